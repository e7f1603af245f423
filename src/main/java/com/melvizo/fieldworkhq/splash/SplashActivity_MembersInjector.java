/*
 * Sets SplashActivity's dependencies for Dagger. injectMembers first fills the logout use case
 * declared by the base activity, using that class's own injector, and then sets the presenter.
 * Each value is read from its provider at injection time.
 */
package com.melvizo.fieldworkhq.splash;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.splash.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final Provider<SplashPresenter> presenterProvider;

    public SplashActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
                                          Provider<SplashPresenter> presenterProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<SplashPresenter> presenterProvider) {
        return new SplashActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Reuses the base activity's static setter, since this field belongs to
        // AbstractBaseActivity rather than to this class.
        AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Public and static, so the presenter field can be set on its own without also supplying the
     * logout use case.
     */
    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }
}
