/*
 * Dagger factory for ServiceLocationDetailsPresenter that holds five providers, one per
 * constructor argument: the get-location, menu-items, add-photo and delete-photo use cases, and
 * the network manager. Each get() call resolves all five providers in constructor order and builds
 * a new presenter through newInstance. Every call therefore yields a separate presenter with its
 * own view field and disposables. The static create only stores the providers.
 */
package com.melvizo.presentation.service_locations;

import com.melvizo.presentation.customers.details.GetMenuItemsUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.preview.AddServiceLocationPhotoUseCase;
import com.melvizo.presentation.workorders.preview.DeleteServiceLocationPhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceLocationDetailsPresenter_Factory implements Factory<ServiceLocationDetailsPresenter> {
  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  private final Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider;

  private final Provider<AddServiceLocationPhotoUseCase> addServiceLocationPhotoUseCaseProvider;

  private final Provider<DeleteServiceLocationPhotoUseCase> deleteServiceLocationPhotoUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ServiceLocationDetailsPresenter_Factory(
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider,
      Provider<AddServiceLocationPhotoUseCase> addServiceLocationPhotoUseCaseProvider,
      Provider<DeleteServiceLocationPhotoUseCase> deleteServiceLocationPhotoUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
    this.getMenuItemsUseCaseProvider = getMenuItemsUseCaseProvider;
    this.addServiceLocationPhotoUseCaseProvider = addServiceLocationPhotoUseCaseProvider;
    this.deleteServiceLocationPhotoUseCaseProvider = deleteServiceLocationPhotoUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Providers are resolved in parameter order. If any provider throws, construction stops before a
   * presenter exists, and the providers after it are never called.
   */
  @Override
  public ServiceLocationDetailsPresenter get() {
    return newInstance(
        getServiceLocationUseCaseProvider.get(),
        getMenuItemsUseCaseProvider.get(),
        addServiceLocationPhotoUseCaseProvider.get(),
        deleteServiceLocationPhotoUseCaseProvider.get(),
        networkManagerProvider.get());
  }

  /**
   * Only stores the five providers; none of them is resolved until get() is called.
   */
  public static ServiceLocationDetailsPresenter_Factory create(
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider,
      Provider<AddServiceLocationPhotoUseCase> addServiceLocationPhotoUseCaseProvider,
      Provider<DeleteServiceLocationPhotoUseCase> deleteServiceLocationPhotoUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ServiceLocationDetailsPresenter_Factory(
        getServiceLocationUseCaseProvider,
        getMenuItemsUseCaseProvider,
        addServiceLocationPhotoUseCaseProvider,
        deleteServiceLocationPhotoUseCaseProvider,
        networkManagerProvider);
  }

  /**
   * Takes ready instances instead of providers, in the same order as the presenter's constructor.
   * All five parameter types differ, so passing arguments in the wrong order fails to compile
   * rather than silently wiring the wrong dependency.
   */
  public static ServiceLocationDetailsPresenter newInstance(
      GetServiceLocationUseCase getServiceLocationUseCase,
      GetMenuItemsUseCase getMenuItemsUseCase,
      AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase,
      DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase,
      NetworkManager networkManager) {
    return new ServiceLocationDetailsPresenter(
        getServiceLocationUseCase,
        getMenuItemsUseCase,
        addServiceLocationPhotoUseCase,
        deleteServiceLocationPhotoUseCase,
        networkManager);
  }
}
