/*
 * Supplies WorkOrdersPhotoDbRepository instances: get takes a WorkOrdersPhotosDao from the stored
 * provider on every call and hands it to newInstance, which invokes the @Inject constructor;
 * create builds the factory around a provider.
 */
package com.melvizo.data.workorders.photos;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkOrdersPhotoDbRepository_Factory implements Factory<WorkOrdersPhotoDbRepository> {
  private final Provider<WorkOrdersPhotosDao> daoProvider;

  public WorkOrdersPhotoDbRepository_Factory(Provider<WorkOrdersPhotosDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WorkOrdersPhotoDbRepository get() {
    return newInstance(daoProvider.get());
  }

  public static WorkOrdersPhotoDbRepository_Factory create(
      Provider<WorkOrdersPhotosDao> daoProvider) {
    return new WorkOrdersPhotoDbRepository_Factory(daoProvider);
  }

  public static WorkOrdersPhotoDbRepository newInstance(WorkOrdersPhotosDao dao) {
    return new WorkOrdersPhotoDbRepository(dao);
  }
}
