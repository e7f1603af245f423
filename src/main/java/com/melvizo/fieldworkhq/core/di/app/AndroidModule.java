/*
 * Supplies Android framework objects derived from the one Context given at construction: its
 * Resources, its default SharedPreferences and a NetworkManager built from both. No provides
 * method is scoped, so each injection calls it again.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.melvizo.presentation.utils.NetworkManager;

import dagger.Module;
import dagger.Provides;

@Module
public class AndroidModule {

    private final Context appContext;

    public AndroidModule(Context appContext) {

        this.appContext = appContext;
    }


    @Provides
    public Resources provideResources() {
        return appContext.getResources();
    }

    @Provides
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    @Provides
    NetworkManager provideNetworkUtils() {
        // This calls provideSharedPreferences directly rather than through the graph; both paths
        // return the default preferences of the same context.
        return new NetworkManager(appContext, provideSharedPreferences());
    }


}
