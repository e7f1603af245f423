/*
 * Dagger Factory for PhotoDetailsPresenter that stores one Provider per constructor dependency.
 * These cover the two photo edit use cases, the role and network managers, the worker utility, the
 * local and estimate delete use cases and the two estimate edit use cases. get() pulls a value
 * from every provider and constructs a new presenter, and create() bundles the providers into a
 * factory. newInstance() calls the constructor directly with resolved values. The argument order
 * in all three matches the presenter's constructor.
 */
package com.melvizo.presentation.workorders.photos;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.estimates.photos.DeleteEstimatePhotoUseCase;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoCommentUseCase;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoCommentUseCase;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDetailsPresenter_Factory implements Factory<PhotoDetailsPresenter> {
  /**
   * Each provider field is read only by get(), which calls it once for each presenter built.
   */
  private final Provider<EditPhotoUseCase> editPhotoUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

  private final Provider<DeleteEstimatePhotoUseCase> deleteEstimatePhotoUseCaseProvider;

  private final Provider<EditEstimatePhotoUseCase> editEstimatePhotoUseCaseProvider;

  private final Provider<EditEstimatePhotoCommentUseCase>
      editEstimatePhotoCommentUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<EditPhotoCommentUseCase> editPhotoCommentUseCaseProvider;

  /**
   * Parameters are stored unchanged and nothing is checked for null here, so a missing provider
   * fails only when get() calls it.
   */
  public PhotoDetailsPresenter_Factory(Provider<EditPhotoUseCase> editPhotoUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider,
      Provider<DeleteEstimatePhotoUseCase> deleteEstimatePhotoUseCaseProvider,
      Provider<EditEstimatePhotoUseCase> editEstimatePhotoUseCaseProvider,
      Provider<EditEstimatePhotoCommentUseCase> editEstimatePhotoCommentUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EditPhotoCommentUseCase> editPhotoCommentUseCaseProvider) {
    this.editPhotoUseCaseProvider = editPhotoUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.deleteLocalPhotoUseCaseProvider = deleteLocalPhotoUseCaseProvider;
    this.deleteEstimatePhotoUseCaseProvider = deleteEstimatePhotoUseCaseProvider;
    this.editEstimatePhotoUseCaseProvider = editEstimatePhotoUseCaseProvider;
    this.editEstimatePhotoCommentUseCaseProvider = editEstimatePhotoCommentUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.editPhotoCommentUseCaseProvider = editPhotoCommentUseCaseProvider;
  }

  @Override
  public PhotoDetailsPresenter get() {
    // All nine providers are asked on each call, in constructor order, so every call yields a new
    // presenter. Whether the dependencies it receives are shared with other presenters depends on
    // the providers themselves.
    return newInstance(editPhotoUseCaseProvider.get(), rolesManagerProvider.get(), workerUtilProvider.get(), deleteLocalPhotoUseCaseProvider.get(), deleteEstimatePhotoUseCaseProvider.get(), editEstimatePhotoUseCaseProvider.get(), editEstimatePhotoCommentUseCaseProvider.get(), networkManagerProvider.get(), editPhotoCommentUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same nine providers in the same
   * order.
   */
  public static PhotoDetailsPresenter_Factory create(
      Provider<EditPhotoUseCase> editPhotoUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider,
      Provider<DeleteEstimatePhotoUseCase> deleteEstimatePhotoUseCaseProvider,
      Provider<EditEstimatePhotoUseCase> editEstimatePhotoUseCaseProvider,
      Provider<EditEstimatePhotoCommentUseCase> editEstimatePhotoCommentUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EditPhotoCommentUseCase> editPhotoCommentUseCaseProvider) {
    return new PhotoDetailsPresenter_Factory(editPhotoUseCaseProvider, rolesManagerProvider, workerUtilProvider, deleteLocalPhotoUseCaseProvider, deleteEstimatePhotoUseCaseProvider, editEstimatePhotoUseCaseProvider, editEstimatePhotoCommentUseCaseProvider, networkManagerProvider, editPhotoCommentUseCaseProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies without any providers. All nine
   * parameter types differ, so passing arguments in the wrong order fails to compile.
   */
  public static PhotoDetailsPresenter newInstance(EditPhotoUseCase editPhotoUseCase,
      RolesManager rolesManager, WorkerUtil workerUtil,
      DeleteLocalPhotoUseCase deleteLocalPhotoUseCase,
      DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase,
      EditEstimatePhotoUseCase editEstimatePhotoUseCase,
      EditEstimatePhotoCommentUseCase editEstimatePhotoCommentUseCase,
      NetworkManager networkManager, EditPhotoCommentUseCase editPhotoCommentUseCase) {
    // Passes the arguments straight to the @Inject constructor in its declared order.
    return new PhotoDetailsPresenter(editPhotoUseCase, rolesManager, workerUtil, deleteLocalPhotoUseCase, deleteEstimatePhotoUseCase, editEstimatePhotoUseCase, editEstimatePhotoCommentUseCase, networkManager, editPhotoCommentUseCase);
  }
}
