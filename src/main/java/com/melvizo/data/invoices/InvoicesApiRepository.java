/*
 * Adapts InvoicesApi to the domain's InvoicesApiDataSource, forwarding each call unchanged and
 * subscribing the request on RxJava's io scheduler so the network work starts off the caller's
 * thread.
 */
package com.melvizo.data.invoices;

import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.invoices.InvoiceResponse;
import com.melvizo.domain.invoices.InvoicesApiDataSource;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InvoicesApiRepository implements InvoicesApiDataSource {

  private final InvoicesApi api;

  public InvoicesApiRepository(InvoicesApi api) {
    this.api = api;
  }

  /**
   * page and perPage are primitives here, so they are always sent; only the customer and service
   * location filters can be dropped, by passing null.
   */
  @Override
  public Flowable<List<Invoice>> getInvoices(
      int page, int perPage, Integer customerId, Integer serviceLocationId) {
    return this.api
        .getInvoices(page, perPage, customerId, serviceLocationId)
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Flowable<List<Invoice>> filterInvoices(
      String query,
      int page,
      int perPage,
      Integer customerId,
      Integer serviceLocationId,
      String sortDirection) {
    return this.api.filterInvoices(
        query, page, perPage, customerId, serviceLocationId, sortDirection)
        .subscribeOn(Schedulers.io());
  }

  /**
   * Results are delivered on an io thread, so any UI handling of the InvoiceResponse needs its own
   * observeOn.
   */
  @Override
  public Single<InvoiceResponse> getInvoiceById(int id){
    return this.api.getInvoiceById(id).subscribeOn(Schedulers.io());
  }
}
