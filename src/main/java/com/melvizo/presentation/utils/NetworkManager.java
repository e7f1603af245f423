/*
 * Decides whether the app should act online by combining a connectivity check with the user's
 * offline-mode setting. isNetworkAvailable inspects the active network, using capabilities on
 * Android 10 and later and NetworkInfo before that. isOnlineMode needs a network and the
 * "settings_offline_mode" preference to be false, and isOnlineModeAsync wraps that answer in a
 * Flowable.
 */
package com.melvizo.presentation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Named;

public class NetworkManager {
    private final Context context;
    private final SharedPreferences sharedPreferences;

    @Inject
    public NetworkManager(@Named("app") Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    public boolean isNetworkAvailable() {
        // With no context no check is possible, so it reports no network.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Use newer API for Android 10+
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }

            try {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (capabilities != null) {
                    // Wifi, cellular, ethernet or VPN transport counts as available, while null
                    // capabilities give false; only the transport is tested, not whether internet
                    // access works.
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
                return false;
            } catch (SecurityException e) {
                // Fallback to deprecated method if security restrictions
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        } else {
            // Use deprecated API for older Android versions
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    public Flowable<Boolean> isOnlineModeAsync() {
        // The value is computed when this method is called, not on subscription, and every
        // subscriber receives that one value.
        return Flowable.just(isOnlineMode());
    }

    public boolean isOnlineMode() {
        boolean isNetworkAvailable = isNetworkAvailable();
        // A missing preference counts as false, so the network alone decides until offline mode is
        // switched on; for example, network up with the preference true gives false.
        boolean offlineModePreference = sharedPreferences.getBoolean("settings_offline_mode", false);

        return isNetworkAvailable && !offlineModePreference;
    }
}
