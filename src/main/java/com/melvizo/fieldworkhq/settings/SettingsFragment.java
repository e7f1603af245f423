/*
 * Shows the settings screen from an XML preference resource and attaches listeners that write
 * preference values into SharedPreferences. Some listeners also run side tasks, such as re-queuing
 * work when offline mode ends or clearing cached static lists, and one set manages a
 * location-tracking service. onCreate injects dependencies, reads the technician flag from the
 * arguments and swaps in the default SharedPreferences; onCreatePreferences inflates the screen
 * and registers the handlers. For technicians only, onResume finds the tracking switch and syncs
 * it with the stored flag and the location permission. Turning tracking on without permission
 * opens a dialog that can send the user to the system app settings, and coming back from there
 * with request code 22 re-syncs the switch.
 */
package com.melvizo.fieldworkhq.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreference;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentModule;
import com.melvizo.fieldworkhq.main.SettingsPermissionDialog;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.settings.GetStaticDataUseCase;
import com.melvizo.presentation.utils.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Read from the arguments in onCreate; when it stays false, onResume skips all tracking setup.
     */
    private boolean isUserServiceTechnician = false;

    /**
     * Assigned in onResume only for technicians; the route-change and disable paths use it without
     * a null check, so they are reached only after that lookup.
     */
    private SwitchPreference prefTrackTechnician;

    /**
     * Injected, then replaced in onCreate by the activity's default preferences; each handler
     * reads and writes whichever instance is current when it runs.
     */
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    GetStaticDataUseCase getStaticDataUseCase;
    @Inject
    WorkerUtil workerUtil;

    /**
     * Passes the role through fragment arguments under the key onCreate reads, so the flag is
     * still there when the system recreates the fragment.
     */
    public static SettingsFragment newInstance(boolean isUserRoleServiceTechnician) {
        Bundle args = new Bundle();
        args.putBoolean("is_user_service_technician", isUserRoleServiceTechnician);

        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls onCreatePreferences, where handleDeviceScanningPreference reads
        // sharedPreferences at once, so injection has to come first; that read uses the injected
        // instance because the reassignment below runs afterwards.
        injector().inject(this);
        super.onCreate(savedInstanceState);
        if (getActivity() != null)
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The containsKey check keeps the default false when arguments exist but lack the flag.
        if (getArguments() != null) {
            if (getArguments().containsKey("is_user_service_technician")) {
                isUserServiceTechnician = getArguments().getBoolean("is_user_service_technician");
            }
        }
    }




    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates the screen first; each handler then finds its preference by key, and most of
        // them skip quietly when the key is absent from the XML.
        addPreferencesFromResource(R.xml.settings);
        handleVersionPreference();
        handleBiometricAuthPreference();
        handleOfflineModePreference();
        handleConfirmWorkOrderPreference();
        handleUploadImageQuality();
        handleInAppSounds();
        handleUseCoordinates();
        handleSavePhotosToGallery();
        handleAppToDialPhoneNumbers();
        handleClearCachedStaticLists();
        handleDeviceScanningPreference();
        handleDefaultPdfApp();
        handleDefaultCalendarTileTitleForWorkOrders();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the switch reflects permission changes made while the fragment
        // was paused.
        if (isUserServiceTechnician) {
            findTrackTechnicianPreferences();
            handleTrackTechnicianCurrentRouteSetting();

            // Returning false stops the framework from applying or persisting the new checked
            // state; handleTrackTechnicianRouteChange sets both itself.
            prefTrackTechnician.setOnPreferenceChangeListener((preference, newValue) -> {
                handleTrackTechnicianRouteChange();
                return false;
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 22 is the request code openSettings uses, so this re-syncs tracking after the user
        // returns from the app's system details page.
        if (requestCode == 22) {
            handleTrackTechnicianCurrentRouteSetting();
        }
    }

    public void handleUploadImageQuality() {
        SeekBarPreference seekBarPreference = findPreference("settings_upload_image_quality");
        if (seekBarPreference != null) {
            seekBarPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                int currentValue = seekBarPreference.getValue();
                sharedPreferences.edit().putInt("settings_upload_image_quality", currentValue).apply();
                return true;
            });
        }
    }

    public void handleConfirmWorkOrderPreference() {
        SwitchPreference switchPreference = findPreference("settings_work_order_confirm_saving");
        if (switchPreference != null) {
            // Returning true, as the other switch handlers also do, lets the switch apply and
            // persist newValue.
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_work_order_confirm_saving", false)) {
                    sharedPreferences.edit().putBoolean("settings_work_order_confirm_saving", true).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_work_order_confirm_saving", false).apply();
                }
                return true;
            });
        }
    }

    public void handleBiometricAuthPreference() {
        SwitchPreference switchPreference = findPreference("settings_biometric_auth");
        if (switchPreference != null) {
            // Flips the stored flag relative to its current stored value rather than reading
            // newValue; for example, a stored false or a missing key becomes true.
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_biometric_auth", false)) {
                    sharedPreferences.edit().putBoolean("settings_biometric_auth", false).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_biometric_auth", true).apply();

                }
                return true;
            });
        }
    }

    public void handleOfflineModePreference() {
        SwitchPreference switchPreference = findPreference("settings_offline_mode");
        if (switchPreference != null) {
            // Ending offline mode (stored true) re-queues the manual work requests through
            // workerUtil; both branches record the new mode as a Crashlytics custom key, so crash
            // reports carry it.
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_offline_mode", false)) {
                    sharedPreferences.edit().putBoolean("settings_offline_mode", false).apply();
                    workerUtil.enqueueManualWorkRequests();
                    FirebaseCrashlytics.getInstance().setCustomKey("isManualOfflineMode", false);
                } else {
                    sharedPreferences.edit().putBoolean("settings_offline_mode", true).apply();
                    FirebaseCrashlytics.getInstance().setCustomKey("isManualOfflineMode", true);
                }
                return true;
            });
        }
    }

    /**
     * Shows the fixed string from getAppVersion as the summary.
     */
    public void handleVersionPreference() {
        Preference versionPref = findPreference("settings_version");
        if (versionPref != null) {
            versionPref.setSummary(getAppVersion());
        }
    }

    public void handleInAppSounds() {
        SwitchPreference inAppSound = findPreference("settings_in_app_sound");
        if (inAppSound != null) {
            inAppSound.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_in_app_sound", true)) {
                    sharedPreferences.edit().putBoolean("settings_in_app_sound", true).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_in_app_sound", false).apply();
                }
                return true;
            });
        }
    }

    public void handleAppToDialPhoneNumbers() {
        SwitchPreference switchPreference = findPreference("settings_ask_for_dialing_app");
        if (switchPreference != null) {
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_ask_for_dialing_app", false)) {
                    sharedPreferences.edit().putBoolean("settings_ask_for_dialing_app", true).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_ask_for_dialing_app", false).apply();
                }
                return true;
            });
        }
    }


    public void handleDefaultPdfApp() {
        SwitchPreference switchPreference = findPreference("settings_default_pdf_app");
        if (switchPreference != null) {
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_default_pdf_app", true)) {
                    sharedPreferences.edit().putBoolean("settings_default_pdf_app", true).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_default_pdf_app", false).apply();
                }
                return true;
            });
        }
    }

    private void handleUseCoordinates() {
        SwitchPreference switchPreference = findPreference("settings_use_coordinates");
        if (switchPreference != null) {
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                // Defaults to true when the key was never written, so on a fresh install the first
                // change stores false.
                if (sharedPreferences.getBoolean("settings_use_coordinates", true)) {
                    sharedPreferences.edit().putBoolean("settings_use_coordinates", false).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_use_coordinates", true).apply();
                }
                return true;
            });
        }
    }



    public void handleClearCachedStaticLists() {
        Preference preference = findPreference("settings_clear_cached_static_lists");
        if (preference != null) {
            // Runs the static-data use case and confirms with a long toast; returning false
            // reports the click as unhandled to the framework.
            preference.setOnPreferenceClickListener(preference1 -> {
                getStaticDataUseCase.execute();
                Toast.makeText(getContext(), R.string.static_data_cache_cleared, Toast.LENGTH_LONG)
                        .show();
                return false;
            });
        }
    }

    public void handleDeviceScanningPreference() {
        ListPreference listPreference = findPreference("settings_device_scanning_types");
        // Defaults to pref_barcode when nothing is stored; a stored value matching none of the
        // three leaves the summary unchanged.
        String currentValue = sharedPreferences.getString("settings_device_scanning_types", "pref_barcode");

        if (currentValue.equalsIgnoreCase("pref_barcode")) {
            listPreference.setSummary(getString(R.string.barcode));
        } else if (currentValue.equalsIgnoreCase("pref_nfc")) {
            listPreference.setSummary(getString(R.string.nfc));
        } else if (currentValue.equalsIgnoreCase("pref_both")) {
            listPreference.setSummary(getString(R.string.both));
        }

        // Maps newValue to its index in the entry values and stores that entry. For example,
        // choosing pref_nfc stores pref_nfc, and the recursive call then reads it back and sets
        // the NFC summary. apply updates the in-memory preferences at once, so that read sees the
        // new value. The recursive call also registers a fresh listener in place of this one.
        listPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            int index = listPreference.findIndexOfValue(newValue.toString());

            String stringValue = listPreference.getEntryValues()[index].toString();

            sharedPreferences.edit().putString("settings_device_scanning_types", stringValue).apply();

            // Refresh the summary
            handleDeviceScanningPreference();
            return true;
        });
    }

    private void handleSavePhotosToGallery() {
        SwitchPreference switchPreference = findPreference("settings_save_photos_to_gallery");
        if (switchPreference != null) {
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_save_photos_to_gallery", false)) {
                    sharedPreferences.edit().putBoolean("settings_save_photos_to_gallery", true).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_save_photos_to_gallery", false).apply();
                }
                return true;
            });
        }
    }

    /**
     * Called only from onResume, and only for technicians.
     */
    private void findTrackTechnicianPreferences() {
        prefTrackTechnician = findPreference("settings_service_technician_tracking");
    }

    /**
     * Shows the switch and then reconciles it with the stored flag. With permission granted, a
     * stored true checks the switch and starts the service, and a stored false clears both and
     * stops the service. With permission denied, tracking is cleared. Without Play services both
     * permission checks return false, so only the visibility changes.
     */
    private void handleTrackTechnicianCurrentRouteSetting() {
        if (prefTrackTechnician != null) {
            prefTrackTechnician.setVisible(true);

            if (isLocationPermissionAllowed()) {
                if (sharedPreferences.getBoolean("settings_service_technician_tracking", false)) {
                    prefTrackTechnician.setChecked(true);
                    tryToStartForegroundLocationService();
                } else {
                    disableTrackingServiceTechnician();
                }
            } else if (isLocationPermissionDenied()) {
                disableTrackingServiceTechnician();
            }
        }
    }

    private void tryToStartForegroundLocationService() {
        if (getActivity() == null) {
            return;
        }

        // Location detail will not work without Play Services
        if (Utils.isPlayServiceAvailable(getActivity())) {
            Intent intent = new Intent(getActivity(), ServiceTechnicianTrackingService.class);
            // From Android O on, startForegroundService is used; the started service then has to
            // call startForeground shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().startForegroundService(intent);
            }
            else {
                getActivity().startService(intent);
            }
        }
    }

    /**
     * Unchecks the switch, stores false and stops the service, so the view, the stored flag and
     * the service stay in step.
     */
    private void disableTrackingServiceTechnician() {
        prefTrackTechnician.setChecked(false);
        sharedPreferences.edit().putBoolean("settings_service_technician_tracking", false).apply();
        stopService();
    }

    /**
     * Stopping a service that is not running has no effect, so every disable path may call this.
     */
    private void stopService() {
        if (getContext() != null) {
            getContext().stopService(new Intent(getContext(), ServiceTechnicianTrackingService.class));
        }
    }


    /**
     * The toggle direction comes from the stored flag. The permission dialog is shown only when
     * tracking is turned on without location permission.
     */
    private void handleTrackTechnicianRouteChange() {
        // Worked cases: if the stored flag is true, the switch is cleared. If it is false and
        // permission is granted, the switch is checked, the service started and true stored. If it
        // is false without permission, true is stored and the dialog opens; its cancel path
        // reverts all three if permission is still missing.
        if (sharedPreferences.getBoolean("settings_service_technician_tracking", false)) {

            // stop service from routing and turn off the setting
            disableTrackingServiceTechnician();
        } else {
            // set it checked for now but asking for permissions will result
            // in handleTrackTechnicianCurrentRouteSetting() if access is given
            prefTrackTechnician.setChecked(true);

            if (isLocationPermissionAllowed()) {
                tryToStartForegroundLocationService();
                // go ahead and turn on the track setting here
                sharedPreferences.edit().putBoolean("settings_service_technician_tracking", true).apply();
            } else {
                // otherwise keep the setting on and ask for permissions
                sharedPreferences.edit().putBoolean("settings_service_technician_tracking", true).apply();
                showSettingsDialog();
            }
        }
    }

    public void handleDefaultCalendarTileTitleForWorkOrders() {
        SwitchPreference switchPreference = findPreference("settings_default_calendar_tile_title");

        if (switchPreference != null) {
            switchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (sharedPreferences.getBoolean("settings_default_calendar_tile_title", false)) {
                    sharedPreferences.edit().putBoolean("settings_default_calendar_tile_title", true).apply();
                } else {
                    sharedPreferences.edit().putBoolean("settings_default_calendar_tile_title", false).apply();
                }
                return true;
            });
        }
    }


    /**
     * Uses the child fragment manager and does nothing once its state is saved; in that case the
     * switch and the stored flag set by the caller stay on.
     */
    private void showSettingsDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            SettingsPermissionDialog settingsPermissionDialog = new SettingsPermissionDialog();
            settingsPermissionDialog.setListener(new SettingsPermissionDialog.SettingsPermissionListener() {
                // Confirming opens the system app details page, and the result comes back through
                // onActivityResult.
                @Override
                public void onSettingsPermissionDialog() {
                    openSettings();
                }

                @Override
                public void onSettingsPermissionCancel() {
                    // Cancel reverts tracking only while permission is still missing, so a grant
                    // made in the meantime keeps tracking on.
                    if (!isLocationPermissionAllowed()) {
                        disableTrackingServiceTechnician();
                    }
                }
            });
            settingsPermissionDialog.show(fragmentManager, "settingsPermissionDialog");
        }
    }


    private void openSettings() {
        // Builds a package URI for this app, so the system opens its details page, where location
        // permission can be granted.
        if (getActivity() != null && getActivity().getPackageName() != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 22);
        }
    }

    private String getAppVersion() {
        return "1.5.52";
    }


    /**
     * Also requires Play services, so on a device without them this returns false even when
     * permission is granted.
     */
    private boolean isLocationPermissionAllowed() {
        return getActivity() != null
                && ViewUtil.isPlayServiceAvailable(getActivity())
                && ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Not the plain negation of isLocationPermissionAllowed: with no activity or no Play services,
     * both methods return false.
     */
    private boolean isLocationPermissionDenied() {
        return getActivity() != null
                && ViewUtil.isPlayServiceAvailable(getActivity())
                && ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Builds a fragment component from the host activity's component; the injection in onCreate
     * depends on it.
     */
    protected FragmentComponent injector() {
        return activityInjector()
                .fragmentBuilder()
                .withFragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * Casts the host to AbstractBaseActivity, so the fragment must be attached to one before
     * onCreate runs.
     */
    protected ActivityComponent activityInjector() {
        return ((AbstractBaseActivity) getActivity()).injector();
    }
}
