/*
 * Fills an AddRecommendationActivity's injectable fields from two providers. The logout use case
 * is set through the base activity's injector and the recommendation presenter through this class,
 * so one object covers both the inherited and the subclass fields.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.recommendations.AddRecommendationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecommendationActivity_MembersInjector implements MembersInjector<AddRecommendationActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddRecommendationPresenter> presenterProvider;

  public AddRecommendationActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddRecommendationPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, so callers can build an injector
   * without naming the class with new.
   */
  public static MembersInjector<AddRecommendationActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddRecommendationPresenter> presenterProvider) {
    return new AddRecommendationActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  /**
   * Sets the base-class field before the subclass field. Each provider's get() is called once per
   * call, so whether instances are shared is up to the providers.
   */
  @Override
  public void injectMembers(AddRecommendationActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly from another class, so the activity's presenter field cannot be
   * private.
   */
  public static void injectPresenter(AddRecommendationActivity instance,
      AddRecommendationPresenter presenter) {
    instance.presenter = presenter;
  }
}
