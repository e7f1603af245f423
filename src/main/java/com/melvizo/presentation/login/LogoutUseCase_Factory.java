/*
 * Builds LogoutUseCase instances for Dagger from six providers, one per constructor argument.
 * get() pulls a value from every provider and passes them to newInstance, which calls the injected
 * constructor with the same order of arguments. create() wraps a given set of providers in a new
 * factory without resolving any of them.
 */
package com.melvizo.presentation.login;

import android.content.SharedPreferences;

import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  public LogoutUseCase_Factory(Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WorkerUtil> workerUtilProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Each call resolves all six providers again and builds a new LogoutUseCase. Whether one
    // instance is shared depends on scoping outside this class.
    return newInstance(profileDbRepositoryProvider.get(), sharedPreferencesProvider.get(), workerUtilProvider.get(), networkManagerProvider.get(), photoManagerProvider.get(), pdfDownloaderProvider.get());
  }

  /**
   * Static entry point that only stores the providers; resolution is deferred to get().
   */
  public static LogoutUseCase_Factory create(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WorkerUtil> workerUtilProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    return new LogoutUseCase_Factory(profileDbRepositoryProvider, sharedPreferencesProvider, workerUtilProvider, networkManagerProvider, photoManagerProvider, pdfDownloaderProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved. They are passed in
   * constructor order: repository, preferences, work utility, network manager, photo manager, PDF
   * downloader.
   */
  public static LogoutUseCase newInstance(ProfileDbRepository profileDbRepository,
      SharedPreferences sharedPreferences, WorkerUtil workerUtil, NetworkManager networkManager,
      PhotoManager photoManager, PdfDownloader pdfDownloader) {
    return new LogoutUseCase(profileDbRepository, sharedPreferences, workerUtil, networkManager, photoManager, pdfDownloader);
  }
}
