/*
 * Covers the app shell around the feature screens. It checks splash routing, login checks and
 * storage, the drawer modules each role sees, and what logout removes or keeps. It also covers the
 * sign-up web page, a failed remote-config fetch, location sharing, offline mode and the filling
 * of the lookup tables. Helpers count table rows, read default preferences and the drawer's header
 * and menu, and find the fragment shown in main's frame. PlayServices and FusedLocation shadow
 * Play services so tracking can run: services report available, and the location callback is
 * captured so the test can hand in fixes.
 */
package com.melvizo.fieldworkhq.session;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.webkit.WebView;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.list.AgreementsFragment;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService;
import com.melvizo.fieldworkhq.customers.list.CustomersFragment;
import com.melvizo.fieldworkhq.estimates.list.EstimatesFragment;
import com.melvizo.fieldworkhq.invoices.InvoicesFragment;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.settings.SettingsFragment;
import com.melvizo.fieldworkhq.signup.SignUpActivity;
import com.melvizo.fieldworkhq.splash.SplashActivity;
import com.melvizo.fieldworkhq.tasks.list.TasksFragment;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The session and shell: splash, login, sign-up, drawer, logout, update prompt, tracking, settings, lookup lists. */
public class SessionTest extends FieldworkTestCase {

    @Test
    public void splashOpensLoginWithoutSessionAndMainWithOne() {
        // With no session the splash opens login; after a login it opens main.
        assertTrue(next(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof LoginActivity);

        MainActivity main = login(TECHNICIAN);
        assertTrue(next(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof MainActivity);

        // With biometric login switched on in the settings, the splash holds the session behind the prompt.
        tapSetting(main, "Biometric login");
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // A new splash, with the biometric setting on and the biometric manager able to
        // authenticate, shows the prompt fragment and starts no screen.
        SplashActivity gated = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The tag is the one androidx.biometric gives its prompt fragment.
        waitUntil(() -> gated.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        assertNull(shadowOf(gated).getNextStartedActivity());
    }

    @Test
    public void loginRefusesBadInputLocallyAndWrongPasswordWithTheServersAnswer() {
        // Empty fields, an empty password and a malformed email are refused on the device. The
        // wrong password goes to the server, and its answer is shown. None of these open a screen
        // or store a profile.
        LoginActivity login = loginScreen();
        assertEquals(app.getString(R.string.enter_email_and_password), signIn(login, "", ""));
        assertEquals(app.getString(R.string.password_empty), signIn(login, TECHNICIAN, ""));
        assertEquals(app.getString(R.string.email_not_valid), signIn(login, "tech-at-example", "tech123"));
        assertEquals(app.getString(R.string.incorrect_email_password), signIn(login, TECHNICIAN, "wrong"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, rows("profile"));
    }

    @Test
    public void loginStoresTheProfileAndOpensMain() {
        MainActivity main = login(TECHNICIAN);
        // One profile row is stored, and the email is kept in the default preferences.
        assertEquals(1, rows("profile"));
        assertEquals(TECHNICIAN, prefs().getString("email", null));
        waitUntil(() -> header(main).contains("Tom Tech"));
    }

    @Test
    public void drawerShowsTheModulesOfTheRoleAndOpensThem() {
        MainActivity admin = login(ADMIN);
        waitUntil(() -> header(admin).contains("Alice Admin"));
        // items and screens are parallel arrays: drawer item i must show fragment class i.
        int[] items = {R.id.nav_customers, R.id.nav_tasks, R.id.nav_estimates, R.id.nav_agreements, R.id.nav_invoices,
                R.id.nav_work_orders, R.id.nav_work_pool, R.id.nav_settings};
        Class<?>[] screens = {CustomersFragment.class, TasksFragment.class, EstimatesFragment.class, AgreementsFragment.class,
                InvoicesFragment.class, WorkOrdersFragment.class, WorkPoolFragment.class, SettingsFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawer(admin, items[i]);
            // shown flushes pending transactions, so it sees the fragment this tap just opened.
            assertEquals(screens[i], shown(admin).getClass());
        }

        // Called between logins so a second role can sign in from scratch.
        freshInstall();
        MainActivity technician = login(TECHNICIAN);
        waitUntil(() -> header(technician).contains("Tom Tech"));
        // A technician gets no invoices or agreements, but gets customers.
        assertFalse(visible(technician, R.id.nav_invoices));
        assertFalse(visible(technician, R.id.nav_agreements));
        assertTrue(visible(technician, R.id.nav_customers));

        freshInstall();
        MainActivity withoutCustomerAccess = login(ROUTE);
        waitUntil(() -> header(withoutCustomerAccess).contains("Rita Route"));
        // The route user has no customers module, but still has work orders.
        assertFalse(visible(withoutCustomerAccess, R.id.nav_customers));
        assertTrue(visible(withoutCustomerAccess, R.id.nav_work_orders));
    }

    @Test
    public void logoutClearsTheSessionButKeepsTheKeptSettings() throws Exception {
        MainActivity main = login(TECHNICIAN);
        waitUntil(() -> header(main).contains("Tom Tech"));
        // This setting is expected to survive logout.
        tapSetting(main, "Save photos to gallery");
        // set by the app itself once it has asked a trackable user for location access; no screen sets it
        prefs().edit().putBoolean("asked_for_location_permission", true).apply();
        // A file under pdf_files that logout must delete.
        File pdf = new File(app.getFilesDir(), "pdf_files/report.pdf");
        assertTrue(pdf.getParentFile().mkdirs() && pdf.createNewFile());

        // Offline, logout is refused with a toast and the profile stays.
        tapSetting(main, "Offline mode");
        drawer(main, R.id.nav_logout);
        assertEquals(app.getString(R.string.this_function_not_available_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("profile"));

        // Turns offline mode back off so logout goes through.
        tapSetting(main, "Offline mode");
        drawer(main, R.id.nav_logout);
        assertTrue(next(main) instanceof LoginActivity);
        // After logout the profile is gone, and the location-asked flag and the PDF are removed.
        // The photo setting and the email stay, and the status lookup work is cancelled.
        assertEquals(0, rows("profile"));
        assertTrue(prefs().getBoolean("settings_save_photos_to_gallery", false));
        assertFalse(prefs().contains("asked_for_location_permission"));
        assertEquals(TECHNICIAN, prefs().getString("email", null));
        assertFalse(pdf.exists());
        // get() blocks on the future of the work infos for that tag.
        List<WorkInfo> lookup = WorkManager.getInstance(app).getWorkInfosByTag(GetWorkOrderStatusesWorker.class.getName()).get();
        assertEquals(WorkInfo.State.CANCELLED, lookup.get(0).getState());
    }

    @Test
    public void signUpPageLoadsFromTheApiHostAndReturnsToLoginWhenDone() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        WebView page = signUp.findViewById(R.id.activitySignInWv);
        // The sign-up page comes from the same test server host as the API.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/signup", shadowOf(page).getLastLoadedUrl());

        // Reports a page start at the success URL, as the web view would.
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://127.0.0.1:" + server.getPort() + "/signup/success", null);
        assertEquals(app.getString(R.string.thank_you_sign_up), ShadowToast.getTextOfLatestToast());
        // The move back to login is delayed, so one second of main-looper tasks runs first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the delay, sign-up has opened login.
        assertTrue(next(signUp) instanceof LoginActivity);
    }

    @Test
    public void failedRemoteConfigFetchAsksForNoUpdateAndLeavesMainUsable() {
        MainActivity main = login(TECHNICIAN);
        // Waits for the remote-config fetch to fail. No update dialog shows, no update date is
        // stored, and the drawer still works.
        waitUntil(() -> FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(prefs().contains("last_app_update_asked_date"));
        drawer(main, R.id.nav_work_orders);
        assertEquals(WorkOrdersFragment.class, shown(main).getClass());
    }

    @Test
    @Config(shadows = {PlayServices.class, FusedLocation.class},
            instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location"})
    public void trackableTechnicianSharesLocationWhileOnDuty() throws Exception {
        // Granting location and notification access before login lets the route user's login start
        // the tracking service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = login(ROUTE);
        // The service start is only recorded; the service itself is built below.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ServiceTechnicianTrackingService.class.getName(), started.getComponent().getClassName());

        waitUntil(() -> header(main).contains("Rita Route"));
        // no customer access: the calendar's add items stay hidden
        waitUntil(() -> shadowOf(main).getOptionsMenu() != null && shadowOf(main).getOptionsMenu().findItem(R.id.add_customer_item) != null);
        for (int item : new int[]{R.id.add_customer_item, R.id.add_task_item, R.id.add_estimate_item, R.id.add_work_order_item}) {
            assertFalse(shadowOf(main).getOptionsMenu().findItem(item).isVisible());
        }

        // Runs the service with the recorded intent; its location request leaves its callback in
        // FusedLocation.
        Robolectric.buildService(ServiceTechnicianTrackingService.class, started).create().startCommand(0, 1);
        Location fix = new Location("gps");
        fix.setLatitude(40.7128);
        fix.setLongitude(-74.006);
        // A fix handed to the callback must reach the server's coordinates resource, read back
        // with an api-key.
        FusedLocation.callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        waitUntil(() -> read("coordinates", "ak-route-5d09a1").contains("40.7128"));

        // the system restarts the sticky service it killed, with no intent: sharing goes on
        FusedLocation.callback = null;
        // A new instance started with a null intent must request updates again, which sets the
        // callback anew.
        Robolectric.buildService(ServiceTechnicianTrackingService.class).create().get().onStartCommand(null, 0, 1);
        assertNotNull("no location updates requested after the restart", FusedLocation.callback);
        Location moved = new Location("gps");
        moved.setLatitude(40.7306);
        moved.setLongitude(-73.9352);
        FusedLocation.callback.onLocationResult(LocationResult.create(Collections.singletonList(moved)));
        waitUntil(() -> read("coordinates", "ak-route-5d09a1").contains("40.7306"));

        drawer(main, R.id.nav_settings);
        // For this trackable user the sharing switch is shown and on.
        SwitchPreference tracking = ((SettingsFragment) shown(main)).findPreference("settings_service_technician_tracking");
        waitUntil(tracking::isVisible);
        assertTrue(tracking.isChecked());

        // turning sharing off asks for nothing; turning it on without location access asks to open the app
        // settings, and sharing starts once access is granted there
        tapSetting(main, "Share location while on duty");
        // Turning sharing off unchecks it and shows no permission dialog.
        assertFalse(tracking.isChecked());
        assertNull(permissionDialog(main));
        // With location access denied, turning sharing on shows the dialog, whose allow button
        // opens the app details settings.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tapSetting(main, "Share location while on duty");
        waitUntil(() -> permissionDialog(main) != null);
        click(permissionDialog(main).getDialog().findViewById(R.id.dialogLocationPermissionBtnAllow));
        Intent appSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Cleared so that the next started service seen is the restart, not the start at login.
        shadowOf(app).clearStartedServices();
        // The switch turns on even though the result is RESULT_CANCELED, so the grant decides, not
        // the result code.
        shadowOf(main).receiveResult(appSettings, Activity.RESULT_CANCELED, null);
        assertTrue(tracking.isChecked());
        Intent restarted = shadowOf(main).getNextStartedService();
        assertEquals(ServiceTechnicianTrackingService.class.getName(), restarted.getComponent().getClassName());
    }

    /**
     * The permission dialog lives in the settings fragment's child manager under this tag; it is
     * null while not shown.
     */
    private static DialogFragment permissionDialog(MainActivity main) {
        return (DialogFragment) shown(main).getChildFragmentManager().findFragmentByTag("settingsPermissionDialog");
    }

    @Test
    public void settingsOfflineModeQueuesWorkAndTurningItOffReplaysIt() throws Exception {
        MainActivity main = login(TECHNICIAN);
        waitUntil(() -> header(main).contains("Tom Tech"));
        // Runs the login work first so the status lookup has exactly one run recorded.
        runWork();
        drawer(main, R.id.nav_settings);
        // The sharing switch stays hidden for this user, who is not tracked.
        assertFalse(((SettingsFragment) shown(main)).findPreference("settings_service_technician_tracking").isVisible());
        tapSetting(main, "Offline mode");
        tapSetting(main, "Clear cached static lists");
        assertEquals(app.getString(R.string.static_data_cache_cleared), ShadowToast.getTextOfLatestToast());
        waitUntil(() -> rows("manual_work_request") == LOOKUPS.length);
        // Still one recorded run: nothing was fetched while offline.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(GetWorkOrderStatusesWorker.class.getName()).get().size());

        tapSetting(main, "Offline mode");
        waitUntil(() -> rows("manual_work_request") == 0);
        runWork();
        List<WorkInfo> lookup = WorkManager.getInstance(app).getWorkInfosByTag(GetWorkOrderStatusesWorker.class.getName()).get();
        // Going back online added a second run, and get(1) takes it as the newer one.
        assertEquals(2, lookup.size());
        assertEquals(WorkInfo.State.SUCCEEDED, lookup.get(1).getState());
    }

    @Test
    public void mainStartFillsTheLookupListsFromTheServer() throws Exception {
        login(TECHNICIAN);
        runWorkUntil(() -> Arrays.stream(LOOKUPS).allMatch(table -> rows(table) > 0));
        for (String table : LOOKUPS) {
            assertTrue(table, rows(table) > 0);
        }
        assertEquals(serverGet("statuses").getAsJsonArray().size(), rows("work_order_status"));
    }

    /**
     * The local lookup tables. Their count is the number of requests queued when the cache is
     * cleared offline.
     */
    private static final String[] LOOKUPS = {"service_technician", "work_order_status", "tax_rate", "trap_condition",
            "bait_conditions", "conditions", "recommendations", "target_pests", "unit_status", "material", "service", "evidence",
            "application_method", "unit_condition", "dilution_rate", "application_device", "trap_type", "unit_type",
            "location_type", "pdf_form", "measurements", "activity_level"};

    /** The host's Play services: available, with a fused location provider whose fixes the test hands in. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        /**
         * Reports success for any context, so the app takes its Play services path.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * Replaces getFusedLocationProviderClient with a dynamic proxy. The callback is static, so it
     * is shared by every service instance, and tests set it to null to detect a new request.
     */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        static LocationCallback callback;

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        // args[1] is the callback in the requestLocationUpdates overload the app
                        // calls.
                        if (method.getName().equals("requestLocationUpdates")) {
                            callback = (LocationCallback) args[1];
                        }
                        // Every proxied call, requests and removals alike, returns a completed
                        // task with a null result.
                        return Tasks.forResult(null);
                    });
        }
    }

    /**
     * GETs /v3.1/<path> on the test server with the given api-key and returns the body as UTF-8.
     */
    private static String read(String path, String apiKey) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/v3.1/" + path).openConnection();
            connection.setRequestProperty("api-key", apiKey);
            // getInputStream throws IOException for an error status, so a failed read fails the
            // test.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Wrapping in an unchecked error lets waitUntil lambdas call this without handling
            // checked exceptions.
            throw new AssertionError(e);
        }
    }

    private String signIn(LoginActivity login, String email, String password) {
        // Resets toasts so the returned text belongs to this attempt only.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.activityLoginEtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.activityLoginEtPassword)).setText(password);
        click(login.findViewById(R.id.activityLoginBtnSignIn));
        // Stops at the first toast or started screen. It returns the toast, or null if a screen
        // opened with no toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private int rows(String table) {
        // COUNT(*) always yields one row, so moveToFirst is not checked.
        try (Cursor cursor = AppDatabase.getInstance(app).query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    static String header(MainActivity main) {
        // The drawer header's text. This is package-visible so other tests here can wait on the
        // signed-in name.
        return texts(((NavigationView) main.findViewById(R.id.activityMainNavigationView)).getHeaderView(0));
    }

    private static boolean visible(MainActivity main, int item) {
        // findItem must find the id in the drawer menu, or isVisible throws.
        return ((NavigationView) main.findViewById(R.id.activityMainNavigationView)).getMenu().findItem(item).isVisible();
    }

    private static Fragment shown(MainActivity main) {
        // Runs pending transactions first, so the lookup sees the fragment the last drawer tap
        // committed.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot);
    }
}
