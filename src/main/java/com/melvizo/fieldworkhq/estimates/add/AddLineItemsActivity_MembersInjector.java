/*
 * Sets the two injected fields of an AddLineItemsActivity from providers: the logout use case
 * declared in the base activity and the presenter. Each injectMembers call takes one fresh get()
 * from each provider, setting the base field first. The static injectPresenter writes the
 * package-visible presenter field directly.
 */
package com.melvizo.fieldworkhq.estimates.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.line_items.AddLineItemPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLineItemsActivity_MembersInjector implements MembersInjector<AddLineItemsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddLineItemPresenter> presenterProvider;

  public AddLineItemsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddLineItemPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLineItemsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddLineItemPresenter> presenterProvider) {
    return new AddLineItemsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddLineItemsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddLineItemsActivity instance, AddLineItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
