/*
 * Supplies GetBaitConditionsUseCase to Dagger from a provider of the work-orders data source. get
 * resolves the provider on every call and passes the result to newInstance, which simply calls the
 * constructor.
 */
package com.melvizo.presentation.workorders.device_inspection.bait_conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaitConditionsUseCase_Factory implements Factory<GetBaitConditionsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider;

  public GetBaitConditionsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
  }

  @Override
  public GetBaitConditionsUseCase get() {
    // A new use case object is built per call, and only the data source's own scoping decides
    // whether instances share it.
    return newInstance(workOrdersDbRepositoryProvider.get());
  }

  public static GetBaitConditionsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    return new GetBaitConditionsUseCase_Factory(workOrdersDbRepositoryProvider);
  }

  public static GetBaitConditionsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbRepository) {
    return new GetBaitConditionsUseCase(workOrdersDbRepository);
  }
}
