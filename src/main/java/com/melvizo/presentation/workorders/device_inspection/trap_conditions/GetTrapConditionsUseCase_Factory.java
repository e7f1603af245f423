/*
 * Supplies GetTrapConditionsUseCase objects through Dagger's Factory interface. create stores a
 * provider of WorkOrdersDbDataSource, get asks that provider for a data source on each call, and
 * newInstance hands it to the use case constructor.
 */
package com.melvizo.presentation.workorders.device_inspection.trap_conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrapConditionsUseCase_Factory implements Factory<GetTrapConditionsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider;

  public GetTrapConditionsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
  }

  @Override
  public GetTrapConditionsUseCase get() {
    return newInstance(workOrdersDbRepositoryProvider.get());
  }

  public static GetTrapConditionsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider) {
    return new GetTrapConditionsUseCase_Factory(workOrdersDbRepositoryProvider);
  }

  /**
   * Static, so a use case can be built from an already-resolved data source without creating a
   * factory first.
   */
  public static GetTrapConditionsUseCase newInstance(WorkOrdersDbDataSource workOrdersDbRepository) {
    return new GetTrapConditionsUseCase(workOrdersDbRepository);
  }
}
