/*
 * Dagger Factory for GraphsPresenter that stores Providers for the list, upload and agreement-edit
 * use cases. get takes one value from each and passes them to newInstance in constructor order.
 * create builds the factory from the three providers, and every get returns a fresh presenter with
 * its own view and disposables.
 */
package com.melvizo.presentation.service_locations.graphs.list;

import com.melvizo.presentation.agreements.edit.EditAgreementUseCase;
import com.melvizo.presentation.service_locations.graphs.add.UploadGraphUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphsPresenter_Factory implements Factory<GraphsPresenter> {
  private final Provider<GetGraphsUseCase> getGraphsUseCaseProvider;

  private final Provider<UploadGraphUseCase> uploadGraphUseCaseProvider;

  private final Provider<EditAgreementUseCase> editAgreementUseCaseProvider;

  public GraphsPresenter_Factory(Provider<GetGraphsUseCase> getGraphsUseCaseProvider,
      Provider<UploadGraphUseCase> uploadGraphUseCaseProvider,
      Provider<EditAgreementUseCase> editAgreementUseCaseProvider) {
    this.getGraphsUseCaseProvider = getGraphsUseCaseProvider;
    this.uploadGraphUseCaseProvider = uploadGraphUseCaseProvider;
    this.editAgreementUseCaseProvider = editAgreementUseCaseProvider;
  }

  @Override
  public GraphsPresenter get() {
    // The order must match GraphsPresenter's constructor: get-graphs, then upload, then
    // edit-agreement. The three are distinct types, so a swap would fail to compile rather than
    // bind the wrong dependency.
    return newInstance(getGraphsUseCaseProvider.get(), uploadGraphUseCaseProvider.get(), editAgreementUseCaseProvider.get());
  }

  public static GraphsPresenter_Factory create(Provider<GetGraphsUseCase> getGraphsUseCaseProvider,
      Provider<UploadGraphUseCase> uploadGraphUseCaseProvider,
      Provider<EditAgreementUseCase> editAgreementUseCaseProvider) {
    return new GraphsPresenter_Factory(getGraphsUseCaseProvider, uploadGraphUseCaseProvider, editAgreementUseCaseProvider);
  }

  public static GraphsPresenter newInstance(GetGraphsUseCase getGraphsUseCase,
      UploadGraphUseCase uploadGraphUseCase, EditAgreementUseCase editAgreementUseCase) {
    return new GraphsPresenter(getGraphsUseCase, uploadGraphUseCase, editAgreementUseCase);
  }
}
