package com.melvizo.domain.invoices;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface InvoicesApiDataSource {
    /**
     * propertyId and customerId are boxed Integers, so callers may pass null for either filter.
     */
    Flowable<List<Invoice>> getInvoices(int page, int pageSize, Integer propertyId, Integer customerId);

    Single<InvoiceResponse> getInvoiceById(int invoiceId);

    Flowable<List<Invoice>> filterInvoices(String sortData, int page, int pageSize,
                                           Integer propertyId, Integer customerId, String createdOrUpdatedAt);
}
