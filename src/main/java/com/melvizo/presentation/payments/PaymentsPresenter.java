/*
 * Loads one page of payments from PaymentsApiDataSource and pushes it to a View, showing a refresh
 * indicator while the request runs. setView has to be called before loadPayments because the view
 * is used straight away, and dispose hands the collected subscriptions to RxUtil.dispose.
 */
package com.melvizo.presentation.payments;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PaymentsPresenter implements Presenter {

    private final PaymentsApiDataSource repository;

    private PaymentsPresenter.View view;

    private CompositeDisposable disposables;

    @Inject
    public PaymentsPresenter(PaymentsApiDataSource repository) {
        this.repository = repository;
    }

    public void setView(PaymentsPresenter.View view) {
        this.view = view;
    }

    public void loadPayments(int page) {
        view.showRefreshing();
        disposables = RxUtil.initDisposables(disposables);
        // The page size comes from Constants.PER_PAGE, so loadPayments(2) requests page 2 at that
        // size. The request runs on the io scheduler and results arrive on the Android main
        // thread, where the view can be touched.
        Disposable disposable = repository.loadPayments(page, Constants.PER_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(payments -> {
                    // On success the indicator is hidden before the list is shown. On error,
                    // doOnError hides it first and the throwable then goes to handleError.
                    view.hideRefreshing();
                    view.displayPayments(payments);
                }, view::handleError);
        disposables.add(disposable);
    }

    public interface View extends Presenter.View {

        void displayPayments(List<Payment> payments);

        void showRefreshing();

        void hideRefreshing();
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }
}
