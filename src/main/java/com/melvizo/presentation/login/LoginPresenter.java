/*
 * Drives the login screen: login() validates the entered credentials, calls the API, saves the
 * returned profile locally and remembers the email in shared preferences before the view opens the
 * main screen. setView() must be called before login() or loadEmail(), since both call the view
 * without a null check. Subscriptions from login() go into a CompositeDisposable that dispose()
 * releases, and loadEmail() reads back the same "email" preference key that a successful login
 * writes.
 */
package com.melvizo.presentation.login;

import android.content.SharedPreferences;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

public class LoginPresenter implements Presenter {

    private final ProfileApiDataSource profileApiRepository;
    private final ProfileDbDataSource profileDbRepository;
    private final NetworkManager networkManager;
    private final SharedPreferences sharedPreferences;
    /**
     * Passed through RxUtil.initDisposables at the start of each login() call and handed to
     * RxUtil.dispose by dispose().
     */
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public LoginPresenter(
            ProfileApiDataSource profileRepository, ProfileDbDataSource profileDbRepository,
            NetworkManager networkManager, SharedPreferences sharedPreferences) {
        this.profileApiRepository = profileRepository;
        this.profileDbRepository = profileDbRepository;
        this.networkManager = networkManager;
        this.sharedPreferences = sharedPreferences;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void login(String email, String password) {
        disposables = RxUtil.initDisposables(disposables);
        // Both-empty is checked first so the user sees one combined message instead of only the
        // email error.
        if (MyTextUtils.isEmpty(email) && MyTextUtils.isEmpty(password)) {
            view.showEmailAndPasswordEmpty();
            return;
        }

        if (MyTextUtils.isEmpty(email)) {
            view.showEmptyEmailError();
            return;
        }

        if (MyTextUtils.isEmpty(password)) {
            view.showEmptyPasswordError();
            return;
        }

        // The format is checked only once both fields are non-empty, so an invalid email with an
        // empty password shows the empty-password error instead.
        if (!Utils.isValidEmailAddress(email)) {
            view.showEmailIsNotValid();
            return;
        }

        Disposable disposable = profileApiRepository.login(email, password)
                .subscribeOn(Schedulers.io())
                .flatMap(profile -> {
                    // The typed email is set on the profile before saving, so the stored profile
                    // and the preference written next both carry the email the user entered.
                    profile.setEmail(email);
                    return profileDbRepository.saveProfile(profile);
                })
                .map(profile -> {
                    sharedPreferences.edit()
                            .putString("email", profile.getEmail())
                            .apply();
                    return profile;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    view.logUserData(profile);
                    view.openMainScreen();
                }, e -> {
                    // A 401 maps to wrong credentials and a 403 to an inactive account; any other
                    // status, or a failure that is not an HTTP error such as a network error, goes
                    // to the generic handler.
                    if (e instanceof HttpException) {
                        int code = ((HttpException) e).code();
                        if (code == 401) {
                            view.showEmailOrPasswordWrong();
                        } else if (code == 403) {
                            view.showAccountNotActive();
                        } else {
                            view.handleError(e);
                        }
                    } else {
                        view.handleError(e);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    /**
     * Prefills the email field only when a previous successful login or logout stored one; with no
     * stored value the view is left untouched.
     */
    public void loadEmail() {
        String email = sharedPreferences.getString("email", null);
        if (email != null) {
            view.displayEmailPrefilled(email);
        }
    }

    public interface View extends Presenter.View {
        void logUserData(Profile profile);

        void openMainScreen();

        void showEmailAndPasswordEmpty();

        void showEmptyEmailError();

        void showEmptyPasswordError();

        void showEmailIsNotValid();

        void showEmailOrPasswordWrong();

        void displayEmailPrefilled(String email);

        void showAccountNotActive();
    }
}
