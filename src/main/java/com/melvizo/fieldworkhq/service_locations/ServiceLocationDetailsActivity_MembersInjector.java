/*
 * Fills the injected fields of ServiceLocationDetailsActivity from three providers. injectMembers
 * first sets the base activity's logout use case through the base class's own injector, then sets
 * the presenter and the photo manager. It calls get() on each provider every time it runs. The
 * static inject methods assign the fields directly, so those fields must stay visible within the
 * package.
 */
package com.melvizo.fieldworkhq.service_locations;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.service_locations.ServiceLocationDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceLocationDetailsActivity_MembersInjector implements MembersInjector<ServiceLocationDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ServiceLocationDetailsPresenter> presenterProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public ServiceLocationDetailsActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ServiceLocationDetailsPresenter> presenterProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  /**
   * Same result as calling the constructor with these three providers in the same order.
   */
  public static MembersInjector<ServiceLocationDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ServiceLocationDetailsPresenter> presenterProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new ServiceLocationDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, photoManagerProvider);
  }

  @Override
  public void injectMembers(ServiceLocationDetailsActivity instance) {
    // Run by the activity's injector().inject(this) in onCreate, before setView uses the
    // presenter.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
  }

  public static void injectPresenter(ServiceLocationDetailsActivity instance,
      ServiceLocationDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhotoManager(ServiceLocationDetailsActivity instance,
      PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }
}
