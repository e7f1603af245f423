/*
 * Fills PhotoDetailsActivity's injected fields from two providers: the logout use case declared on
 * AbstractBaseActivity, then the presenter. injectMembers takes a value from each provider when it
 * runs, and the static injectPresenter assigns only the presenter field.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.photos.PhotoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsActivity_MembersInjector implements MembersInjector<PhotoDetailsActivity> {
    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final Provider<PhotoDetailsPresenter> presenterProvider;

    public PhotoDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
                                                Provider<PhotoDetailsPresenter> presenterProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PhotoDetailsActivity> create(
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<PhotoDetailsPresenter> presenterProvider) {
        return new PhotoDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PhotoDetailsActivity instance) {
        // The superclass field is set through the base class's own injector, before this class's
        // presenter.
        AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance,
                logoutUseCaseProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the package-visible field directly, which is why the activity's presenter is not
     * private.
     */
    public static void injectPresenter(PhotoDetailsActivity instance,
                                       PhotoDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
