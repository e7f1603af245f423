/*
 * Builds DeleteEvidenceUseCase for Dagger from a provider of the work-orders data source. create
 * wraps the provider, and get resolves it and calls newInstance. newInstance invokes the
 * constructor for callers that already hold a data source.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteEvidenceUseCase_Factory implements Factory<DeleteEvidenceUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider;

  public DeleteEvidenceUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
  }

  @Override
  public DeleteEvidenceUseCase get() {
    // Returns a new use case object on each call, with its data source taken fresh from the
    // provider.
    return newInstance(workOrdersDbRepositoryProvider.get());
  }

  public static DeleteEvidenceUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    return new DeleteEvidenceUseCase_Factory(workOrdersDbRepositoryProvider);
  }

  public static DeleteEvidenceUseCase newInstance(WorkOrdersDbDataSource workOrdersDbRepository) {
    return new DeleteEvidenceUseCase(workOrdersDbRepository);
  }
}
