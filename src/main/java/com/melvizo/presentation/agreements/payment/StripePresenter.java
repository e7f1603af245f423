/*
 * Supports adding a card through Stripe. It loads the logged-in profile's Stripe public key, then
 * sends a tokenised card to the server by one of two routes. saveStripeTokenAsPaymentMethod stores
 * the server's returned methods locally before notifying the view. addCreditCard passes the
 * server's single result straight to the view. As in PaymentPresenter, subscriptions run on io,
 * report on the main thread and gather in one CompositeDisposable.
 */
package com.melvizo.presentation.agreements.payment;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.details.StripeRequest;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * setView must be called before any load or save, because every result goes to view.
 */
public class StripePresenter implements Presenter {
    private View view;
    private CompositeDisposable disposables;
    private final ProfileDbDataSource profileDbRepository;
    private final CustomersApiDataSource customersApiDataSource;
    private final PaymentsDbDataSource paymentsDbDataSource;

    @Inject
    public StripePresenter(ProfileDbDataSource profileDbRepository, CustomersApiDataSource customersApiDataSource,
                           PaymentsDbDataSource paymentsDbDataSource) {
        this.profileDbRepository = profileDbRepository;
        this.customersApiDataSource = customersApiDataSource;
        this.paymentsDbDataSource = paymentsDbDataSource;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * The profile is read on io and mapped to its Stripe key on the main thread. A failed read
     * goes to handleError.
     */
    public void getStripePublicKey() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = profileDbRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(profile -> profile.getStripePk())
                .subscribe(publicKey -> view.onStripePublicKeyLoaded(publicKey), view::handleError);
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * The flatMap runs on the io scheduler because observeOn comes after it. The local insert
     * therefore finishes before the view hears anything. The view always gets null here, not the
     * saved method.
     */
    public void saveStripeTokenAsPaymentMethod(int customerId, String stripeToken) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = customersApiDataSource.addPaymentMethod(customerId, new StripeRequest(stripeToken))
                .subscribeOn(Schedulers.io())
                .flatMap(paymentMethods -> paymentsDbDataSource.insertPaymentMethods(paymentMethods, customerId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentMethods -> view.onTokenSavedOnServerFromPaymentMethod(null), view::handleError);
        disposables.add(disposable);
    }

    /**
     * No local insert happens on this route. The view receives the method object exactly as the
     * server returns it.
     */
    public void addCreditCard(int customerId, String stripeToken) {
        disposables = RxUtil.initDisposables(disposables);
        StripeRequest stripeRequest = new StripeRequest(stripeToken);
        Disposable disposable = customersApiDataSource.addCreditCard(customerId, stripeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentMethod -> view.onTokenSavedOnServerFromPaymentMethod(paymentMethod),
                        view::handleError);
        disposables.add(disposable);
    }

    /**
     * onTokenSavedOnServerFromPaymentMethod can receive null (from saveStripeTokenAsPaymentMethod)
     * or a real method (from addCreditCard).
     */
    public interface View extends Presenter.View {
        void onStripePublicKeyLoaded(String stripePublicKey);

        void onTokenSavedOnServerFromPaymentMethod(PaymentMethod paymentMethod);
    }
}
