/*
 * Hosts the main navigation: a toolbar, a drawer with a NavigationView, and a frame where one
 * screen fragment at a time is swapped in. On create it injects the presenter, queues background
 * data jobs, opens the calendar on a fresh start and decides whether to start location tracking.
 * The presenter calls back through MainPresenter.View to show the profile, hide drawer entries,
 * open screens, stop tracking or go to login. Tracking goes through a chain: rationale dialog,
 * fine-location request, then on Android 13 and later a notification permission request, before
 * the foreground tracking service starts; a permanent denial leads to a dialog that opens the
 * app's system settings.
 */
package com.melvizo.fieldworkhq.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.profile.Profile;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.list.AgreementsFragment;
import com.melvizo.fieldworkhq.calendar.CalendarFragment;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.list.CustomersFragment;
import com.melvizo.fieldworkhq.estimates.list.EstimatesFragment;
import com.melvizo.fieldworkhq.invoices.InvoicesFragment;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.settings.SettingsFragment;
import com.melvizo.fieldworkhq.tasks.list.TasksFragment;
import com.melvizo.fieldworkhq.utils.Util;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;
import com.melvizo.presentation.main.MainPresenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends AbstractBaseActivity implements MainPresenter.View, LocationPermissionDialog.LocationPermissionListener, SettingsPermissionDialog.SettingsPermissionListener {

    /**
     * Request code passed when opening the system app-details screen from the settings dialog.
     */
    private static final int APP_SETTINGS_REQUEST_CODE = 22;

    /**
     * Set by MainActivity_MembersInjector when injector().inject(this) runs in onCreate; every
     * presenter call depends on that having happened first.
     */
    @Inject
    MainPresenter presenter;

    @BindView(R.id.activityMainDrawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.activityMainFlRoot)
    FrameLayout flRoot;

    @BindView(R.id.activityMainNavigationView)
    NavigationView navigationView;

    @BindView(R.id.activityMainToolbar)
    Toolbar toolbar;
    /**
     * Drawer menu cached in onCreate; the hide* callbacks dereference it, so they work only after
     * it is assigned.
     */
    private Menu menu;
    /**
     * Last profile delivered by displayProfile; null until the presenter sends one, in which case
     * openSettingsScreen does nothing and logout receives null.
     */
    private Profile profile;
    private MainHeaderViewHolder headerViewHolder;
    /**
     * Kept so onPause can dismiss the update dialog before the activity's window goes away.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView and the presenter calls below, since presenter is
        // null until then.
        injector().inject(this);
        presenter.setView(this);

        presenter.enqueueAllJobsToGetStaticData();
        presenter.deleteWorkOrdersOlderThanTwoWeeks();

        // The header holder exists before the profile is requested in onResume, so displayProfile
        // can fill it.
        setUpHeaderForNavigationView();

        menu = navigationView.getMenu();

        setUpToolbar();

        // Only on a first launch; after recreation the fragment manager restores the fragment that
        // was shown, and replacing it would throw that away.
        if (savedInstanceState == null) {
            openCalendarAsDefaultScreen();
        }

        navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        // Runs on every creation, so the trackable check and permission flow are re-evaluated
        // after a configuration change too.
        trackLocationIfNeeded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile and the update check are refreshed each time the activity returns to the
        // foreground.
        presenter.getCurrentProfile();
        getMinimumAppVersionRequired();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A dialog still showing when the activity stops can leak its window; it is rebuilt by the
        // next check in onResume.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Fetches and activates remote config and, on success, hands the presenter the minimum
     * required version code and the installed one; the presenter decides whether to call
     * displayUpdateNeededDialog. Skipped entirely when the network is unavailable.
     */
    private void getMinimumAppVersionRequired() {
        if (presenter.isNetworkAvailable()) {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // A non-numeric remote value makes parseInt throw
                            // NumberFormatException, which is only logged, so no update prompt
                            // appears.
                            try {
                                presenter.checkForAppUpdateIfNeeded(getFirebaseMinimumAppVersionCode(), Util.getAppVersionCode(this));
                            } catch (NumberFormatException e) {
                                Timber.d(e);
                            }
                        }
                    })
                    .addOnFailureListener(e -> {
                        // Fetch failures are logged and also reported to Crashlytics.
                        Timber.d(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    });
        }
    }

    @Override
    public void displayUpdateNeededDialog() {
        // Not cancelable, so back or outside taps cannot close it; only the two buttons do.
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_update_available)
                .setMessage(R.string.app_update_content_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_now, (dialog, which) -> ViewUtil.openAppOnGooglePlay(this))
                .setNegativeButton(R.string.skip_for_now, (dialog, which) -> dialog.dismiss())
                .create();

        // Showing a dialog on a finishing activity can fail with a window token error, so it is
        // skipped then.
        if (!isFinishing() && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private int getFirebaseMinimumAppVersionCode() {
        // Reads the remote config key android_minimum_version_code as a string and parses it.
        return Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("android_minimum_version_code"));
    }

    private void openCalendarAsDefaultScreen() {
        replaceFragment(CalendarFragment.newInstance(), getString(R.string.calendar));
    }

    private void setUpHeaderForNavigationView() {
        View headerView = navigationView.getHeaderView(0);
        headerViewHolder = new MainHeaderViewHolder(headerView);
    }

    @Override
    public void openLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
    }

    @Override
    public void openCustomersScreen() {
        // Each open*Screen call builds a new fragment and hands it to replaceFragment with its
        // title string.
        replaceFragment(CustomersFragment.newInstance(false), getString(R.string.customers));
    }

    @Override
    public void openCalendarScreen() {
        replaceFragment(CalendarFragment.newInstance(), getString(R.string.calendar));
    }

    @Override
    public void openTasksScreen() {
        // The NO_CUSTOMER and NO_SERVICE_LOCATION_ID constants open the list unfiltered by
        // customer or location.
        replaceFragment(TasksFragment.newInstance(Constants.NO_CUSTOMER, Constants.NO_SERVICE_LOCATION_ID), getString(R.string.tasks));
    }

    @Override
    public void openInvoicesScreen() {
        replaceFragment(InvoicesFragment.newInstance(Constants.NO_CUSTOMER, Constants.NO_SERVICE_LOCATION_ID, false, false), getString(R.string.invoices));

    }

    @Override
    public void openEstimatesScreen() {
        replaceFragment(EstimatesFragment.newInstance(Constants.NO_CUSTOMER, Constants.NO_SERVICE_LOCATION_ID, false), getString(R.string.estimates));
    }

    @Override
    public void openAgreementsScreen() {
        replaceFragment(AgreementsFragment.newInstance(Constants.NO_CUSTOMER, Constants.NO_SERVICE_LOCATION_ID, false), getString(R.string.agreements));
    }

    @Override
    public void openWorkOrdersScreen() {
        replaceFragment(WorkOrdersFragment.newInstance(false), getString(R.string.work_orders));
    }

    private void openWorkPoolScreen() {
        replaceFragment(WorkPoolFragment.newInstance(), getString(R.string.work_pool));
    }

    @Override
    public void openSettingsScreen() {
        // The settings screen needs the profile's trackable flag; a tap before the profile arrives
        // is ignored.
        if (profile != null) {
            replaceFragment(SettingsFragment.newInstance(profile.isTrackable()), getString(R.string.settings));
        }
    }

    @Override
    public void displayProfile(Profile profile) {
        // Stored first so settings and logout can use it even when the header views are absent.
        this.profile = profile;

        if (headerViewHolder != null) {

            showProfileImageIfWeHaveIt(profile);

            if (headerViewHolder.tvName != null) {
                headerViewHolder.tvName.setText(profile.getName());
            }

            if (headerViewHolder.tvEmail != null) {
                headerViewHolder.tvEmail.setText(profile.getEmail());
            }
        }
    }

    /**
     * Decision tree: a trackable user with Play services available and fine location granted plus
     * route tracking allowed gets the service started; otherwise the rationale dialog is shown
     * only if it was never shown before, and the asked flag is saved either way, so later launches
     * without permission stay silent. A non-trackable user has any running tracking service
     * stopped.
     */
    private void trackLocationIfNeeded() {
        if (presenter.isTrackable()) {
            if (ViewUtil.isPlayServiceAvailable(this)) {
                if (isForegroundLocationPermissionGranted() && presenter.isTrackTechnicianRouteAllowed()) {
                    tryToStartLocationTrackingService();
                    presenter.saveThatUserAskedForPermission();
                } else if (!presenter.isUserAskedForLocationPermission()) {
                    askForLocationPermission();
                    presenter.saveThatUserAskedForPermission();
                }
            }
        } else {
            // stop location service
            stopServiceTechnicianLocationService();
        }
    }

    private boolean isForegroundLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
    }

    private boolean isPostNotificationsPermissionGranted() {
        // Always false below Android 13, where this permission does not exist;
        // tryToStartLocationTrackingService only consults it on 13 and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * On grant the start is retried, now passing the notification check; a permanent denial shows
     * the settings dialog, a plain denial does nothing.
     */
    private void askForPostNotificationsPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            Dexter.withContext(this)
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            tryToStartLocationTrackingService();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            if (permissionDeniedResponse.isPermanentlyDenied()) {
                                showSettingsDialog();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // No own rationale is shown; the system request simply continues.
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    private void askForLocationPermission() {
        // Re-checks both conditions so the rationale dialog is not shown when nothing is missing.
        if (!isForegroundLocationPermissionGranted() || !presenter.isTrackTechnicianRouteAllowed()) {
            showLocationPermissionDialog();
        }
    }

    private void requestLocationPermissionForServiceTechnician() {
        askLocationPermissionBelow29();
    }

    private void askLocationPermissionBelow29() {
        // Requests ACCESS_FINE_LOCATION on every API level; a grant leads straight to
        // tryToStartLocationTrackingService, a permanent denial to the settings dialog.
        Dexter.withContext(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        tryToStartLocationTrackingService();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        if (permissionDeniedResponse.isPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    private void showLocationPermissionDialog() {
        LocationPermissionDialog dialog = new LocationPermissionDialog();
        // The dialog reports an allow tap back through onLocationPermissionDialogAllow.
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "locationPermissionDialog");
    }

    /**
     * Start gate: Play services are required. On Android 13 and later the notification permission
     * must be granted first; if not, it is requested and the start retried from its grant
     * callback. Exceptions from the start on that path are logged instead of crashing.
     */
    private void tryToStartLocationTrackingService() {
        if (Utils.isPlayServiceAvailable(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (isPostNotificationsPermissionGranted()) {
                    try {
                        startLocationTrackingService();
                    } catch (Exception e) {
                        Timber.e(e, "Exception in tryToStartForegroundLocationService");
                    }
                } else {
                    askForPostNotificationsPermission();
                }
            } else {
                startLocationTrackingService();
            }
        }
    }

    private void startLocationTrackingService() {
        Intent intent = new Intent(this, ServiceTechnicianTrackingService.class);
        // From API 26 a background-capable service must be started with startForegroundService;
        // the call goes through ForegroundServiceApi so it sits behind @RequiresApi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForegroundServiceApi.startForegroundService(this, intent);
        } else {
            startService(intent);
        }
    }

    @Override
    public void stopServiceTechnicianLocationService() {
        // Also reached from the presenter through the View interface; stopping a service that is
        // not running just returns false.
        stopService(new Intent(this, ServiceTechnicianTrackingService.class));
    }

    private void showSettingsDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so a
        // permission callback arriving then shows nothing.
        if (!fm.isStateSaved()) {
            SettingsPermissionDialog dialog = new SettingsPermissionDialog();
            dialog.setListener(this);
            dialog.show(fm, "settingsPermissionDialog");
        }
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI points the settings screen at this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, APP_SETTINGS_REQUEST_CODE);
    }

    // region permission handing

    @Override
    public void onLocationPermissionDialogAllow() {
        // The rationale dialog's allow button leads to the system fine-location request.
        requestLocationPermissionForServiceTechnician();
    }

    @Override
    public void onSettingsPermissionDialog() {
        openSettings();
    }

    @Override
    public void onSettingsPermissionCancel() {
        // nothing
    }

    // endregion permission handling

    @Override
    public void hideCustomers() {
        // Each hide* callback from the presenter makes one drawer entry invisible by its id.
        menu.findItem(R.id.nav_customers).setVisible(false);
    }

    @Override
    public void hideSchedule() {
        menu.findItem(R.id.nav_calendar).setVisible(false);
    }

    @Override
    public void hideInvoicing() {
        menu.findItem(R.id.nav_invoices).setVisible(false);
    }

    @Override
    public void hideEstimates() {
        menu.findItem(R.id.nav_estimates).setVisible(false);
    }

    @Override
    public void hideTasks() {
        menu.findItem(R.id.nav_tasks).setVisible(false);
    }

    @Override
    public void hideWorkOrders() {
        menu.findItem(R.id.nav_work_orders).setVisible(false);
        // Hiding work orders also hides the work pool entry.
        menu.findItem(R.id.nav_work_pool).setVisible(false);
    }

    @Override
    public void hideAgreements() {
        menu.findItem(R.id.nav_agreements).setVisible(false);
    }


    private void showProfileImageIfWeHaveIt(Profile profile) {
        if (profile != null) {
            // The avatar is loaded only when its URL does not contain "missing" and is not empty;
            // otherwise the image view is left untouched.
            if (!profile.getAvatar().contains("missing")) {
                if (!MyTextUtils.isEmpty(profile.getAvatar())) {
                    if (headerViewHolder.ivPhoto != null) {
                        Picasso.get().load(profile.getAvatar()).into(headerViewHolder.ivPhoto);
                    }
                }
            }
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull fails fast if no action bar was installed; the home button becomes the
        // drawer toggle handled in onOptionsItemSelected.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // The title string is used as both fragment tag and toolbar title. commitAllowingStateLoss
        // lets a switch triggered after onSaveInstanceState still go through, at the cost that it
        // may not survive a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activityMainFlRoot, fragment, tag)
                .commitAllowingStateLoss();
        drawerLayout.closeDrawers();
        toolbar.setTitle(tag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home indicator set in setUpToolbar opens the drawer from the start edge.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks the tapped entry checked and routes it; logout passes the cached profile, which may
     * still be null, and unknown ids fall through. Returning true keeps the entry shown as
     * selected.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        // Handle nav view item clicks here.
        item.setChecked(true);


        switch (item.getItemId()) {

            case R.id.nav_agreements:
                openAgreementsScreen();
                break;

            case R.id.nav_calendar:
                openCalendarScreen();
                break;

            case R.id.nav_customers:
                openCustomersScreen();
                break;

            case R.id.nav_estimates:
                openEstimatesScreen();
                break;

            case R.id.nav_invoices:
                openInvoicesScreen();
                break;

            case R.id.nav_logout:
                presenter.logout(profile);
                break;

            case R.id.nav_settings:
                openSettingsScreen();
                break;

            case R.id.nav_tasks:
                openTasksScreen();
                break;

            case R.id.nav_work_orders:
                openWorkOrdersScreen();
                break;

            case R.id.nav_work_pool:
                openWorkPoolScreen();
                break;

            default:
                // ignore
                break;
        }

        return true;
    }


}
