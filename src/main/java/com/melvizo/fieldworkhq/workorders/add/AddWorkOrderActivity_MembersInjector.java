/*
 * Fills an AddWorkOrderActivity's five injectable fields from providers. The logout use case is
 * set through the base activity's injector, and the presenter, roles manager, PDF downloader and
 * network manager are assigned directly. injectMembers calls each provider once and assigns in a
 * fixed order, base-class field first.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.add.AddWorkOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkOrderActivity_MembersInjector implements MembersInjector<AddWorkOrderActivity> {
  /**
   * Shared with the base activity's injector, which sets the inherited logout field.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddWorkOrderPresenter> presenterProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The argument order (logout, presenter, roles, PDF, network) must match create and the field
   * assignments, since several parameters could be swapped without a type error only if their
   * types matched. Here each type differs, so a mismatch fails to compile.
   */
  public AddWorkOrderActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddWorkOrderPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<PdfDownloader> pdfDownloaderProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Static factory that forwards its five providers unchanged to the constructor.
   */
  public static MembersInjector<AddWorkOrderActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddWorkOrderPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<PdfDownloader> pdfDownloaderProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AddWorkOrderActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, rolesManagerProvider, pdfDownloaderProvider, networkManagerProvider);
  }

  /**
   * Calls one get() per provider per call, so whether the activity gets shared or fresh objects
   * depends only on the providers.
   */
  @Override
  public void injectMembers(AddWorkOrderActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
    injectPdfDownloader(instance, pdfDownloaderProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Each static setter writes a package-visible activity field, so none of these fields can be
   * private.
   */
  public static void injectPresenter(AddWorkOrderActivity instance,
      AddWorkOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Lets a caller set the roles manager alone, without a provider.
   */
  public static void injectRolesManager(AddWorkOrderActivity instance, RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }

  /**
   * Sets only the PDF downloader field and leaves the others unchanged.
   */
  public static void injectPdfDownloader(AddWorkOrderActivity instance,
      PdfDownloader pdfDownloader) {
    instance.pdfDownloader = pdfDownloader;
  }

  /**
   * Last step of injectMembers, so by this point every other field is already set.
   */
  public static void injectNetworkManager(AddWorkOrderActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
