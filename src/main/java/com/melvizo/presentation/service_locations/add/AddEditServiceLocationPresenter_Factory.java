/*
 * Supplies AddEditServiceLocationPresenter instances to Dagger from six use-case providers. create
 * only stores the providers. Each get call asks every provider for an instance and passes them, in
 * constructor order, to newInstance, which calls the presenter constructor. Each get returns a new
 * presenter, but whether the use cases are new or shared is up to their providers.
 */
package com.melvizo.presentation.service_locations.add;

import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.service_locations.edit.EditServiceLocationUseCase;
import com.melvizo.presentation.service_locations.location_types.GetServiceLocationTypesUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditServiceLocationPresenter_Factory implements Factory<AddEditServiceLocationPresenter> {
  /**
   * Providers are kept rather than use cases, so no use case is obtained until get runs.
   */
  private final Provider<AddServiceLocationUseCase> addServiceLocationUseCaseProvider;

  private final Provider<EditServiceLocationUseCase> editServiceLocationUseCaseProvider;

  private final Provider<GetTaxRatesUseCase> getTaxRatesUseCaseProvider;

  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  private final Provider<GetServiceLocationTypesUseCase> getServiceLocationTypesUseCaseProvider;

  public AddEditServiceLocationPresenter_Factory(
      Provider<AddServiceLocationUseCase> addServiceLocationUseCaseProvider,
      Provider<EditServiceLocationUseCase> editServiceLocationUseCaseProvider,
      Provider<GetTaxRatesUseCase> getTaxRatesUseCaseProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetServiceLocationTypesUseCase> getServiceLocationTypesUseCaseProvider) {
    this.addServiceLocationUseCaseProvider = addServiceLocationUseCaseProvider;
    this.editServiceLocationUseCaseProvider = editServiceLocationUseCaseProvider;
    this.getTaxRatesUseCaseProvider = getTaxRatesUseCaseProvider;
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
    this.getServiceLocationTypesUseCaseProvider = getServiceLocationTypesUseCaseProvider;
  }

  @Override
  public AddEditServiceLocationPresenter get() {
    // The provider order must match the presenter constructor: add, edit, tax rates, get location,
    // technicians, location types. Every parameter type differs, so a swap fails to compile.
    return newInstance(addServiceLocationUseCaseProvider.get(), editServiceLocationUseCaseProvider.get(), getTaxRatesUseCaseProvider.get(), getServiceLocationUseCaseProvider.get(), getServiceTechniciansUseCaseProvider.get(), getServiceLocationTypesUseCaseProvider.get());
  }

  /**
   * Static entry that wraps the providers in a factory; it calls none of them.
   */
  public static AddEditServiceLocationPresenter_Factory create(
      Provider<AddServiceLocationUseCase> addServiceLocationUseCaseProvider,
      Provider<EditServiceLocationUseCase> editServiceLocationUseCaseProvider,
      Provider<GetTaxRatesUseCase> getTaxRatesUseCaseProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetServiceLocationTypesUseCase> getServiceLocationTypesUseCaseProvider) {
    return new AddEditServiceLocationPresenter_Factory(addServiceLocationUseCaseProvider, editServiceLocationUseCaseProvider, getTaxRatesUseCaseProvider, getServiceLocationUseCaseProvider, getServiceTechniciansUseCaseProvider, getServiceLocationTypesUseCaseProvider);
  }

  /**
   * Builds a presenter directly from use cases the caller already holds, with no providers
   * involved.
   */
  public static AddEditServiceLocationPresenter newInstance(
      AddServiceLocationUseCase addServiceLocationUseCase,
      EditServiceLocationUseCase editServiceLocationUseCase, GetTaxRatesUseCase getTaxRatesUseCase,
      GetServiceLocationUseCase getServiceLocationUseCase,
      GetServiceTechniciansUseCase getServiceTechniciansUseCase,
      GetServiceLocationTypesUseCase getServiceLocationTypesUseCase) {
    return new AddEditServiceLocationPresenter(addServiceLocationUseCase, editServiceLocationUseCase, getTaxRatesUseCase, getServiceLocationUseCase, getServiceTechniciansUseCase, getServiceLocationTypesUseCase);
  }
}
