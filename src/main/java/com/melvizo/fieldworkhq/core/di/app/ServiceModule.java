/*
 * Binds the Context given at construction as the "service"-qualified Context, kept apart from the
 * app-wide "app" Context.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ServiceModule {

    private final Context context;

    public ServiceModule(Context context) {
        this.context = context;
    }

    @Provides
    @Named("service")
    public Context provideServiceContext() {
        return context;
    }

}
