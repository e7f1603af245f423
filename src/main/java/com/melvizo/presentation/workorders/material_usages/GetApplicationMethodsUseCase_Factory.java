/*
 * Builds GetApplicationMethodsUseCase instances for Dagger; get obtains a work-orders data source
 * from the provider captured at construction and passes it to newInstance, which calls the
 * constructor.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetApplicationMethodsUseCase_Factory implements Factory<GetApplicationMethodsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetApplicationMethodsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetApplicationMethodsUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  // Wraps the provider without touching it; the provider is first queried when get runs.
  public static GetApplicationMethodsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetApplicationMethodsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  // Direct construction path for callers that already hold a data source.
  public static GetApplicationMethodsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetApplicationMethodsUseCase(workOrdersDbDataSource);
  }
}
