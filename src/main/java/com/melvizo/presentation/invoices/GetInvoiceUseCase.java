/*
 * Fetches one invoice by id as a Single whose upstream work runs on the io scheduler and whose
 * success or error is delivered on the Android main thread.
 */
package com.melvizo.presentation.invoices;

import com.melvizo.domain.invoices.InvoiceResponse;
import com.melvizo.domain.invoices.InvoicesApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetInvoiceUseCase {
    private final InvoicesApiDataSource invoicesApiDataSource;

    @Inject
    public GetInvoiceUseCase(InvoicesApiDataSource invoicesApiDataSource) {
        this.invoicesApiDataSource = invoicesApiDataSource;
    }

    /**
     * Subscribers may update views directly, because observeOn moves both the result and the error
     * onto the main thread.
     */
    public Single<InvoiceResponse> execute(int invoiceId) {
        return invoicesApiDataSource.getInvoiceById(invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
