/*
 * Builds AddCustomerPresenter for Dagger's dependency graph. It holds one javax.inject Provider
 * per constructor argument. On every call, get() asks each provider for a value and passes the
 * values in order to newInstance, which runs the @Inject constructor, so each get() returns a new
 * presenter. create is the static way to build the factory from the six providers.
 */
package com.melvizo.presentation.customers.add;

import com.melvizo.presentation.customers.edit.EditCustomerUseCase;
import com.melvizo.presentation.customers.tags.GetTagsUseCase;
import com.melvizo.presentation.service_locations.location_types.GetServiceLocationTypesUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerPresenter_Factory implements Factory<AddCustomerPresenter> {
  /**
   * Providers are kept rather than values, so each dependency is resolved at every get() and not
   * when the factory is made.
   */
  private final Provider<AddCustomerUseCase> addCustomerUseCaseProvider;

  private final Provider<EditCustomerUseCase> editCustomerUseCaseProvider;

  private final Provider<GetTaxRatesUseCase> getTaxRatesUseCaseProvider;

  private final Provider<GetTagsUseCase> getTagsUseCaseProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  private final Provider<GetServiceLocationTypesUseCase> getServiceLocationTypesUseCaseProvider;

  public AddCustomerPresenter_Factory(
      Provider<AddCustomerUseCase> addCustomerUseCaseProvider,
      Provider<EditCustomerUseCase> editCustomerUseCaseProvider,
      Provider<GetTaxRatesUseCase> getTaxRatesUseCaseProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetServiceLocationTypesUseCase> getServiceLocationTypesUseCaseProvider) {
    this.addCustomerUseCaseProvider = addCustomerUseCaseProvider;
    this.editCustomerUseCaseProvider = editCustomerUseCaseProvider;
    this.getTaxRatesUseCaseProvider = getTaxRatesUseCaseProvider;
    this.getTagsUseCaseProvider = getTagsUseCaseProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
    this.getServiceLocationTypesUseCaseProvider = getServiceLocationTypesUseCaseProvider;
  }

  /**
   * The order of the provider calls matches the constructor's parameter order; a change to the
   * presenter's constructor needs the same change here, in create and in newInstance.
   */
  @Override
  public AddCustomerPresenter get() {
    return newInstance(
        addCustomerUseCaseProvider.get(),
        editCustomerUseCaseProvider.get(),
        getTaxRatesUseCaseProvider.get(),
        getTagsUseCaseProvider.get(),
        getServiceTechniciansUseCaseProvider.get(),
        getServiceLocationTypesUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no provider is queried until get() runs.
   */
  public static AddCustomerPresenter_Factory create(
      Provider<AddCustomerUseCase> addCustomerUseCaseProvider,
      Provider<EditCustomerUseCase> editCustomerUseCaseProvider,
      Provider<GetTaxRatesUseCase> getTaxRatesUseCaseProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetServiceLocationTypesUseCase> getServiceLocationTypesUseCaseProvider) {
    return new AddCustomerPresenter_Factory(
        addCustomerUseCaseProvider,
        editCustomerUseCaseProvider,
        getTaxRatesUseCaseProvider,
        getTagsUseCaseProvider,
        getServiceTechniciansUseCaseProvider,
        getServiceLocationTypesUseCaseProvider);
  }

  /**
   * Builds a presenter straight from ready values without any provider; get() also goes through
   * here.
   */
  public static AddCustomerPresenter newInstance(AddCustomerUseCase addCustomerUseCase,
      EditCustomerUseCase editCustomerUseCase, GetTaxRatesUseCase getTaxRatesUseCase,
      GetTagsUseCase getTagsUseCase, GetServiceTechniciansUseCase getServiceTechniciansUseCase,
      GetServiceLocationTypesUseCase getServiceLocationTypesUseCase) {
    return new AddCustomerPresenter(addCustomerUseCase, editCustomerUseCase, getTaxRatesUseCase, getTagsUseCase, getServiceTechniciansUseCase, getServiceLocationTypesUseCase);
  }
}
