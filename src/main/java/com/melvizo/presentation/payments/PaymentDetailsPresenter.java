/*
 * Loads one payment and shows it on a view. loadPaymentDetails subscribes to GetPaymentUseCase,
 * forwards the payment inside the response to View.displayPayment and sends errors to handleError.
 * It keeps the subscription in a CompositeDisposable that dispose releases. setView has to run
 * before loading, because both callbacks use the view.
 */
package com.melvizo.presentation.payments;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.payments.Payment;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PaymentDetailsPresenter implements Presenter {

    private final GetPaymentUseCase getPaymentUseCase;

    private PaymentDetailsPresenter.View view;
    private CompositeDisposable disposables;

    @Inject
    public PaymentDetailsPresenter(GetPaymentUseCase getPaymentUseCase) {
        this.getPaymentUseCase = getPaymentUseCase;
    }

    public interface View extends Presenter.View {
        void displayPayment(Payment response);
    }

    public void setView(PaymentDetailsPresenter.View view) {
        this.view = view;
    }

    public void loadPaymentDetails(int paymentId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getPaymentUseCase.execute(paymentId)
                .subscribe(paymentDetailsResponse -> {
                    // A null response, or a response with no payment, is dropped and the view gets
                    // no callback at all.
                    if (paymentDetailsResponse != null && paymentDetailsResponse.getPayment() != null) {
                        view.displayPayment(paymentDetailsResponse.getPayment());
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }
}
