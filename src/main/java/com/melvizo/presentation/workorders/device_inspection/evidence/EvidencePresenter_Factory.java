/*
 * Lets Dagger construct EvidencePresenter from three providers: the work-orders data source,
 * GetEvidencesUseCase and SearchEvidencesUseCase. create stores the providers, and get resolves
 * all of them on every call and passes them to newInstance. newInstance calls the constructor
 * directly, for code that already holds the three objects.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvidencePresenter_Factory implements Factory<EvidencePresenter> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider;

  private final Provider<GetEvidencesUseCase> getEvidencesUseCaseProvider;

  private final Provider<SearchEvidencesUseCase> searchEvidencesUseCaseProvider;

  public EvidencePresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider,
      Provider<GetEvidencesUseCase> getEvidencesUseCaseProvider,
      Provider<SearchEvidencesUseCase> searchEvidencesUseCaseProvider) {
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
    this.getEvidencesUseCaseProvider = getEvidencesUseCaseProvider;
    this.searchEvidencesUseCaseProvider = searchEvidencesUseCaseProvider;
  }

  @Override
  public EvidencePresenter get() {
    // Each call builds a new presenter. The use cases and the data source are shared with other
    // presenters only when their providers are scoped that way.
    return newInstance(workOrdersDbRepositoryProvider.get(), getEvidencesUseCaseProvider.get(), searchEvidencesUseCaseProvider.get());
  }

  public static EvidencePresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider,
      Provider<GetEvidencesUseCase> getEvidencesUseCaseProvider,
      Provider<SearchEvidencesUseCase> searchEvidencesUseCaseProvider) {
    return new EvidencePresenter_Factory(workOrdersDbRepositoryProvider, getEvidencesUseCaseProvider, searchEvidencesUseCaseProvider);
  }

  /**
   * Arguments follow the constructor's order: the data source, then the listing use case, then the
   * search use case.
   */
  public static EvidencePresenter newInstance(WorkOrdersDbDataSource workOrdersDbRepository,
      GetEvidencesUseCase getEvidencesUseCase, SearchEvidencesUseCase searchEvidencesUseCase) {
    return new EvidencePresenter(workOrdersDbRepository, getEvidencesUseCase, searchEvidencesUseCase);
  }
}
