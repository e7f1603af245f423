/*
 * Keeps tracking the device's location in a foreground service and sends each fix to the location
 * manager while a network is available. onCreate injects dependencies and builds the location
 * callback. onStartCommand puts the service in the foreground once, then either stops it when the
 * intent carries ACTION_STOP_SERVICE or requests location updates. The notification's Stop action
 * sends exactly that intent back to the service, and onDestroy removes the updates and leaves the
 * foreground.
 */
package com.melvizo.fieldworkhq.coordinates;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.domain.coordinates.Coordinate;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.FieldworkApplication;
import com.melvizo.fieldworkhq.core.di.app.ServiceComponent;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.presentation.utils.NetworkManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceTechnicianTrackingService extends Service {

    /**
     * Compared, ignoring case, against the intent action in onStartCommand.
     */
    public static final String ACTION_STOP_SERVICE = "action_stop_service";

    @Inject
    ServiceTechnicianLocationManager serviceTechnicianCoordinateManager;
    @Inject
    NetworkManager networkManager;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationCallback locationCallback;

    /**
     * Guards the foreground start so that repeated start commands post the notification only once.
     * onDestroy resets it.
     */
    private boolean isStarted = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, because the callback built below reads networkManager and the
        // location manager whenever a fix arrives.
        injector().inject(this);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        /*Used to get current location from fused provider client*/
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Results without a last location are ignored, so no coordinate is sent for them.
                if (locationResult == null || locationResult.getLastLocation() == null) {
                    return;
                }

                super.onLocationResult(locationResult);
                // Latitude and longitude are turned into decimal strings because Coordinate is
                // built from strings, so 40.4168 becomes "40.4168".
                String latitude = String.valueOf(locationResult.getLastLocation().getLatitude());
                String longitude = String.valueOf(locationResult.getLastLocation().getLongitude());

                Timber.d("Lat is: " + latitude + " lng is: " + longitude);
                // Fixes that arrive while offline are dropped, not queued, so only later fixes
                // reach the location manager.
                if (networkManager.isNetworkAvailable()) {
                    serviceTechnicianCoordinateManager.updateCurrentLocation(new Coordinate(latitude, longitude));
                }
            }
        };
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (!isStarted) {
            startForegroundAndDisplayNotification();
            isStarted = true;
        }

        // A null intent, which a sticky restart may deliver, requests location updates again.
        if (intent != null && ACTION_STOP_SERVICE.equalsIgnoreCase(intent.getAction())) {
            stopForegroundService();
        } else {
            requestLocationUpdates();
        }
        // START_STICKY lets the system restart the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocationUpdates();

        // Leaving the foreground also removes the notification, whatever the reason the service is
        // ending.
        stopForegroundService();

        isStarted = false;
    }

    private void stopForegroundService() {
        stopForeground(true);

        stopSelf();
    }

    private void stopLocationUpdates() {
        if (fusedLocationProviderClient != null) {
            Timber.d("onDestroy() of Service");
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    private void startForegroundAndDisplayNotification() {
        // Below Android O nothing is started in the foreground and no notification is shown, since
        // NotificationChannel exists only from O onward.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                // If startForeground throws, the service stops itself and logs the error instead
                // of crashing.
                startForeground(1, createNotification());
            } catch (Exception e) {
                stopForegroundService();
                Timber.e(e, "Exception in startForegroundAndDisplayNotification");
            }
        }
    }

    private Notification createNotification() {
        // The channel id is built from the app name, so it is the same on every call, and creating
        // the channel again with that id does not add a second channel.
        String notificationChannelId = "channel_foreground_" + getString(R.string.app_name);
        String channelName = getString(R.string.app_name);

        NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        manager.createNotificationChannel(notificationChannel);

        return new NotificationCompat.Builder(this, notificationChannelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.service_technician_tracking_active))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getString(R.string.service_technician_tracking_active)))
                .setSmallIcon(R.drawable.ic_fieldwork_transparent)
                .setColor(getColor(R.color.colorPrimary))
                .addAction(stopTrackingAction())
                .setContentIntent(mainScreenIntent())
                .build();
    }

    private PendingIntent mainScreenIntent() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task when the
        // notification is tapped.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Immutable, so whoever fires the PendingIntent cannot fill in or change the intent.
        return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    private NotificationCompat.Action stopTrackingAction() {
        Intent actionIntent = new Intent(this, ServiceTechnicianTrackingService.class);
        actionIntent.setAction(ACTION_STOP_SERVICE);

        // Tapping Stop starts this service with ACTION_STOP_SERVICE, which onStartCommand routes
        // to stopForegroundService.
        PendingIntent intent = PendingIntent.getService(this, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Action(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.stop), intent);
    }

    private void requestLocationUpdates() {
        LocationRequest request = new LocationRequest();
        // Both intervals are 30 * 1000 ms, so fixes are requested about every 30 seconds and are
        // never delivered faster than that.
        request.setInterval(30 * 1000);
        request.setFastestInterval(30 * 1000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // onStartCommand runs on the main thread, so Looper.myLooper() is the main looper and the
        // callback also runs there.
        fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.myLooper());
    }

    private ServiceComponent injector() {
        // The application object must be a FieldworkApplication, or this cast throws.
        return ((FieldworkApplication) getApplicationContext()).getServiceInjector(this);
    }
}
