/*
 * Fills a PhotoFragment's injected fields from three providers: the logout use case through the
 * base fragment's injector, then the presenter and photo manager directly. Each injectMembers call
 * calls get once on each provider.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.photos.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PhotoPresenter> presenterProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public PhotoFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PhotoPresenter> presenterProvider, Provider<PhotoManager> photoManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PhotoFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<PhotoPresenter> presenterProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new PhotoFragment_MembersInjector(logoutUseCaseProvider, presenterProvider, photoManagerProvider);
  }

  @Override
  public void injectMembers(PhotoFragment instance) {
    // Fields from the base fragment are set first, before the fragment's own presenter and photo
    // manager.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
  }

  /**
   * Static setters let other injectors assign the field directly; this works because the field is
   * package-visible and in the same package.
   */
  public static void injectPresenter(PhotoFragment instance, PhotoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhotoManager(PhotoFragment instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }
}
