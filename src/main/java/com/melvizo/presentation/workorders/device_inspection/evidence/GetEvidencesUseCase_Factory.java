/*
 * Supplies GetEvidencesUseCase to Dagger from a provider of the work-orders data source. get
 * resolves that provider on each call and hands the result to newInstance, which calls the
 * constructor.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEvidencesUseCase_Factory implements Factory<GetEvidencesUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetEvidencesUseCase_Factory(Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetEvidencesUseCase get() {
    // Every call to get produces a new use case object, and reuse of the data source depends on
    // the provider's scoping.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetEvidencesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetEvidencesUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static GetEvidencesUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetEvidencesUseCase(workOrdersDbDataSource);
  }
}
