/*
 * Builds AddAgreementsPresenter objects for Dagger's dependency graph. The constructor stores one
 * javax.inject Provider for each of the presenter's eleven dependencies. Each get() call pulls a
 * value from every provider and passes them to newInstance, which calls the presenter constructor.
 * create is the static way to wire the factory from providers. newInstance builds the presenter
 * from objects already in hand. The only state is the eleven final provider fields, set once in
 * the constructor.
 */
package com.melvizo.presentation.agreements.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.agreements.appointments.GetAppointmentUseCase;
import com.melvizo.presentation.agreements.edit.EditAgreementUseCase;
import com.melvizo.presentation.agreements.statuses.GetAgreementStatusesUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypesUseCase;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.estimates.marketing_campaigns.GetMarketingCampaignsUseCase;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.users.GetUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this usable wherever a Provider of the presenter is
 * expected. It keeps no instance of its own, so each get() returns a newly constructed presenter
 * unless the caller caches it.
 */
public final class AddAgreementsPresenter_Factory implements Factory<AddAgreementsPresenter> {
  /**
   * Providers are kept rather than resolved objects, so no dependency is fetched until get() runs.
   * At that point each bound provider's own scoping decides whether the same use case object is
   * reused across presenters.
   */
  private final Provider<AddAgreementUseCase> addAgreementUseCaseProvider;

  private final Provider<GetCustomerUseCase> getCustomerUseCaseProvider;

  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  /**
   * This is the only dependency taken from the data layer rather than a presentation use case.
   */
  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetUsersUseCase> getUsersUseCaseProvider;

  /**
   * GetAgreementUseCase lives in this same package, which is why it has no import.
   */
  private final Provider<GetAgreementUseCase> getAgreementUseCaseProvider;

  private final Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider;

  private final Provider<EditAgreementUseCase> editAgreementUseCaseProvider;

  private final Provider<GetMarketingCampaignsUseCase> getMarketingCampaignsUseCaseProvider;

  private final Provider<GetAgreementStatusesUseCase> getAgreementStatusesUseCaseProvider;

  private final Provider<GetAgreementTypesUseCase> getAgreementTypesUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so building the factory creates none of the
   * dependencies. The parameter order matches create and the field assignments.
   */
  public AddAgreementsPresenter_Factory(
      Provider<AddAgreementUseCase> addAgreementUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetAgreementUseCase> getAgreementUseCaseProvider,
      Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider,
      Provider<EditAgreementUseCase> editAgreementUseCaseProvider,
      Provider<GetMarketingCampaignsUseCase> getMarketingCampaignsUseCaseProvider,
      Provider<GetAgreementStatusesUseCase> getAgreementStatusesUseCaseProvider,
      Provider<GetAgreementTypesUseCase> getAgreementTypesUseCaseProvider) {
    this.addAgreementUseCaseProvider = addAgreementUseCaseProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
    this.getAgreementUseCaseProvider = getAgreementUseCaseProvider;
    this.getAppointmentUseCaseProvider = getAppointmentUseCaseProvider;
    this.editAgreementUseCaseProvider = editAgreementUseCaseProvider;
    this.getMarketingCampaignsUseCaseProvider = getMarketingCampaignsUseCaseProvider;
    this.getAgreementStatusesUseCaseProvider = getAgreementStatusesUseCaseProvider;
    this.getAgreementTypesUseCaseProvider = getAgreementTypesUseCaseProvider;
  }

  /**
   * Resolves all eleven providers left to right on every call, then delegates to newInstance. If
   * any provider throws, the remaining providers are not called and no presenter is built.
   */
  @Override
  public AddAgreementsPresenter get() {
    return newInstance(addAgreementUseCaseProvider.get(), getCustomerUseCaseProvider.get(), getServiceLocationUseCaseProvider.get(), rolesManagerProvider.get(), getUsersUseCaseProvider.get(), getAgreementUseCaseProvider.get(), getAppointmentUseCaseProvider.get(), editAgreementUseCaseProvider.get(), getMarketingCampaignsUseCaseProvider.get(), getAgreementStatusesUseCaseProvider.get(), getAgreementTypesUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It performs no checks and returns a new factory on
   * every call.
   */
  public static AddAgreementsPresenter_Factory create(
      Provider<AddAgreementUseCase> addAgreementUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetAgreementUseCase> getAgreementUseCaseProvider,
      Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider,
      Provider<EditAgreementUseCase> editAgreementUseCaseProvider,
      Provider<GetMarketingCampaignsUseCase> getMarketingCampaignsUseCaseProvider,
      Provider<GetAgreementStatusesUseCase> getAgreementStatusesUseCaseProvider,
      Provider<GetAgreementTypesUseCase> getAgreementTypesUseCaseProvider) {
    return new AddAgreementsPresenter_Factory(addAgreementUseCaseProvider, getCustomerUseCaseProvider, getServiceLocationUseCaseProvider, rolesManagerProvider, getUsersUseCaseProvider, getAgreementUseCaseProvider, getAppointmentUseCaseProvider, editAgreementUseCaseProvider, getMarketingCampaignsUseCaseProvider, getAgreementStatusesUseCaseProvider, getAgreementTypesUseCaseProvider);
  }

  /**
   * The single place that calls the presenter constructor. A change to that constructor's
   * parameters must be mirrored here, in get(), in create and in the fields.
   */
  public static AddAgreementsPresenter newInstance(AddAgreementUseCase addAgreementUseCase,
      GetCustomerUseCase getCustomerUseCase,
      GetServiceLocationUseCase getServiceLocationUseCase, RolesManager rolesManager,
      GetUsersUseCase getUsersUseCase, GetAgreementUseCase getAgreementUseCase,
      GetAppointmentUseCase getAppointmentUseCase, EditAgreementUseCase editAgreementUseCase,
      GetMarketingCampaignsUseCase getMarketingCampaignsUseCase,
      GetAgreementStatusesUseCase getAgreementStatusesUseCase,
      GetAgreementTypesUseCase getAgreementTypesUseCase) {
    return new AddAgreementsPresenter(addAgreementUseCase, getCustomerUseCase, getServiceLocationUseCase, rolesManager, getUsersUseCase, getAgreementUseCase, getAppointmentUseCase, editAgreementUseCase, getMarketingCampaignsUseCase, getAgreementStatusesUseCase, getAgreementTypesUseCase);
  }
}
