/*
 * Reads the value of Profile.getStripePk from the logged-in profile, and sends a customer id plus
 * a token string to one of two use cases, reporting each result to a View. All three requests add
 * their subscriptions to one shared container, which dispose hands to RxUtil.dispose. setView must
 * be called first because the callbacks use the view directly.
 */
package com.melvizo.presentation.payments;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.profile.Profile;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StripePresenter implements Presenter {

    private final GetLoggedInProfileUseCase getProfileUseCase;

    private final AddStripeCardUseCase addStripeCardUseCase;

    private final AddStripeCardPaymentMethodUseCase addStripeCardPaymentMethodUseCase;

    private StripePresenter.View view;

    private CompositeDisposable disposables;


    @Inject
    public StripePresenter(GetLoggedInProfileUseCase getProfileUseCase,
                           AddStripeCardUseCase addStripeCardUseCase,
                           AddStripeCardPaymentMethodUseCase addStripeCardPaymentMethodUseCase) {
        this.getProfileUseCase = getProfileUseCase;
        this.addStripeCardUseCase = addStripeCardUseCase;
        this.addStripeCardPaymentMethodUseCase = addStripeCardPaymentMethodUseCase;
    }

    public void setView(StripePresenter.View view) {
        this.view = view;
    }

    public void getStripePublicKey() {
        disposables = RxUtil.initDisposables(disposables);
        // The profile is fetched on the io scheduler. Because map comes after observeOn, reading
        // the key and notifying the view both happen on the Android main thread.
        Disposable disposable = getProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Profile::getStripePk)
                .subscribe(pk -> view.onStripePublicKeyLoaded(pk),
                        view::handleError);
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Whatever list the use case emits is discarded and the view receives null, so
     * onTokenSavedOnServerFromPaymentMethod implementations must accept a null method. Unlike
     * getStripePublicKey, this request sets no schedulers.
     */
    public void saveStripeTokenAsPaymentMethod(int customerServerId, String stripeToken) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = addStripeCardPaymentMethodUseCase.execute(customerServerId, stripeToken).subscribe(list -> view.onTokenSavedOnServerFromPaymentMethod(null),
                view::handleError);
        disposables.add(disposable);
    }

    public void addCreditCard(int customerId, String stripeToken) {
        disposables = RxUtil.initDisposables(disposables);
        // Unlike saveStripeTokenAsPaymentMethod, this forwards the emitted PaymentMethod to the
        // view as is.
        Disposable disposable = addStripeCardUseCase.execute(customerId, stripeToken).subscribe(paymentMethod -> view.onTokenSavedOnServerFromPaymentMethod(paymentMethod),
                view::handleError);
        disposables.add(disposable);
    }

    public interface View extends Presenter.View {

        void onStripePublicKeyLoaded(String publicKey);

        void onTokenSavedOnServerFromPaymentMethod(PaymentMethod paymentMethod);
    }
}
