/*
 * Converts tax rates between the stored TaxRateDb form and the TaxRate domain form by copying
 * twelve fields one by one through getters and setters, in both directions. A round trip keeps
 * those twelve values. Any field added to either class is dropped unless a line is added to both
 * methods.
 */
package com.melvizo.data.taxrates;

import com.melvizo.domain.taxrates.TaxRate;

public class TaxRatesMapper {

  /**
   * A null dbModel throws NullPointerException on the first getter, before any setter runs. No
   * value is checked or converted on the way across.
   */
  public static TaxRate convertToApiModel(TaxRateDb dbModel) {
    TaxRate taxRate = new TaxRate();
    taxRate.setId(dbModel.getId());
    taxRate.setName(dbModel.getName());
    taxRate.setTotalSalesTax(dbModel.getTotalSalesTax());
    taxRate.setServiceTaxable(dbModel.isServiceTaxable());
    taxRate.setCitySalesTax(dbModel.getCitySalesTax());
    taxRate.setCityTaxCode(dbModel.getCityTaxCode());
    taxRate.setStateSalesTax(dbModel.getStateSalesTax());
    taxRate.setStateTaxCode(dbModel.getStateTaxCode());
    taxRate.setCountySalesTax(dbModel.getCountySalesTax());
    taxRate.setCountyTaxCode(dbModel.getCountyTaxCode());
    taxRate.setCreatedAt(dbModel.getCreatedAt());
    taxRate.setUpdatedAt(dbModel.getUpdatedAt());
    return taxRate;
  }

  /**
   * Mirrors convertToApiModel over the same twelve fields. A null apiModel likewise throws
   * NullPointerException at getId.
   */
  public static TaxRateDb convertToDbModel(TaxRate apiModel) {
    TaxRateDb taxRateDb = new TaxRateDb();
    taxRateDb.setId(apiModel.getId());
    taxRateDb.setName(apiModel.getName());
    taxRateDb.setServiceTaxable(apiModel.isServiceTaxable());
    taxRateDb.setTotalSalesTax(apiModel.getTotalSalesTax());
    taxRateDb.setCitySalesTax(apiModel.getCitySalesTax());
    taxRateDb.setCityTaxCode(apiModel.getCityTaxCode());
    taxRateDb.setStateSalesTax(apiModel.getStateSalesTax());
    taxRateDb.setStateTaxCode(apiModel.getStateTaxCode());
    taxRateDb.setCountySalesTax(apiModel.getCountySalesTax());
    taxRateDb.setCountyTaxCode(apiModel.getCountyTaxCode());
    taxRateDb.setCreatedAt(apiModel.getCreatedAt());
    taxRateDb.setUpdatedAt(apiModel.getUpdatedAt());
    return taxRateDb;
  }
}
