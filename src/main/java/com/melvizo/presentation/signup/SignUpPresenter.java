/*
 * Drives the screen shown after a successful sign-up: it shows a success message at once and, one
 * second later, tells the view to move on. The timer's subscription goes into a
 * CompositeDisposable that dispose releases. setView must come first, since both steps call the
 * view.
 */
package com.melvizo.presentation.signup;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SignUpPresenter implements Presenter {

    private View view;
    /**
     * Holds the pending timer subscription; if it is disposed before the second passes,
     * onRegistrationSuccessful does not run.
     */
    private CompositeDisposable disposables;

    @Inject
    public SignUpPresenter() {
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Shows the success message at once. The timer fires once, one second after
     * subscribing, on the main thread, and calls onRegistrationSuccessful.
     */
    public void redirectToLogInScreenAfterOneSecond() {
        disposables = RxUtil.initDisposables(disposables);

        view.displaySuccessMessage();

        Disposable disposable = Flowable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> view.onRegistrationSuccessful(), view::handleError);
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void onRegistrationSuccessful();

        void displaySuccessMessage();
    }
}
