/*
 * Dagger Factory that builds a DeviceInspectionPresenter from ten providers, one for each
 * constructor argument. get pulls one value from each provider and hands them to newInstance,
 * which calls the @Inject constructor, while create only wraps the providers in a new factory. The
 * provider order follows the presenter's constructor parameters everywhere, so a change to that
 * constructor must be matched in the fields, constructor, create, get and newInstance together.
 */
package com.melvizo.presentation.workorders.device_inspection;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.device_inspection.bait_conditions.GetBaitConditionsUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.DeleteEvidenceUseCase;
import com.melvizo.presentation.workorders.device_inspection.pest_record.DeletePestRecordUseCase;
import com.melvizo.presentation.workorders.device_inspection.trap_conditions.GetTrapConditionsUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInspectionPresenter_Factory implements Factory<DeviceInspectionPresenter> {
  /**
   * Providers are held unresolved, and each is queried only when get runs, not when the factory is
   * built.
   */
  private final Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider;

  private final Provider<GetTrapConditionsUseCase> getTrapConditionsUseCaseProvider;

  private final Provider<GetBaitConditionsUseCase> getBaitConditionsUseCaseProvider;

  private final Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider;

  private final Provider<DeletePestRecordUseCase> deletePestRecordUseCaseProvider;

  private final Provider<DeleteEvidenceUseCase> deleteEvidenceUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Stores the providers as given, with no null check, so a null provider fails only when get
   * calls it.
   */
  public DeviceInspectionPresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider,
      Provider<GetTrapConditionsUseCase> getTrapConditionsUseCaseProvider,
      Provider<GetBaitConditionsUseCase> getBaitConditionsUseCaseProvider,
      Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider,
      Provider<DeletePestRecordUseCase> deletePestRecordUseCaseProvider,
      Provider<DeleteEvidenceUseCase> deleteEvidenceUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider,
      Provider<RxRouter> rxRouterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
    this.getTrapConditionsUseCaseProvider = getTrapConditionsUseCaseProvider;
    this.getBaitConditionsUseCaseProvider = getBaitConditionsUseCaseProvider;
    this.deleteLocalMaterialUsageUseCaseProvider = deleteLocalMaterialUsageUseCaseProvider;
    this.deletePestRecordUseCaseProvider = deletePestRecordUseCaseProvider;
    this.deleteEvidenceUseCaseProvider = deleteEvidenceUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter. Whether dependencies are
   * shared between presenters therefore depends on how each provider is scoped, not on this
   * factory. Arguments pass by position in constructor order.
   */
  @Override
  public DeviceInspectionPresenter get() {
    return newInstance(workOrdersDbRepositoryProvider.get(), getTrapConditionsUseCaseProvider.get(), getBaitConditionsUseCaseProvider.get(), deleteLocalMaterialUsageUseCaseProvider.get(), deletePestRecordUseCaseProvider.get(), deleteEvidenceUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), workerUtilProvider.get(), rxRouterProvider.get(), networkManagerProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static DeviceInspectionPresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider,
      Provider<GetTrapConditionsUseCase> getTrapConditionsUseCaseProvider,
      Provider<GetBaitConditionsUseCase> getBaitConditionsUseCaseProvider,
      Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider,
      Provider<DeletePestRecordUseCase> deletePestRecordUseCaseProvider,
      Provider<DeleteEvidenceUseCase> deleteEvidenceUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider,
      Provider<RxRouter> rxRouterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new DeviceInspectionPresenter_Factory(workOrdersDbRepositoryProvider, getTrapConditionsUseCaseProvider, getBaitConditionsUseCaseProvider, deleteLocalMaterialUsageUseCaseProvider, deletePestRecordUseCaseProvider, deleteEvidenceUseCaseProvider, getWorkOrderDetailsUseCaseProvider, workerUtilProvider, rxRouterProvider, networkManagerProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved, with no providers
   * involved; get delegates here.
   */
  public static DeviceInspectionPresenter newInstance(WorkOrdersDbDataSource workOrdersDbRepository,
      GetTrapConditionsUseCase getTrapConditionsUseCase,
      GetBaitConditionsUseCase getBaitConditionsUseCase,
      DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase,
      DeletePestRecordUseCase deletePestRecordUseCase, DeleteEvidenceUseCase deleteEvidenceUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, WorkerUtil workerUtil,
      RxRouter rxRouter, NetworkManager networkManager) {
    return new DeviceInspectionPresenter(workOrdersDbRepository, getTrapConditionsUseCase, getBaitConditionsUseCase, deleteLocalMaterialUsageUseCase, deletePestRecordUseCase, deleteEvidenceUseCase, getWorkOrderDetailsUseCase, workerUtil, rxRouter, networkManager);
  }
}
