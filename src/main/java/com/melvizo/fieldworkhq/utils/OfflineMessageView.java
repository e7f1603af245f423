/*
 * Shows an offline banner when the app is not in online mode and hides it otherwise, refreshing on
 * each network change. A ConnectivityManager callback is registered while the view is attached to
 * a window and removed on detach. Each network event posts a check to the main thread, where
 * NetworkManager decides the mode and the banner's visibility is set. The result then goes to an
 * optional listener and is recorded as a Crashlytics key.
 */
package com.melvizo.fieldworkhq.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvizo.fieldworkhq.R;
import com.melvizo.presentation.utils.NetworkManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class OfflineMessageView extends RelativeLayout {

    /**
     * Network callbacks arrive off the main thread, so view changes are posted through this
     * main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NetworkManager networkManager;
    @BindView(R.id.offlineMessageViewRlRoot)
    RelativeLayout rlRoot;

    private NetworkAvailabilityCallback networkAvailabilityCallback;

    public OfflineMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.offline_message_view, this);
        // inflate with this view as root returns this view, so the binding fills this instance's
        // fields.
        ButterKnife.bind(view);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        networkManager = new NetworkManager(context, preferences);

        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkRequest networkRequest = new NetworkRequest.Builder().build();

        // Both events run the same check, because the mode comes from NetworkManager rather than
        // from which network changed.
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                postOnlineCheck();
            }

            @Override
            public void onLost(@NonNull Network network) {
                postOnlineCheck();
            }
        };

        // Registration follows attachment, so the callback does not keep reaching a view that has
        // left its window. Each attach registers, and each detach unregisters, the same callback
        // object.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (connectivityManager != null) {
                    connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            }
        });
    }

    public void setNetworkAvailabilityCallback(NetworkAvailabilityCallback networkAvailabilityCallback) {
        this.networkAvailabilityCallback = networkAvailabilityCallback;
    }

    public void postOnlineCheck() {
        handler.post(this::isOnlineMode);
    }

    /**
     * This method changes views, so it must run on the main thread, as it does when reached
     * through postOnlineCheck. The listener is told on every check, even when the mode is
     * unchanged.
     */
    public boolean isOnlineMode() {
        boolean isOnlineMode = networkManager.isOnlineMode();
        if (isOnlineMode) {
            rlRoot.setVisibility(GONE);
        } else {
            rlRoot.setVisibility(VISIBLE);
        }

        if (networkAvailabilityCallback != null) {
            networkAvailabilityCallback.onNetworkChange(isOnlineMode);
        }

        // Records the latest mode with crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("isOnline", isOnlineMode);

        return isOnlineMode;
    }

    public interface NetworkAvailabilityCallback {
        public void onNetworkChange(boolean isOnlineMode);
    }
}
