/*
 * Creates GetDilutionRatesUseCase objects for Dagger, drawing a work-orders data source from the
 * stored provider on every get call and constructing the use case from it through newInstance.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDilutionRatesUseCase_Factory implements Factory<GetDilutionRatesUseCase> {
  // Queried once per get call, never in the constructor.
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetDilutionRatesUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetDilutionRatesUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetDilutionRatesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetDilutionRatesUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  // Static path for building the use case from a data source already in hand.
  public static GetDilutionRatesUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetDilutionRatesUseCase(workOrdersDbDataSource);
  }
}
