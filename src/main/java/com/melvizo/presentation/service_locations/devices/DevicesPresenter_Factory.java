/*
 * A Dagger Factory for DevicesPresenter. get() resolves the SharedPreferences and
 * work-order-details providers on every call and hands them to newInstance, so each call returns a
 * new presenter. create builds the factory from the two providers without resolving them.
 */
package com.melvizo.presentation.service_locations.devices;

import android.content.SharedPreferences;

import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
  /**
   * Resolved on each get(), so the presenter receives whatever instance the provider returns at
   * that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  public DevicesPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
  }

  @Override
  public DevicesPresenter get() {
    // The order here, preferences first, must match the DevicesPresenter constructor.
    return newInstance(sharedPreferencesProvider.get(), getWorkOrderDetailsUseCaseProvider.get());
  }

  public static DevicesPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider) {
    return new DevicesPresenter_Factory(sharedPreferencesProvider, getWorkOrderDetailsUseCaseProvider);
  }

  /**
   * Direct construction path used by get(), also usable with instances the caller already has.
   */
  public static DevicesPresenter newInstance(SharedPreferences sharedPreferences,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {
    return new DevicesPresenter(sharedPreferences, getWorkOrderDetailsUseCase);
  }
}
