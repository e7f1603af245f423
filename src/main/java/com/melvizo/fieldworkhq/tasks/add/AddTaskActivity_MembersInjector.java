/*
 * Fills AddTaskActivity's injected fields from two providers: injectMembers gets a LogoutUseCase
 * and passes it to the base activity's injector, then gets an AddTaskPresenter and writes it
 * straight into the package-visible presenter field through injectPresenter.
 */
package com.melvizo.fieldworkhq.tasks.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.tasks.add.AddTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTaskActivity_MembersInjector implements MembersInjector<AddTaskActivity> {
    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final Provider<AddTaskPresenter> presenterProvider;

    public AddTaskActivity_MembersInjector(
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<AddTaskPresenter> presenterProvider
    ) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddTaskActivity> create(
            Provider<LogoutUseCase> logoutUseCaseProvider,
            Provider<AddTaskPresenter> presenterProvider
    ) {
        return new AddTaskActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AddTaskActivity instance) {
        // The base class field is set first, then this class's presenter; each get() returns
        // whatever instance the provider's binding supplies.
        AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AddTaskActivity instance, AddTaskPresenter presenter) {
        instance.presenter = presenter;
    }
}
