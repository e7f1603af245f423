package com.melvizo.domain.invoices;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface InvoicesApiDataSource {
    /**
     * customerId and serviceLocationId are boxed Integers, so callers may pass null for either filter.
     */
    Flowable<List<Invoice>> getInvoices(int page, int perPage, Integer customerId, Integer serviceLocationId);

    Single<InvoiceResponse> getInvoiceById(int invoiceId);

    Flowable<List<Invoice>> filterInvoices(String query, int page, int perPage,
                                           Integer customerId, Integer serviceLocationId, String sortDirection);
}
