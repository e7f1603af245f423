/*
 * Wraps single platform calls in static helpers, most of which pass their arguments straight
 * through and return the platform result. The methods keep no state and need no call order, and
 * most share the name m, differing only by parameters.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobInfo;
import android.net.Uri;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

import java.util.Comparator;
import java.util.PriorityQueue;

// Holds outlined calls to platform APIs that are only present on newer API levels.
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The int is handed to the trigger unchanged as its flags.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    /**
     * The loader searches its own path before delegating to the given parent.
     */
    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * A null comparator makes the queue use the elements' natural ordering.
     */
    public static PriorityQueue m(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void m_2() {
    }

    public static void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    public static void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    public static void m$1() {
    }

    /**
     * Unlike the overload above, this fills the virtual autofill structure.
     */
    public static void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }

    public static void m$2() {
    }
}
