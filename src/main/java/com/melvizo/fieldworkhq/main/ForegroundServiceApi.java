/*
 * Static helpers for Android calls that exist only from API 26 (Android O) on: starting a
 * foreground service from an activity and building a notification channel. Callers must check
 * Build.VERSION.SDK_INT themselves before calling, as MainActivity.startLocationTrackingService
 * does; @RequiresApi only lets lint enforce that.
 */
package com.melvizo.fieldworkhq.main;

import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

/**
 * Wraps calls that exist only from API 26 on.
 */
public final class ForegroundServiceApi {

    /**
     * The class holds only static methods, so it is never instantiated.
     */
    private ForegroundServiceApi() {
        // nothing
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static ComponentName startForegroundService(FragmentActivity context, Intent intent) {
        return context.startForegroundService(intent);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static ComponentName startForegroundService(MainActivity context, Intent intent) {
        return context.startForegroundService(intent);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel(@NonNull String id,
                                                                @NonNull CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
