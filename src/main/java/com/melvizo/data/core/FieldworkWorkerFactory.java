/*
 * Builds WorkManager workers through injected per-class factories. The worker's class name is
 * resolved to a Class, and that Class selects a provider in the injected map. The provider's
 * WorkerAssistedFactory then creates the worker from the given context and parameters.
 */
package com.melvizo.data.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class FieldworkWorkerFactory extends WorkerFactory {
    private final Map<Class<? extends ListenableWorker>, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> providerMap;

    @Inject
    public FieldworkWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> providerMap) {
        this.providerMap = providerMap;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            Class<? extends ListenableWorker> workerClass = (Class<? extends ListenableWorker>) Class.forName(workerClassName);
            WorkerAssistedFactory<? extends ListenableWorker> workerAssistedFactory = providerMap.get(workerClass).get();
            return workerAssistedFactory.createWorker(appContext, workerParameters);
        } catch (ClassNotFoundException | NullPointerException e) {
            Timber.d(e);
        }

        return null;
    }
}
