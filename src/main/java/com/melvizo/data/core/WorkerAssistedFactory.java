/*
 * Creates one kind of worker from the context and parameters WorkManager supplies.
 */
package com.melvizo.data.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T createWorker(Context appContext, WorkerParameters workerParameters);
}
