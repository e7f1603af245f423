/*
 * Requests access data for a customer through GetPayrixUseCase and hands it to the View's
 * openPayrix, or reports the failure. setView must come before getPayrixUrl, and dispose passes
 * the collected subscriptions to RxUtil.dispose.
 */
package com.melvizo.presentation.payments;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PayrixPresenter implements Presenter {

    private final GetPayrixUseCase getPayrixUseCase;

    private PayrixPresenter.View view;

    private CompositeDisposable disposables;

    @Inject
    public PayrixPresenter(GetPayrixUseCase getPayrixUseCase) {
        this.getPayrixUseCase = getPayrixUseCase;
    }

    public void setView(PayrixPresenter.View view) {
        this.view = view;
    }

    public void getPayrixUrl(int customerServerId) {
        disposables = RxUtil.initDisposables(disposables);
        // No schedulers are applied here, so the threads used are whatever the stream from execute
        // already specifies. On failure the view first gets displayPayrixError and then receives
        // the throwable through handleError.
        Disposable disposable = getPayrixUseCase.execute(customerServerId)
                .subscribe(data -> view.openPayrix(data),
                throwable -> {
                    view.displayPayrixError();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public interface View extends Presenter.View {

        void openPayrix(PayrixAccessData data);

        void displayPayrixError();

    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }
}
