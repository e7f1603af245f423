/*
 * Converts tax rates between the domain TaxRate and the Room row TaxRateDb, copying the same
 * twelve fields one by one in each direction with no parsing or defaulting. Both methods are
 * static and keep no state, so they can be called from any stream step.
 */
package com.melvizo.data.tax_rates;

import com.melvizo.domain.taxrates.TaxRate;

public class TaxRatesMapper {

    /**
     * A null argument throws NullPointerException on the first getter. Null string fields are
     * copied through as null.
     */
    public static TaxRate convertToApiModel(TaxRateDb taxRate) {
        TaxRate taxRateApiModel = new TaxRate();
        taxRateApiModel.setId(taxRate.getId());
        taxRateApiModel.setName(taxRate.getName());
        taxRateApiModel.setTotalSalesTax(taxRate.getTotalSalesTax());
        taxRateApiModel.setServiceTaxable(taxRate.isServiceTaxable());
        taxRateApiModel.setCitySalesTax(taxRate.getCitySalesTax());
        taxRateApiModel.setCityTaxCode(taxRate.getCityTaxCode());
        taxRateApiModel.setStateSalesTax(taxRate.getStateSalesTax());
        taxRateApiModel.setStateTaxCode(taxRate.getStateTaxCode());
        taxRateApiModel.setCountySalesTax(taxRate.getCountySalesTax());
        taxRateApiModel.setCountyTaxCode(taxRate.getCountyTaxCode());
        taxRateApiModel.setCreatedAt(taxRate.getCreatedAt());
        taxRateApiModel.setUpdatedAt(taxRate.getUpdatedAt());
        return taxRateApiModel;
    }

    /**
     * Any column added to TaxRateDb has to be copied in both methods, or its value is lost when
     * the row is written or read.
     */
    public static TaxRateDb convertToDbModel(TaxRate taxRate) {
        TaxRateDb taxRateDbModel = new TaxRateDb();
        taxRateDbModel.setId(taxRate.getId());
        taxRateDbModel.setName(taxRate.getName());
        taxRateDbModel.setServiceTaxable(taxRate.isServiceTaxable());
        taxRateDbModel.setTotalSalesTax(taxRate.getTotalSalesTax());
        taxRateDbModel.setCitySalesTax(taxRate.getCitySalesTax());
        taxRateDbModel.setCityTaxCode(taxRate.getCityTaxCode());
        taxRateDbModel.setStateSalesTax(taxRate.getStateSalesTax());
        taxRateDbModel.setStateTaxCode(taxRate.getStateTaxCode());
        taxRateDbModel.setCountySalesTax(taxRate.getCountySalesTax());
        taxRateDbModel.setCountyTaxCode(taxRate.getCountyTaxCode());
        taxRateDbModel.setCreatedAt(taxRate.getCreatedAt());
        taxRateDbModel.setUpdatedAt(taxRate.getUpdatedAt());
        return taxRateDbModel;
    }
}
