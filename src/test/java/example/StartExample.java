package example;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.splash.SplashActivity;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;

/**
 * The README's start: Robolectric hosts the app (Application and launcher from the manifest) against the API
 * stand-in, and each screen that opens is printed, from the splash through login to the calendar (on a tablet-sized
 * screen, so the day's whole list fits).
 * Run: mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class StartExample {
    private static ApiServer server;

    @BeforeClass
    public static void startApi() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/v3.1/");
    }

    @AfterClass
    public static void stopApi() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers (Firebase's init provider) before any activity.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create();
        }
        // Android names the app's process after the package when the manifest names none (WorkManager runs work only there).
        app.getApplicationInfo().processName = app.getPackageName();
        // The device's network is validated (WorkManager's network constraint asks for that).
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = network.getNetworkCapabilities(network.getActiveNetwork());
        Shadows.shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        Activity login = next(splash);
        print(login);
        ((EditText) login.findViewById(R.id.activityLoginEtEmail)).setText("tech@example.com");
        ((EditText) login.findViewById(R.id.activityLoginEtPassword)).setText("tech123");
        login.findViewById(R.id.activityLoginBtnSignIn).performClick();
        Activity main = next(login);
        idleUntil(() -> main.findViewById(R.id.listItemCalendarTvCustomer) != null); // a work order's row on the calendar
        print(main);
    }

    /** Idles the app until the activity starts another one, then builds that one as Android would. */
    private static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Runs the main looper (Rx results arrive there from the app's background schedulers) until done, at most 30 s. */
    private static void idleUntil(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; ; Thread.sleep(20)) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in 30 s; last toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView());
    }

    /** The texts the screen shows, in view order (edit fields in brackets, their hint while empty). */
    private static void print(View view) {
        if (view instanceof EditText && view.isShown()) {
            CharSequence text = ((EditText) view).getText();
            System.out.println("   [" + (text.length() > 0 ? text : ((EditText) view).getHint()) + "]");
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
