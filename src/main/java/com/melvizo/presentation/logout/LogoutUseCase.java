/*
 * Logs the user out only when the device is online: it runs the database logout, then wipes shared
 * preferences, cancels background work and deletes the photo and PDF folders. A few user choices
 * are read before the wipe and written back after it, so they survive logout. The returned
 * Completable does nothing until subscribed and signals completion on the Android main thread.
 */
package com.melvizo.presentation.logout;

import android.content.SharedPreferences;

import com.melvizo.data.core.exceptions.FunctionNotAvailableInOfflineException;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.profile.Profile;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LogoutUseCase {
    private final WorkerUtil workerUtil;
    private final ProfileDbRepository profileDbRepository;
    private final NetworkManager networkManager;
    private final SharedPreferences sharedPreferences;
    private final PhotoManager photoManager;
    private final PdfDownloader pdfDownloader;

    @Inject
    public LogoutUseCase(
            ProfileDbRepository profileDbRepository,
            SharedPreferences sharedPreferences,
            WorkerUtil workerUtil,
            NetworkManager networkManager,
            PhotoManager photoManager,
            PdfDownloader pdfDownloader) {
        this.profileDbRepository = profileDbRepository;
        this.sharedPreferences = sharedPreferences;
        this.workerUtil = workerUtil;
        this.networkManager = networkManager;
        this.photoManager = photoManager;
        this.pdfDownloader = pdfDownloader;
    }

    public Completable execute(Profile profile) {
        // When offline, the returned Completable fails with FunctionNotAvailableInOfflineException
        // and nothing is logged out or deleted.
        if (!networkManager.isOnlineMode()) {
            return Completable.error(new FunctionNotAvailableInOfflineException());
        } else {
            return profileDbRepository.logout()
                    .subscribeOn(Schedulers.io())
                    .andThen(Completable.fromAction(() -> {
                        // These values must be read before the clear() below, which would
                        // otherwise reset them to the defaults given here (PDF app true, the other
                        // two false).
                        int imageQuality = photoManager.getImageQuality();
                        String email = sharedPreferences.getString("email", null);
                        boolean usePdfApp = sharedPreferences.getBoolean("settings_default_pdf_app", true);
                        boolean showTimeInJobTile = sharedPreferences.getBoolean("settings_default_calendar_tile_title", false);
                        boolean saveToGallery = sharedPreferences.getBoolean("settings_save_photos_to_gallery", false);

                        sharedPreferences.edit().clear().apply();

                        photoManager.setImageQuality(imageQuality);
                        workerUtil.cancelAllWork();
                        photoManager.deletePhotosFolder();
                        pdfDownloader.deletePdfFolder();

                        sharedPreferences.edit().putBoolean("settings_default_pdf_app", usePdfApp).apply();
                        sharedPreferences.edit().putBoolean("settings_default_calendar_tile_title", showTimeInJobTile).apply();
                        sharedPreferences.edit().putBoolean("settings_save_photos_to_gallery", saveToGallery).apply();

                        // A stored email is kept; if none was stored but a profile is given, that
                        // profile's email is saved instead; with neither, no email remains. For
                        // example, no stored email plus a profile with email X leaves X for the
                        // login screen's prefill.
                        if (email == null && profile != null){
                            sharedPreferences.edit().putString("email", profile.getEmail()).apply();
                        } else if (email != null) {
                            sharedPreferences.edit().putString("email", email).apply();
                        }
                    }))
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
