/*
 * Fills an injected LocationAreasActivity for Dagger. injectMembers first sets the base activity's
 * logout use case through the base class injector, then the presenter, each taken from its
 * Provider at that moment. The presenter is assigned directly to the activity's package-private
 * field, so the field cannot be private.
 */
package com.melvizo.fieldworkhq.workorders.details;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.location_areas.LocationAreasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAreasActivity_MembersInjector
        implements MembersInjector<LocationAreasActivity> {
    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final Provider<LocationAreasPresenter> presenterProvider;

    /**
     * Stores the two providers; nothing is fetched until injectMembers runs.
     */
    public LocationAreasActivity_MembersInjector(
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<LocationAreasPresenter> presenterProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LocationAreasActivity> create(
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<LocationAreasPresenter> presenterProvider) {
        return new LocationAreasActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
    }

    /**
     * The base class field is set first, then this class's own field.
     */
    @Override
    public void injectMembers(LocationAreasActivity instance) {
        AbstractBaseActivity_MembersInjector
                .injectLogoutUseCase(instance, logoutUseCaseProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so the presenter can be set without an injector instance; it writes the field
     * directly.
     */
    public static void injectPresenter(LocationAreasActivity instance,
                                       LocationAreasPresenter presenter) {
        instance.presenter = presenter;
    }
}
