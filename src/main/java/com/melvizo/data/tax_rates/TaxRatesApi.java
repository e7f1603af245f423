/*
 * Retrofit endpoints for fetching all tax rates, or one rate by id, each as an RxJava Single of
 * the decoded body.
 */
package com.melvizo.data.tax_rates;

import com.melvizo.domain.taxrates.TaxRate;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TaxRatesApi {

    @GET("tax_rates")
    Single<List<TaxRate>> getTaxRates();

    @GET("tax_rates/{id}")
    Single<TaxRate> getTaxById(@Path("id") int id);
}
