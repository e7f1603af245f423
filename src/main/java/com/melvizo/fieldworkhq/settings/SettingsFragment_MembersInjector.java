/*
 * Fills the three dependency fields of a SettingsFragment for Dagger. The injector holds one
 * Provider per dependency. injectMembers asks each provider for a value and hands it to the
 * matching static setter, which writes straight into the fragment's field. Because the setters
 * assign from outside the fragment, those fields must be visible within this package.
 */
package com.melvizo.fieldworkhq.settings;

import android.content.SharedPreferences;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.settings.GetStaticDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    /**
     * Providers are kept unresolved here and get() is only called inside injectMembers, so values
     * are pulled each time a fragment is injected rather than when this injector is built.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<WorkerUtil> workerUtilProvider;

    private final Provider<GetStaticDataUseCase> getStaticDataUseCaseProvider;

    public SettingsFragment_MembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WorkerUtil> workerUtilProvider,
            Provider<GetStaticDataUseCase> getStaticDataUseCaseProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.workerUtilProvider = workerUtilProvider;
        this.getStaticDataUseCaseProvider = getStaticDataUseCaseProvider;
    }

    public static MembersInjector<SettingsFragment> create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<WorkerUtil> workerUtilProvider,
            Provider<GetStaticDataUseCase> getStaticDataUseCaseProvider) {
        return new SettingsFragment_MembersInjector(
                sharedPreferencesProvider, workerUtilProvider, getStaticDataUseCaseProvider);
    }

    /**
     * Fields are set in a fixed order: preferences, then the worker util, then the use case. A
     * provider that throws leaves the later fields unset.
     */
    @Override
    public void injectMembers(SettingsFragment instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectWorkerUtil(instance, workerUtilProvider.get());
        injectGetStaticDataUseCase(instance, getStaticDataUseCaseProvider.get());
    }

    public static void injectSharedPreferences(
            SettingsFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectWorkerUtil(SettingsFragment instance, WorkerUtil workerUtil) {
        instance.workerUtil = workerUtil;
    }

    public static void injectGetStaticDataUseCase(
            SettingsFragment instance, GetStaticDataUseCase getStaticDataUseCase) {
        instance.getStaticDataUseCase = getStaticDataUseCase;
    }
}
