/*
 * Builds GetWorkOrderDetailsUseCase instances for Dagger from four providers, one per constructor
 * argument. get() pulls a current value from each provider at call time and passes them to
 * newInstance. create only wraps the providers, and newInstance skips them and calls the
 * constructor directly.
 */
package com.melvizo.presentation.workorders.get_work_order_details;

import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkOrderDetailsUseCase_Factory implements Factory<GetWorkOrderDetailsUseCase> {
  /**
   * Providers are held instead of their values, so each get() call asks them again, and any
   * scoping is decided by how each provider is bound.
   */
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GetWorkOrderDetailsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.getWorkOrdersUseCaseProvider = getWorkOrdersUseCaseProvider;
    this.workOrdersApiRepositoryProvider = workOrdersApiRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetWorkOrderDetailsUseCase get() {
    // Arguments go in constructor order (database source, GetWorkOrdersUseCase, API source,
    // network manager), which is not the order in which the use case declares its fields.
    return newInstance(workOrdersDbDataSourceProvider.get(), getWorkOrdersUseCaseProvider.get(), workOrdersApiRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static GetWorkOrderDetailsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GetWorkOrderDetailsUseCase_Factory(workOrdersDbDataSourceProvider, getWorkOrdersUseCaseProvider, workOrdersApiRepositoryProvider, networkManagerProvider);
  }

  /**
   * The two data sources have different types and sit in the first and third slots, so swapping
   * them fails to compile; the list must keep the constructor's order.
   */
  public static GetWorkOrderDetailsUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource,
      GetWorkOrdersUseCase getWorkOrdersUseCase, WorkOrdersApiDataSource workOrdersApiRepository,
      NetworkManager networkManager) {
    return new GetWorkOrderDetailsUseCase(workOrdersDbDataSource, getWorkOrdersUseCase, workOrdersApiRepository, networkManager);
  }
}
