/*
 * Splash screen presenter that decides where the app goes after launch.
 * copyProfileFromPrefsToDbIfNeededAndGetLoggedInProfile moves a profile kept in SharedPreferences
 * into the database and always ends by calling view.checkIfUserIsLoggedIn. getLoggedInProfile asks
 * the API for the profile, falls back to the stored one on non-HTTP errors, reconciles it with the
 * database and then opens either the main or the login screen. setView must run before these
 * methods, because their callbacks use view without a null check. Every subscription goes into one
 * CompositeDisposable that dispose releases.
 */
package com.melvizo.presentation.splash;

import android.content.SharedPreferences;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.login.LoginException;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SplashPresenter implements Presenter {

    private final ProfileApiDataSource profileApiRepository;
    private final ProfileDbDataSource profileDbRepository;
    private final SharedPreferences sharedPreferences;
    private final NetworkManager networkManager;
    private final LogoutUseCase logoutUseCase;

    /**
     * Stays null until setView is called.
     */
    private SplashPresenter.View view;
    /**
     * Created lazily by RxUtil.initDisposables in each async method, so it can still be null if
     * dispose runs before any of them.
     */
    private CompositeDisposable disposables;

    @Inject
	public SplashPresenter(ProfileApiDataSource profileApiRepository, ProfileDbDataSource userDbRepository, SharedPreferences sharedPreferences, NetworkManager networkManager, LogoutUseCase logoutUseCase) {
		this.profileApiRepository = profileApiRepository;
		this.profileDbRepository = userDbRepository;
		this.sharedPreferences = sharedPreferences;
        this.networkManager = networkManager;
        this.logoutUseCase = logoutUseCase;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(SplashPresenter.View view) {
        this.view = view;
    }
    
    /**
     * Copies old Profile saved in SharedPreferences to database
     * and then checks whether the user is logged in, whether copying succeeded or not
     */
    public void copyProfileFromPrefsToDbIfNeededAndGetLoggedInProfile() {
        Profile userFromPrefs = getUserFromPrefs(sharedPreferences);

        // getUserFromPrefs defaults "api-key" to an empty string, so when no key was saved there
        // is nothing to migrate and the flow skips straight to the login check.
        if (MyTextUtils.isEmpty(userFromPrefs.getApiKey())) {
            view.checkIfUserIsLoggedIn();
        } else {
            disposables = RxUtil.initDisposables(disposables);

            // The database write runs on the io scheduler, and the view callbacks run on the main
            // thread.
            Disposable disposable = profileDbRepository.saveProfile(userFromPrefs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profile -> {
                        // Preferences are cleared only after the save succeeds, so a failed save
                        // leaves the old data for a later attempt. clear() removes every key in
                        // this SharedPreferences, including "settings_biometric_auth".
                        sharedPreferences.edit().clear().apply();
                                
                        view.checkIfUserIsLoggedIn();
                    }, e -> view.checkIfUserIsLoggedIn());

            disposables.add(disposable);
        }
    }

    /**
     * Gets logged in Profile
     * if it fails, but there is a profile in the database, uses it
     * if it fails again or there is no profile in the database shows login view
     */
    public void getLoggedInProfile() {
        disposables = RxUtil.initDisposables(disposables);

        // The chain runs in three steps: fetch the profile, with a database fallback; write it to
        // the database; then re-read the stored profile and route on it.
        Disposable disposable = profileApiRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> {
                    // An HttpException means the server responded, so the database fallback is
                    // skipped and the error handler can tell a 401 apart from other codes.
                    if(e instanceof HttpException) {    // Server answered with an error, pass it on
                        return Single.error(e);
                    }
                    
                    // Any other error, such as a network failure, falls back to the profile
                    // already stored.
                    return profileDbRepository.getLoggedInProfileAsOptional() // We are in Offline mode, use local db
                            .flatMap(optionalProfile -> {
                                if (optionalProfile.isPresent()) {
                                    return Single.just(optionalProfile.get());
                                }

                                return Single.error(new LoginException("Getting user from database for login failed, after API login failed."));
                            });
                })
                .flatMap(profileFromApi -> profileDbRepository.getLoggedInProfileAsOptional()
                        .flatMap(optionalProfileFromDb -> {
                            if (optionalProfileFromDb.isPresent()) {
                                profileFromApi.setEmail(optionalProfileFromDb.get().getEmail());
                                
                                return profileDbRepository.updateProfile(profileFromApi);
                            }

                            // Without a stored profile this chain ends at the login screen, even
                            // when the API call succeeded.
                            return Single.error(new LoginException("Getting user from database for login failed."));
                        }))
                .flatMap(profileDbId -> profileDbRepository.getLoggedInProfileAsOptional())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optionalProfile -> {
                    // A stored profile with an empty API key is treated as logged out.
                    if (optionalProfile.isPresent() && !MyTextUtils.isEmpty(optionalProfile.get().getApiKey())) {
                        view.logUserData(optionalProfile.get());

                        view.openMainScreen();
                    } else {
                        view.openLoginScreen();
                    }
                },
                e -> {
                    if(e instanceof HttpException) {
                        // A 401 status goes to login, and any other status code, for example 500,
                        // goes to handleError.
                        if(((HttpException) e).code() == 401) {
                            view.openLoginScreen();
                        } else {
                            view.handleError(e);
                        }
                    } else if (e instanceof EmptyResultSetException || e instanceof LoginException) {
                        view.openLoginScreen();
                    } else {
                        view.handleError(e);
                    }
                });

        disposables.add(disposable);
    }
    
    public void logout() {
        disposables = RxUtil.initDisposables(disposables);

        // No schedulers are set here, so the thread the callbacks run on is whatever
        // logoutUseCase.execute uses.
        Disposable disposable = logoutUseCase.execute(null)
                .subscribe(
                        () -> view.openLoginScreen(),
                        e -> view.handleError(e)
                );
        
        disposables.add(disposable);
    }
    
    //region ============ Prefs ============

    /**
     * Gets a Profile from data saved in SharedPreferences
     */
    private static Profile getUserFromPrefs(SharedPreferences prefs) {
        // Keys that are missing fall back to these defaults: user_id 0, empty strings, no customer
        // access, and manual_device_scan true.
        return Profile.newBuilder()
                .withUserId(prefs.getInt("user_id", 0))
                .withName(prefs.getString("name", ""))
                .withEmail(prefs.getString("email", ""))
                .withApiKey(prefs.getString("api-key", ""))
                .withAvatar(prefs.getString("avatar", ""))
                .withStripePk(prefs.getString("stripe_pk", ""))
                .withRoles(new ArrayList<>(Objects.requireNonNull(prefs.getStringSet("roles", new HashSet<>()))))
                .withCustomerAccess(prefs.getBoolean("user_customer_access", false))
                .withManualDeviceScan(prefs.getBoolean("manual_device_scan", true))
                .build();
    }

    public boolean isBiometricAllowedInTheAppSettings() {
        // Biometric sign-in counts as disabled when the setting was never saved.
        return sharedPreferences.getBoolean("settings_biometric_auth", false);
    }

    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    //endregion
    
    //region ============ View ============

    public interface View extends Presenter.View {

        void checkIfUserIsLoggedIn();

        void logUserData(Profile loggedInProfile);

        void openLoginScreen();

        void openMainScreen();
    }

    //endregion
}
