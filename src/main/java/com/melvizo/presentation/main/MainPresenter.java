/*
 * Drives the main navigation screen. It loads the logged-in profile, lets the roles manager hide
 * sections and pick the first screen, handles logout, queues background jobs, and limits an
 * app-update prompt to once per calendar day. getCurrentProfile registers this presenter as the
 * roles callback before the profile arrives, so the roles manager's hide* and openDefaultScreen
 * calls reach the attached View. setView must come first, because almost every method here
 * dereferences the view. Rx subscriptions share one CompositeDisposable released by dispose, and
 * SharedPreferences holds the last prompt date, the location-permission flag and the tracking
 * setting.
 */
package com.melvizo.presentation.main;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker;
import com.melvizo.domain.profile.Profile;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.settings.GetStaticDataUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements RolesManager.NavigationRolesCallback so the roles manager can call the hide* and
 * openDefaultScreen methods below, each of which forwards to the View.
 */
public class MainPresenter implements Presenter, RolesManager.NavigationRolesCallback {

    private final GetLoggedInProfileUseCase getProfileUseCase;
    private final RolesManager rolesManager;
    private final WorkerUtil workerUtil;
    private final SharedPreferences sharedPreferences;
    private final GetStaticDataUseCase getStaticDataUseCase;
    private final LogoutUseCase logoutUseCase;
    private final NetworkManager networkManager;
    /**
     * Null until setView runs; the Rx callbacks, roles callbacks and update prompt all call it
     * without a null check.
     */
    private View view;
    /**
     * Reassigned from RxUtil.initDisposables at the start of getCurrentProfile and logout, and
     * unassigned before either has run.
     */
    private CompositeDisposable disposables;

    @Inject
    public MainPresenter(GetLoggedInProfileUseCase getProfileUseCase, RolesManager rolesManager, WorkerUtil workerUtil,
                         SharedPreferences sharedPreferences, GetStaticDataUseCase getStaticDataUseCase, LogoutUseCase logoutUseCase,
                         NetworkManager networkManager) {
        this.getProfileUseCase = getProfileUseCase;
        this.rolesManager = rolesManager;
        this.workerUtil = workerUtil;
        this.sharedPreferences = sharedPreferences;
        this.getStaticDataUseCase = getStaticDataUseCase;
        this.logoutUseCase = logoutUseCase;
        this.networkManager = networkManager;
    }

    /**
     * Releases the subscriptions collected by getCurrentProfile and logout.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Screen contract: open* methods navigate, hide* methods are driven by the roles callback, and
     * the rest show the profile, login screen or update dialog, or stop location tracking.
     */
    public interface View extends Presenter.View {
        void displayProfile(Profile profile);

        void openCustomersScreen();

        void openCalendarScreen();

        void openTasksScreen();

        void openInvoicesScreen();

        void openEstimatesScreen();

        void openAgreementsScreen();

        void openWorkOrdersScreen();

        void openSettingsScreen();

        void hideCustomers();

        void hideSchedule();

        void hideInvoicing();

        void hideEstimates();

        void hideTasks();

        void hideWorkOrders();

        void hideAgreements();

        void openLoginScreen();

        void displayUpdateNeededDialog();

        void stopServiceTechnicianLocationService();
    }

    /**
     * Registers the callback before subscribing, so the roles lookup that runs once the profile
     * loads on the main thread can already hide sections and open the default screen.
     */
    public void getCurrentProfile() {
        disposables = RxUtil.initDisposables(disposables);

        rolesManager.setNavigationRolesCallback(this);
        // The error handler is a method reference, so it is bound to the view object held at
        // subscription time; a later setView does not redirect errors.
        Disposable disposable = getProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                            rolesManager.getRolesForMainNavigation();
                            view.displayProfile(profile);
                        }, ((view)::handleError)
                );

        disposables.add(disposable);
    }

    /**
     * Stops location tracking only when the roles manager marks the user trackable and the
     * tracking preference is on, then opens the login screen when logout completes.
     */
    public void logout(Profile profile) {
        disposables = RxUtil.initDisposables(disposables);

        if (isTrackable() && isTrackTechnicianRouteAllowed())
            view.stopServiceTechnicianLocationService();

        // No subscribeOn or observeOn is applied here, unlike getCurrentProfile, so threading is
        // whatever logoutUseCase.execute provides.
        Disposable disposable = logoutUseCase.execute(profile).subscribe(
                () -> view.openLoginScreen(), throwable -> view.handleError(throwable)
        );

        disposables.add(disposable);
    }

    /**
     * Delegates to GetStaticDataUseCase.execute; no subscription is tracked here.
     */
    public void enqueueAllJobsToGetStaticData() {
        getStaticDataUseCase.execute();
    }

    /**
     * Builds a cutoff 14 days before now in the device's time zone, formats it as ISO 8601 and
     * hands it to the worker, which does the deletion. For example, day 100 at 10:00 gives day 86
     * at 10:00, and Calendar.add rolls back into the previous year when needed.
     */
    public void deleteWorkOrdersOlderThanTwoWeeks() {
        // Calculate the date two weeks ago
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -14);

        // Get the timestamp for two weeks ago
        long timestamp = calendar.getTimeInMillis();
        String isoDateTimeString = DateTimeUtils.convertMillisIntoIso8601DateTime(timestamp);

        DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.enqueue(workerUtil, isoDateTimeString);
    }

    /**
     * Read together with isTrackTechnicianRouteAllowed in logout.
     */
    public boolean isTrackable() {
        return rolesManager.isTrackable();
    }

    /**
     * Each roles callback forwards straight to the view, so setView must have been called before
     * the roles manager fires them.
     */
    @Override
    public void hideCustomers() {
        view.hideCustomers();
    }

    @Override
    public void hideSchedule() {
        view.hideSchedule();
    }

    @Override
    public void hideInvoicing() {
        view.hideInvoicing();
    }

    @Override
    public void hideEstimates() {
        view.hideEstimates();
    }

    @Override
    public void hideTasks() {
        view.hideTasks();
    }

    @Override
    public void hideWorkOrders() {
        view.hideWorkOrders();
    }

    @Override
    public void hideAgreements() {
        view.hideAgreements();
    }

    /**
     * Matches the role name ignoring case: "schedule" opens the calendar, "invoicing" the invoices
     * and "work_orders" the work orders. Any other value opens nothing, and calling
     * equalsIgnoreCase on the literal keeps a null role from throwing.
     */
    @Override
    public void openDefaultScreen(String role) {
        if ("customers".equalsIgnoreCase(role))
            view.openCustomersScreen();
        else if ("schedule".equalsIgnoreCase(role))
            view.openCalendarScreen();
        else if ("tasks".equalsIgnoreCase(role))
            view.openTasksScreen();
        else if ("invoicing".equalsIgnoreCase(role))
            view.openInvoicesScreen();
        else if ("estimates".equalsIgnoreCase(role))
            view.openEstimatesScreen();
        else if ("agreements".equalsIgnoreCase(role))
            view.openAgreementsScreen();
        else if ("work_orders".equalsIgnoreCase(role))
            view.openWorkOrdersScreen();
    }

    /**
     * Does nothing offline. Otherwise it fetches and activates Remote Config, and only after a
     * successful fetch compares the two version codes passed in. A failed task reaches the failure
     * listener, and nothing is shown.
     */
    public void checkForAppUpdateIfNeeded(int firebaseMinimumAppVersionCode, int localAppVersionCode) {
        if (networkManager.isNetworkAvailable()) {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Timber.d("Config params updated: %s", updated);
                            // Example: minimum 42 and local 40 leads to the prompt check, while
                            // local 42 or higher only logs.
                            if (localAppVersionCode < firebaseMinimumAppVersionCode) {
                                Timber.d("Local app version is lower, you need to upgrade");
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                String currentDate = simpleDateFormat.format(new Date());
                                // A null stored date means the prompt was never shown. Otherwise
                                // the prompt repeats only when today's yyyy-MM-dd string differs,
                                // so a second call on the same day stays silent.
                                String lastDate = sharedPreferences.getString("last_app_update_asked_date", null);
                                if (lastDate == null) {
                                    askForAppUpdateAndSave(currentDate);
                                } else {
                                    if (!currentDate.equalsIgnoreCase(lastDate)) {
                                        askForAppUpdateAndSave(currentDate);
                                    }
                                }
                            } else {
                                Timber.d("Local app version is OK");
                            }
                        }
                    }).addOnFailureListener(e -> {
                        // Fetch errors are logged and recorded in Crashlytics without telling the
                        // user.
                        Timber.d(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    });
        }
    }

    /**
     * Saves the date before showing the dialog so later calls that day skip it; apply() persists
     * asynchronously but updates the in-memory value at once.
     */
    private void askForAppUpdateAndSave(String date) {
        sharedPreferences.edit().putString("last_app_update_asked_date", date).apply();
        view.displayUpdateNeededDialog();
    }

    /**
     * Sets the flag read by isUserAskedForLocationPermission, which reads false until this runs.
     */
    public void saveThatUserAskedForPermission() {
        sharedPreferences.edit()
                .putBoolean("asked_for_location_permission", true)
                .apply();
    }

    public boolean isUserAskedForLocationPermission() {
        return sharedPreferences.getBoolean("asked_for_location_permission", false);
    }

    public boolean isTrackTechnicianRouteAllowed() {
        // Defaults to true when never stored, so tracking counts as allowed until the setting is
        // switched off.
        return sharedPreferences.getBoolean("settings_service_technician_tracking", true);
    }

    public boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }
}
