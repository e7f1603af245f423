/*
 * Retrofit declarations for the invoice endpoints: a paged list, a paged text search and a single
 * invoice fetched by id. The boxed paging and filter parameters may be null, and Retrofit then
 * leaves that query parameter out of the URL, so a null customerId applies no customer filter.
 */
package com.melvizo.data.invoices;

import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.invoices.InvoiceResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoicesApi {
  @GET("invoices")
  Flowable<List<Invoice>> getInvoices(
      @Query("page") Integer page,
      @Query("per_page") Integer perPage,
      @Query("filter[customer_id]") Integer customerId,
      @Query("filter[service_location_id]") Integer serviceLocationId);

  @GET("invoices/search")
  Flowable<List<Invoice>> filterInvoices(
      @Query("query") String query,
      @Query("page") Integer page,
      @Query("per_page") Integer perPage,
      @Query("filter[customer_id]") Integer customerId,
      @Query("filter[service_location_id]") Integer serviceLocationId,
      @Query("sort_direction") String sortDirection);

  @GET("invoices/{id}")
  Single<InvoiceResponse> getInvoiceById(@Path("id") int invoiceId);
}
