/*
 * A Dagger Factory that builds AddEstimatePresenter from ten Providers, one for each constructor
 * dependency. create wraps the providers in a factory. get() asks each provider for an instance at
 * call time and passes them to newInstance, which calls the presenter constructor directly. Each
 * get() call returns a new presenter; whether the use cases inside are shared depends on how each
 * Provider supplies them.
 */
package com.melvizo.presentation.estimates.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.estimates.details.GetEstimateUseCase;
import com.melvizo.presentation.estimates.edit.EditEstimateUseCase;
import com.melvizo.presentation.estimates.marketing_campaigns.GetMarketingCampaignsUseCase;
import com.melvizo.presentation.estimates.photos.DeleteEstimatePhotoUseCase;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEstimatePresenter_Factory implements Factory<AddEstimatePresenter> {
  /**
   * Providers are held rather than instances, so each dependency is resolved only when get() runs,
   * not when the factory is created.
   */
  private final Provider<AddEstimateUseCase> addEstimateUseCaseProvider;

  private final Provider<EditEstimateUseCase> editEstimateUseCaseProvider;

  private final Provider<GetEstimateUseCase> getEstimateUseCaseProvider;

  private final Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider;

  private final Provider<GetCustomerUseCase> getCustomerUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  private final Provider<GetMarketingCampaignsUseCase> getMarketingCampaignsUseCaseProvider;

  private final Provider<DeleteEstimatePhotoUseCase> deleteEstimatePhotoUseCaseProvider;

  /**
   * Stores the providers as given; the presenter constructor's order, with the tax-rate provider
   * before the customer provider, is applied later in get().
   */
  public AddEstimatePresenter_Factory(
      Provider<AddEstimateUseCase> addEstimateUseCaseProvider,
      Provider<EditEstimateUseCase> editEstimateUseCaseProvider,
      Provider<GetEstimateUseCase> getEstimateUseCaseProvider,
      Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetMarketingCampaignsUseCase> getMarketingCampaignsUseCaseProvider,
      Provider<DeleteEstimatePhotoUseCase> deleteEstimatePhotoUseCaseProvider) {
    this.addEstimateUseCaseProvider = addEstimateUseCaseProvider;
    this.editEstimateUseCaseProvider = editEstimateUseCaseProvider;
    this.getEstimateUseCaseProvider = getEstimateUseCaseProvider;
    this.getTaxRateByIdUseCaseProvider = getTaxRateByIdUseCaseProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
    this.getMarketingCampaignsUseCaseProvider = getMarketingCampaignsUseCaseProvider;
    this.deleteEstimatePhotoUseCaseProvider = deleteEstimatePhotoUseCaseProvider;
  }

  @Override
  public AddEstimatePresenter get() {
    return newInstance(
        addEstimateUseCaseProvider.get(), editEstimateUseCaseProvider.get(), getEstimateUseCaseProvider.get(), getTaxRateByIdUseCaseProvider.get(), getCustomerUseCaseProvider.get(), rolesManagerProvider.get(), getServiceTechniciansUseCaseProvider.get(), getServiceLocationUseCaseProvider.get(), getMarketingCampaignsUseCaseProvider.get(), deleteEstimatePhotoUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The providers are neither checked nor
   * resolved here, so a null provider fails only when get() runs.
   */
  public static AddEstimatePresenter_Factory create(
      Provider<AddEstimateUseCase> addEstimateUseCaseProvider,
      Provider<EditEstimateUseCase> editEstimateUseCaseProvider,
      Provider<GetEstimateUseCase> getEstimateUseCaseProvider,
      Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetMarketingCampaignsUseCase> getMarketingCampaignsUseCaseProvider,
      Provider<DeleteEstimatePhotoUseCase> deleteEstimatePhotoUseCaseProvider) {
    return new AddEstimatePresenter_Factory(addEstimateUseCaseProvider, editEstimateUseCaseProvider, getEstimateUseCaseProvider, getTaxRateByIdUseCaseProvider, getCustomerUseCaseProvider, rolesManagerProvider, getServiceTechniciansUseCaseProvider, getServiceLocationUseCaseProvider, getMarketingCampaignsUseCaseProvider, deleteEstimatePhotoUseCaseProvider);
  }

  /**
   * Builds a presenter straight from existing instances without touching any provider; the
   * arguments are forwarded in constructor order.
   */
  public static AddEstimatePresenter newInstance(AddEstimateUseCase addEstimateUseCase,
      EditEstimateUseCase editEstimateUseCase, GetEstimateUseCase getEstimateUseCase,
      GetTaxRateByIdUseCase getTaxRateByIdUseCase, GetCustomerUseCase getCustomerUseCase,
      RolesManager rolesManager, GetServiceTechniciansUseCase getServiceTechniciansUseCase,
      GetServiceLocationUseCase getServiceLocationUseCase,
      GetMarketingCampaignsUseCase getMarketingCampaignsUseCase,
      DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase) {
    // Each call constructs a new presenter, so no view or disposables are shared between instances
    // obtained this way.
    return new AddEstimatePresenter(addEstimateUseCase, editEstimateUseCase, getEstimateUseCase, getTaxRateByIdUseCase, getCustomerUseCase, rolesManager, getServiceTechniciansUseCase, getServiceLocationUseCase, getMarketingCampaignsUseCase, deleteEstimatePhotoUseCase);
  }
}
