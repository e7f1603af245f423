/*
 * Fills AddPhotoActivity's injected fields from three providers: the logout use case declared on
 * AbstractBaseActivity, then the presenter, then the photo manager. injectMembers asks each
 * provider for a value at the moment of injection, so scoping is decided by the providers passed
 * in. The static inject methods each assign one field and can be called on their own.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.photos.add_photo.AddPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPhotoActivity_MembersInjector implements MembersInjector<AddPhotoActivity> {
    /**
     * Supplies a superclass field, which is why it is set through
     * AbstractBaseActivity_MembersInjector rather than here.
     */
    private final Provider<LogoutUseCase> logoutUseCaseProvider;

    private final Provider<AddPhotoPresenter> presenterProvider;

    private final Provider<PhotoManager> photoManagerProvider;

    public AddPhotoActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
                                            Provider<AddPhotoPresenter> presenterProvider, Provider<PhotoManager> photoManagerProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.presenterProvider = presenterProvider;
        this.photoManagerProvider = photoManagerProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<AddPhotoActivity> create(Provider<LogoutUseCase> logoutUseCaseProvider,
                                                           Provider<AddPhotoPresenter> presenterProvider, Provider<PhotoManager> photoManagerProvider) {
        return new AddPhotoActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, photoManagerProvider);
    }

    @Override
    public void injectMembers(AddPhotoActivity instance) {
        // Base-class field first, then this class's fields; each provider's get is called once per
        // injection.
        AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance,
                logoutUseCaseProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectPhotoManager(instance, photoManagerProvider.get());
    }

    /**
     * Assigns the package-visible field directly, which is why presenter and photoManager in the
     * activity are not private.
     */
    public static void injectPresenter(AddPhotoActivity instance,
                                       AddPhotoPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPhotoManager(AddPhotoActivity instance,
                                          PhotoManager photoManager) {
        instance.photoManager = photoManager;
    }
}
