/*
 * Supplies AddPdfFormPresenter to Dagger from four providers: the database data source, the API
 * data source, the work-order use case and the network manager. create stores them, and get draws
 * one instance from each on every call and builds a new presenter through newInstance. newInstance
 * can also be called directly with ready instances.
 */
package com.melvizo.presentation.workorders.pdfs;

import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPdfFormPresenter_Factory implements Factory<AddPdfFormPresenter> {
  /**
   * Each of the four provider fields is final and set once in the constructor. They are listed in
   * the same order as the presenter constructor's parameters, which get and newInstance rely on.
   */
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AddPdfFormPresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.getWorkOrdersUseCaseProvider = getWorkOrdersUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AddPdfFormPresenter get() {
    // All four providers are queried in constructor order on every call. The presenter is
    // therefore new each time, while its dependencies are shared only as far as their providers
    // share them.
    return newInstance(workOrdersDbDataSourceProvider.get(), workOrdersApiDataSourceProvider.get(), getWorkOrdersUseCaseProvider.get(), networkManagerProvider.get());
  }

  public static AddPdfFormPresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AddPdfFormPresenter_Factory(workOrdersDbDataSourceProvider, workOrdersApiDataSourceProvider, getWorkOrdersUseCaseProvider, networkManagerProvider);
  }

  public static AddPdfFormPresenter newInstance(WorkOrdersDbDataSource workOrdersDbDataSource,
      WorkOrdersApiDataSource workOrdersApiDataSource, GetWorkOrdersUseCase getWorkOrdersUseCase,
      NetworkManager networkManager) {
    return new AddPdfFormPresenter(workOrdersDbDataSource, workOrdersApiDataSource, getWorkOrdersUseCase, networkManager);
  }
}
