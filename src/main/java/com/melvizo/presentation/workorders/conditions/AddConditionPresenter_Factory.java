/*
 * Builds AddConditionPresenter objects from three Providers: the work-order database source and
 * the get and search condition use cases. The constructor, or create, stores them. get reads each
 * provider and passes the values to newInstance, which calls the presenter constructor in the same
 * order. newInstance can also be used on its own when the three dependencies are already built.
 */
package com.melvizo.presentation.workorders.conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddConditionPresenter_Factory implements Factory<AddConditionPresenter> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<GetConditionsUseCase> getConditionsUseCaseProvider;

  private final Provider<SearchConditionsUseCase> searchConditionsUseCaseProvider;

  public AddConditionPresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetConditionsUseCase> getConditionsUseCaseProvider,
      Provider<SearchConditionsUseCase> searchConditionsUseCaseProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.getConditionsUseCaseProvider = getConditionsUseCaseProvider;
    this.searchConditionsUseCaseProvider = searchConditionsUseCaseProvider;
  }

  @Override
  public AddConditionPresenter get() {
    // Every call reads all three providers and returns a new presenter, so no subscription or view
    // state is carried between presenters; whether the dependencies are shared depends on the
    // providers.
    return newInstance(workOrdersDbDataSourceProvider.get(), getConditionsUseCaseProvider.get(), searchConditionsUseCaseProvider.get());
  }

  public static AddConditionPresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetConditionsUseCase> getConditionsUseCaseProvider,
      Provider<SearchConditionsUseCase> searchConditionsUseCaseProvider) {
    return new AddConditionPresenter_Factory(workOrdersDbDataSourceProvider, getConditionsUseCaseProvider, searchConditionsUseCaseProvider);
  }

  /**
   * Arguments are passed by position and must follow the AddConditionPresenter constructor order:
   * data source, get use case, search use case.
   */
  public static AddConditionPresenter newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource, GetConditionsUseCase getConditionsUseCase,
      SearchConditionsUseCase searchConditionsUseCase) {
    return new AddConditionPresenter(workOrdersDbDataSource, getConditionsUseCase, searchConditionsUseCase);
  }
}
