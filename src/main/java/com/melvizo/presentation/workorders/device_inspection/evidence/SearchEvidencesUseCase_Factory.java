/*
 * Builds SearchEvidencesUseCase for Dagger from a provider of the work-orders data source. create
 * wraps the provider, and get resolves it and calls newInstance. newInstance calls the constructor
 * for callers that already hold a data source.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEvidencesUseCase_Factory implements Factory<SearchEvidencesUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SearchEvidencesUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SearchEvidencesUseCase get() {
    // Each call creates a new use case object with the data source the provider returns at that
    // moment.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SearchEvidencesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SearchEvidencesUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static SearchEvidencesUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SearchEvidencesUseCase(workOrdersDbDataSource);
  }
}
