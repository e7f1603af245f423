/*
 * Dagger factory for WorkOrdersDbRepository. Each get call pulls a WorkOrdersDao from the provider
 * and wraps it in a new repository instance; reuse depends on the provider, not on this factory.
 */
package com.melvizo.data.workorders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrdersDbRepository_Factory implements Factory<WorkOrdersDbRepository> {
  private final Provider<WorkOrdersDao> daoProvider;

  public WorkOrdersDbRepository_Factory(Provider<WorkOrdersDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WorkOrdersDbRepository get() {
    return newInstance(daoProvider.get());
  }

  public static WorkOrdersDbRepository_Factory create(Provider<WorkOrdersDao> daoProvider) {
    return new WorkOrdersDbRepository_Factory(daoProvider);
  }

  public static WorkOrdersDbRepository newInstance(WorkOrdersDao dao) {
    return new WorkOrdersDbRepository(dao);
  }
}
