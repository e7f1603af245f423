package com.melvizo.fieldworkhq;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melvizo.data.core.AppDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melvizo.fieldworkhq.core.FieldworkApplication;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.splash.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the real Application from the manifest, pointed at the API stand-in (a fresh
 * one per test class, on a free loopback port), WorkManager's test support with the app's worker
 * factory, and the steps a user takes: log in, open a screen, wait for what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FieldworkTestCase {
    protected static final String ADMIN = "admin@example.com";
    protected static final String TECHNICIAN = "tech@example.com";
    /** The trackable technician without customer access: the lists open the preview for this user. */
    protected static final String ROUTE = "route@example.com";
    /** The trackable technician with customer access: task and estimate edits, e-mail and photos show to this one. */
    protected static final String FIELD_TECHNICIAN = "field@example.com";
    /** The same, and allowed to edit device details. */
    protected static final String LEAD = "lead@example.com";
    private static final String[][] PASSWORDS = {{ADMIN, "admin123"}, {TECHNICIAN, "tech123"}, {FIELD_TECHNICIAN, "field123"}, {LEAD, "lead123"}, {ROUTE, "route123"}};
    private static final String[][] API_KEYS = {{ADMIN, "ak-admin-7f3c9e"}, {TECHNICIAN, "ak-tech-2b81d4"}, {FIELD_TECHNICIAN, "ak-field-8e47c2"}, {LEAD, "ak-lead-3c5a91"}, {ROUTE, "ak-route-5d09a1"}};

    protected static ApiServer server;
    protected FieldworkApplication app;
    private String apiKey;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/v3.1/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The host's part: a fresh install (Room's singleton outlives the Application between tests), the content
     * providers the manifest declares for the libraries, and WorkManager's test support.
     */
    @Before
    public void setUpHost() {
        app = (FieldworkApplication) RuntimeEnvironment.getApplication();
        freshInstall();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.melvizo.fieldworkhq.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melvizo.fieldworkhq.com.squareup.picasso");
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory())
                .setExecutor(new SynchronousExecutor())
                .build());
    }

    /** Runs what the last step left queued, e.g. ButterKnife's re-enabling of clicks, which is static. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Empties the app's database, as a new install has it. */
    protected void freshInstall() {
        AppDatabase.getInstance(app).clearAllTables();
    }

    /** Logs in through the login screen, as a user does, and returns the main screen it opens. */
    protected MainActivity login(String email) {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.activityLoginEtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.activityLoginEtPassword)).setText(lookup(PASSWORDS, email));
        click(login.findViewById(R.id.activityLoginBtnSignIn));
        apiKey = lookup(API_KEYS, email);
        return (MainActivity) next(login);
    }

    /** Opens the app (the launcher, the splash) and returns its login screen, logging out through the drawer if a session is open. */
    protected static LoginActivity loginScreen() {
        Activity opened = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        if (opened instanceof MainActivity) {
            drawer((MainActivity) opened, R.id.nav_logout);
            opened = next(opened);
        }
        return (LoginActivity) opened;
    }

    /** Waits for the activity that {@code from} starts, and opens it. */
    protected static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return build(started[0]);
    }

    /** Opens the activity the intent names. */
    protected static Activity build(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Once the spinner is gone, drags the list down from its top as a finger does, and lets the spinner run. */
    protected static void pullDown(SwipeRefreshLayout layout) {
        waitUntil(() -> !layout.isRefreshing());
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 450; y += 50) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 450, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the first row of the list that shows the text (waiting for it to appear). */
    protected static void clickRow(RecyclerView rv, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            return found[0] != null;
        });
        click(found[0]);
    }

    /** Lets the main looper and the app's background work run until the condition holds (30 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the enqueued work now, as if its network constraint and delays were met; returns the finished work. */
    protected List<WorkInfo> runWork() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        List<WorkInfo> done = new ArrayList<>();
        for (int round = 0; round < 10; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> enqueued = workManager.getWorkInfos(WorkQuery.fromStates(Arrays.asList(WorkInfo.State.ENQUEUED))).get();
            if (enqueued.isEmpty()) {
                break;
            }
            for (WorkInfo info : enqueued) {
                driver.setAllConstraintsMet(info.getId());
                driver.setInitialDelayMet(info.getId());
            }
        }
        done.addAll(workManager.getWorkInfos(WorkQuery.fromStates(Arrays.asList(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED))).get());
        return done;
    }

    /** Runs the enqueued work until the condition holds (the app saves to Room first and enqueues its worker after). */
    protected void runWorkUntil(BooleanSupplier condition) {
        waitUntil(() -> {
            try {
                runWork();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return condition.getAsBoolean();
        });
    }

    /**
     * Taps a view, which a user can only do once it is shown, and lets the main looper run (ButterKnife's click
     * handlers take one tap per frame).
     */
    protected static void click(View view) {
        waitUntil(view::isShown);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an entry of the main screen's drawer, which a user can only do while it is shown. */
    protected static void drawer(MainActivity main, int item) {
        Menu drawer = ((NavigationView) main.findViewById(R.id.activityMainNavigationView)).getMenu();
        assertTrue("drawer entry not shown: " + main.getResources().getResourceEntryName(item), drawer.findItem(item).isVisible());
        drawer.performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer entry and returns the screen it puts in the main container. */
    protected static <F extends Fragment> F drawer(MainActivity main, int item, Class<F> screen) {
        drawer(main, item);
        Fragment[] shown = new Fragment[1];
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(screen::isInstance).peek(f -> shown[0] = f).count() > 0 && shown[0].getView() != null);
        return screen.cast(shown[0]);
    }

    /** Opens the list's filter panel from the toolbar, as a user does, and lets it slide in. */
    protected static void filters(Activity screen) {
        tapMenu(screen, R.id.toggle_filter_view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    /** Taps an item of the screen's toolbar menu, which a user can only do while it is shown (waits for the menu). */
    protected static void tapMenu(Activity screen, int id) {
        Menu menu = toolbar(screen.getWindow().getDecorView()).getMenu();
        waitUntil(() -> menu.findItem(id) != null);
        assertTrue("menu item not shown: " + screen.getResources().getResourceEntryName(id), menu.findItem(id).isVisible());
        menu.performIdentifierAction(id, 0); // as a tap does: the screen, then its fragments
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the API stand-in holds at this path (read with the logged-in user's key). */
    protected JsonElement serverGet(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/v3.1/" + path).openConnection();
        connection.setRequestProperty("api-key", apiKey);
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** The list the API stand-in holds at this path. */
    protected JsonArray serverList(String path) {
        try {
            return serverGet(path).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a screen shows, in view order. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String lookup(String[][] table, String email) {
        for (String[] row : table) {
            if (row[0].equals(email)) {
                return row[1];
            }
        }
        throw new IllegalArgumentException(email);
    }

    /** Taps the row that shows the title on the Settings screen (drawer -> Settings unless shown), scrolling down to it. */
    protected static void tapSetting(MainActivity main, String title) {
        androidx.fragment.app.Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot);
        if (!(shown instanceof androidx.preference.PreferenceFragmentCompat)) {
            drawer(main, R.id.nav_settings);
            main.getSupportFragmentManager().executePendingTransactions();
            shown = main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot);
        }
        RecyclerView list = ((androidx.preference.PreferenceFragmentCompat) shown).getListView();
        waitUntil(() -> list.getChildCount() > 0);
        for (int i = 0; !texts(list).contains(title) && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        clickRow(list, title);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
