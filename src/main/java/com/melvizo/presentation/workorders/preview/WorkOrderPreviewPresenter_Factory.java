/*
 * Builds WorkOrderPreviewPresenter instances for Dagger from providers of the work order details
 * use case, the photo add and delete use cases, the logged-in profile use case and
 * SharedPreferences. The constructor and create only store these providers. get pulls one value
 * from each and passes them to newInstance, which calls the presenter's constructor, so each get
 * yields a new presenter that still needs setView before use.
 */
package com.melvizo.presentation.workorders.preview;

import android.content.SharedPreferences;

import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderPreviewPresenter_Factory implements Factory<WorkOrderPreviewPresenter> {
  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<AddServiceLocationPhotoUseCase> addServiceLocationPhotoUseCaseProvider;

  private final Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider;

  private final Provider<DeleteServiceLocationPhotoUseCase> deleteServiceLocationPhotoUseCaseProvider;

  /**
   * Supplies the preferences the presenter reads to choose between coordinate-based and
   * address-based directions.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WorkOrderPreviewPresenter_Factory(
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<AddServiceLocationPhotoUseCase> addServiceLocationPhotoUseCaseProvider,
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider,
      Provider<DeleteServiceLocationPhotoUseCase> deleteServiceLocationPhotoUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.addServiceLocationPhotoUseCaseProvider = addServiceLocationPhotoUseCaseProvider;
    this.getLoggedInProfileUseCaseProvider = getLoggedInProfileUseCaseProvider;
    this.deleteServiceLocationPhotoUseCaseProvider = deleteServiceLocationPhotoUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WorkOrderPreviewPresenter get() {
    // Arguments follow the presenter constructor's parameter order. newInstance forwards them by
    // position, so reordering either list would pass the wrong use case into the wrong slot.
    return newInstance(getWorkOrderDetailsUseCaseProvider.get(), addServiceLocationPhotoUseCaseProvider.get(), getLoggedInProfileUseCaseProvider.get(), deleteServiceLocationPhotoUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static WorkOrderPreviewPresenter_Factory create(
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<AddServiceLocationPhotoUseCase> addServiceLocationPhotoUseCaseProvider,
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider,
      Provider<DeleteServiceLocationPhotoUseCase> deleteServiceLocationPhotoUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static counterpart of the constructor, taking the same five providers and doing nothing
    // else.
    return new WorkOrderPreviewPresenter_Factory(getWorkOrderDetailsUseCaseProvider, addServiceLocationPhotoUseCaseProvider, getLoggedInProfileUseCaseProvider, deleteServiceLocationPhotoUseCaseProvider, sharedPreferencesProvider);
  }

  public static WorkOrderPreviewPresenter newInstance(
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
      AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase,
      GetLoggedInProfileUseCase getLoggedInProfileUseCase,
      DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase,
      SharedPreferences sharedPreferences) {
    // Builds a presenter from dependencies that are already resolved, bypassing providers. get
    // routes through here, so construction happens in one place.
    return new WorkOrderPreviewPresenter(getWorkOrderDetailsUseCase, addServiceLocationPhotoUseCase, getLoggedInProfileUseCase, deleteServiceLocationPhotoUseCase, sharedPreferences);
  }
}
