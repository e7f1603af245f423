/*
 * Loads one payment's details by ID from the payments API. The request is subscribed on the io
 * scheduler, and the PaymentDetailsResponse or the error is delivered on the Android main thread.
 * The ID is passed through without checks. The class has no scope annotation.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.payments.PaymentDetailsResponse;
import com.melvizo.domain.payments.PaymentsApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetPaymentUseCase {

    private final PaymentsApiDataSource paymentsApiDataSource;

    @Inject
    public GetPaymentUseCase(PaymentsApiDataSource paymentsApiDataSource) {
        this.paymentsApiDataSource = paymentsApiDataSource;
    }

    public Single<PaymentDetailsResponse> execute(int paymentId) {
        return paymentsApiDataSource
                .loadPaymentById(paymentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
