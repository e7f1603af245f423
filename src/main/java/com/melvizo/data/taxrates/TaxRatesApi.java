/*
 * Declares Retrofit GET calls for all tax rates and for one rate whose id is substituted into the
 * path; each returns a Single.
 */
package com.melvizo.data.taxrates;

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
