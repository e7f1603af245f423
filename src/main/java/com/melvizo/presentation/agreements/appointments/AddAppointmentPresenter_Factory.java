/*
 * Builds AddAppointmentPresenter instances for Dagger by keeping one Provider for each constructor
 * dependency and resolving them on demand. The injector gets the factory through create and then
 * calls get whenever it needs a presenter. get asks every provider for a value and passes the
 * eight results to newInstance, which calls the presenter constructor. Because providers are
 * queried on every get call, whether two presenters share a use case or each gets its own depends
 * on how each provider is scoped, not on this class. newInstance can also be called directly when
 * the dependencies are already at hand, which bypasses the providers.
 */
package com.melvizo.presentation.agreements.appointments;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.presentation.agreements.types.GetAgreementTypeUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAppointmentPresenter_Factory
    implements Factory<AddAppointmentPresenter> {
  /**
   * The eight provider fields are set once in the constructor and never reassigned, so one factory
   * can serve any number of get calls.
   */
  private final Provider<AddAppointmentUseCase> addAppointmentUseCaseProvider;

  private final Provider<EditAppointmentUseCase> editAppointmentUseCaseProvider;

  private final Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  private final Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider;

  private final Provider<GetAgreementTypeUseCase> getAgreementTypeUseCaseProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  /**
   * Stores the providers exactly as passed. Nothing is checked for null here, so a null provider
   * only fails later, when get dereferences it.
   */
  public AddAppointmentPresenter_Factory(
      Provider<AddAppointmentUseCase> addAppointmentUseCaseProvider,
      Provider<EditAppointmentUseCase> editAppointmentUseCaseProvider,
      Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider,
      Provider<GetAgreementTypeUseCase> getAgreementTypeUseCaseProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.addAppointmentUseCaseProvider = addAppointmentUseCaseProvider;
    this.editAppointmentUseCaseProvider = editAppointmentUseCaseProvider;
    this.getTaxRateByIdUseCaseProvider = getTaxRateByIdUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
    this.getAppointmentUseCaseProvider = getAppointmentUseCaseProvider;
    this.getAgreementTypeUseCaseProvider = getAgreementTypeUseCaseProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  @Override
  public AddAppointmentPresenter get() {
    // Providers are resolved left to right before the presenter is built. If any provider throws,
    // construction stops and the exception reaches the caller of get.
    return newInstance(addAppointmentUseCaseProvider.get(), editAppointmentUseCaseProvider.get(), getTaxRateByIdUseCaseProvider.get(), rolesManagerProvider.get(), getServiceTechniciansUseCaseProvider.get(), getAppointmentUseCaseProvider.get(), getAgreementTypeUseCaseProvider.get(), apiUtilsProvider.get());
  }

  /**
   * Static entry point used by the injector. It does the same as the public constructor and keeps
   * the same argument order.
   */
  public static AddAppointmentPresenter_Factory create(
      Provider<AddAppointmentUseCase> addAppointmentUseCaseProvider,
      Provider<EditAppointmentUseCase> editAppointmentUseCaseProvider,
      Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider,
      Provider<GetAgreementTypeUseCase> getAgreementTypeUseCaseProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    return new AddAppointmentPresenter_Factory(addAppointmentUseCaseProvider, editAppointmentUseCaseProvider, getTaxRateByIdUseCaseProvider, rolesManagerProvider, getServiceTechniciansUseCaseProvider, getAppointmentUseCaseProvider, getAgreementTypeUseCaseProvider, apiUtilsProvider);
  }

  /**
   * Arguments are forwarded positionally to the presenter constructor in the order they arrive, so
   * this parameter list and that constructor must stay aligned when dependencies are added or
   * removed.
   */
  public static AddAppointmentPresenter newInstance(AddAppointmentUseCase addAppointmentUseCase,
      EditAppointmentUseCase editAppointmentUseCase, GetTaxRateByIdUseCase getTaxRateByIdUseCase,
      RolesManager rolesManager, GetServiceTechniciansUseCase getServiceTechniciansUseCase,
      GetAppointmentUseCase getAppointmentUseCase, GetAgreementTypeUseCase getAgreementTypeUseCase,
      ApiUtils apiUtils) {
    return new AddAppointmentPresenter(addAppointmentUseCase, editAppointmentUseCase, getTaxRateByIdUseCase, rolesManager, getServiceTechniciansUseCase, getAppointmentUseCase, getAgreementTypeUseCase, apiUtils);
  }
}
