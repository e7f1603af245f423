/*
 * Binds the one FieldworkApplication passed at construction under three keys: as itself, as
 * Application and as a Context qualified "app". It also pulls in the Android, data and database
 * modules and registers ActivityComponent as a subcomponent.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.app.Application;
import android.content.Context;

import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.fieldworkhq.core.FieldworkApplication;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(includes = {AndroidModule.class, DataModule.class, DatabaseModule.class}, subcomponents = ActivityComponent.class)
public class FieldworkModule {

    private final FieldworkApplication fieldworkApplication;

    public FieldworkModule(FieldworkApplication fieldworkApplication) {
        this.fieldworkApplication = fieldworkApplication;
    }

    // Singleton scope has no visible effect here, because the method already returns the same held
    // instance on every call.
    @Provides
    @Singleton
    public FieldworkApplication provideApp() {
        return fieldworkApplication;
    }


    @Provides
    @Singleton
    public Application provideApplication() {
        return fieldworkApplication;
    }

    // The "app" qualifier keeps this Context apart from the "service" Context that ServiceModule
    // binds in the service subcomponent.
    @Provides
    @Named("app")
    public Context provideAppContext() {
        return fieldworkApplication;
    }
}
