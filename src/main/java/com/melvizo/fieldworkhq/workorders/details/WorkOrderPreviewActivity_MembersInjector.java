/*
 * Fills WorkOrderPreviewActivity's injected fields from Dagger providers. injectMembers draws one
 * value from each provider per call: first the base activity's logout use case, then the
 * presenter, roles, network and photo managers of this activity. The static inject methods write
 * the activity's package-private fields directly, which is why those fields cannot be private.
 * Whether get() returns a new object or a shared one depends on each binding's scope, not on this
 * class.
 */
package com.melvizo.fieldworkhq.workorders.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.preview.WorkOrderPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The activity's injector().inject(this) call in onCreate is what leads to injectMembers running
 * on it.
 */
public final class WorkOrderPreviewActivity_MembersInjector implements MembersInjector<WorkOrderPreviewActivity> {
  /**
   * Serves the base class's field; the activity itself never reads it.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WorkOrderPreviewPresenter> presenterProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public WorkOrderPreviewActivity_MembersInjector(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrderPreviewPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<WorkOrderPreviewActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WorkOrderPreviewPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new WorkOrderPreviewActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, rolesManagerProvider, networkManagerProvider, photoManagerProvider);
  }

  @Override
  public void injectMembers(WorkOrderPreviewActivity instance) {
    // The base class member is filled before this class's own fields.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
  }

  /**
   * Static so that each field can be set without an injector instance; it simply assigns the
   * package-private field.
   */
  public static void injectPresenter(WorkOrderPreviewActivity instance,
      WorkOrderPreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRolesManager(WorkOrderPreviewActivity instance,
      RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }

  public static void injectNetworkManager(WorkOrderPreviewActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectPhotoManager(WorkOrderPreviewActivity instance,
      PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }
}
