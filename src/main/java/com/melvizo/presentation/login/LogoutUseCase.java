/*
 * Logs the user out, but only when the NetworkManager reports online mode. The profile
 * repository's logout runs on the IO scheduler. Only after it completes are shared preferences
 * cleared, queued work cancelled, and the photo and PDF folders deleted. Completion or failure is
 * delivered on the Android main thread.
 */
package com.melvizo.presentation.login;

import android.content.SharedPreferences;

import com.melvizo.data.core.exceptions.FunctionNotAvailableInOfflineException;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope makes the injector hand out one shared instance within its component.
 */
@Singleton
public class LogoutUseCase {
  private final ProfileDbRepository profileDbRepository;
  private final SharedPreferences sharedPreferences;
  private final WorkerUtil workerUtil;
  private final NetworkManager networkManager;
  private final PhotoManager photoManager;
  private final PdfDownloader pdfDownloader;

  @Inject
  public LogoutUseCase(ProfileDbRepository profileDbRepository, SharedPreferences sharedPreferences,
                       WorkerUtil workerUtil, NetworkManager networkManager, PhotoManager photoManager,
                       PdfDownloader pdfDownloader) {
    this.profileDbRepository = profileDbRepository;
    this.sharedPreferences = sharedPreferences;
    this.workerUtil = workerUtil;
    this.networkManager = networkManager;
    this.photoManager = photoManager;
    this.pdfDownloader = pdfDownloader;
  }

  public Completable execute() {
    // The mode is read when execute() is called, not when the Completable is subscribed, so a late
    // subscriber still gets the outcome chosen at call time.
    if (networkManager.isOnlineMode()) {
      return profileDbRepository.logout()
          .subscribeOn(Schedulers.io())
          .andThen(Completable.fromAction(() -> {
            sharedPreferences.edit().clear().apply();
            workerUtil.cancelAllWork();
            photoManager.deletePhotosFolder();
            pdfDownloader.deletePdfFolder();
          }))
          .observeOn(AndroidSchedulers.mainThread());
    } else {
      // Offline, nothing is deleted. The error is emitted on the subscribing thread, since this
      // branch has no observeOn.
      return Completable.error(new FunctionNotAvailableInOfflineException());
    }
  }
}
