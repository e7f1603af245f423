/*
 * Sends background jobs to WorkManager or, when the user's offline setting is on, saves them in a
 * local table of pending requests for later. Immediate jobs need a network connection, retry with
 * linear backoff and are tagged with their worker class name. Saved rows keep the class name, an
 * optional unique name and the input data. enqueueManualWorkRequests reads the rows back, loads
 * each class by reflection, sends it through the same enqueue methods, then clears the table. The
 * setting is read on every call, so switching it takes effect immediately.
 */
package com.melvizo.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDb;
import com.melvizo.data.workorders.EditWorkOrderWorker;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class WorkerUtil {

    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final ManualWorkRequestDao manualWorkRequestDao;

    /**
     * The three dependencies are fixed for the singleton's lifetime; the offline flag is read
     * fresh from preferences each time.
     */
    @Inject
    WorkerUtil(@Named("app") final Context context, final SharedPreferences sharedPreferences,
               final ManualWorkRequestDao manualWorkRequestDao) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.manualWorkRequestDao = manualWorkRequestDao;
    }

    /**
     * Non-unique path: repeated calls queue independent runs, and rows saved here carry no unique
     * name, which sends them back to this method on replay.
     */
    public void enqueueJob(final Class<? extends BaseWorker> workerClazz, final Data data) {
        if (isManualOfflineMode()) {
            manualWorkRequestDao.insert(new ManualWorkRequestDb(workerClazz.getName(), data))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            final OneTimeWorkRequest oneTimeWorkRequest = this.getOneTimeWorkRequest(workerClazz, data);
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
        }
    }

    /**
     * The row insert is fire-and-forget on the IO scheduler, so this returns before the row is
     * written.
     */
    public void enqueueUniqueJob(final Class<? extends BaseWorker> workerClazz, final Data data, final String uniqueWorkName) {
        if (isManualOfflineMode()) {
            manualWorkRequestDao.insert(new ManualWorkRequestDb(workerClazz.getName(), uniqueWorkName, data))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            final OneTimeWorkRequest oneTimeWorkRequest = this.getOneTimeWorkRequest(workerClazz, data);
            final ExistingWorkPolicy existingWorkPolicy;
            // An edit job uses REPLACE, discarding a pending job of the same name so only the
            // newest edit runs. Every other job uses APPEND_OR_REPLACE: it queues behind an
            // existing run, or starts fresh if that run failed or was cancelled.
            if (workerClazz.getName().equalsIgnoreCase(EditWorkOrderWorker.class.getName()))
                existingWorkPolicy = ExistingWorkPolicy.REPLACE;
            else
                existingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE;
            WorkManager.getInstance(context)
                    .enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, oneTimeWorkRequest);
        }
    }

    /**
     * Each class name becomes its unique work name, and null data leaves the request's input
     * unset.
     */
    public void enqueueUniqueJobList(final List<Class<? extends BaseWorker>> workerClazzList) {
        for(final Class<? extends BaseWorker> workerClazz : workerClazzList) {
            enqueueUniqueJob(workerClazz, null, workerClazz.getName());
        }
    }

    /**
     * Clears WorkManager only; rows saved in offline mode stay in the table.
     */
    public void cancelAllWork() {
        WorkManager.getInstance(context).cancelAllWork();
    }

    /**
     * A named job may wait in two places, WorkManager's unique chain or an offline row stored
     * under that name, and both are cleared.
     */
    public void cancelWorkByName(final String uniqueWorkName) {
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName);
        manualWorkRequestDao.deleteByUniqueName(uniqueWorkName).subscribeOn(Schedulers.io()).subscribe();
    }

    public void enqueueManualWorkRequests() {
        manualWorkRequestDao.getAllWorkRequests()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(list -> {
                    // A row with no unique name goes to enqueueJob, the rest to enqueueUniqueJob;
                    // deleting all rows happens only after this loop, in the second doOnSuccess.
                    for (final ManualWorkRequestDb manualWorkRequestDb : list) {
                        final Class<? extends BaseWorker> workerClazz = getClass(manualWorkRequestDb.getClassName());
                        // A row whose class no longer loads is skipped instead of ending the
                        // replay.
                        if (workerClazz == null) continue;
                        if (Utils.isEmpty(manualWorkRequestDb.getUniqueName()))
                            enqueueJob(workerClazz, manualWorkRequestDb.getDataAsData());
                        else enqueueUniqueJob(workerClazz, manualWorkRequestDb.getDataAsData(), manualWorkRequestDb.getUniqueName());
                    }
                })
                .doOnSuccess(list -> manualWorkRequestDao.deleteAll())
                .subscribe();
    }

    /**
     * With LINEAR backoff of 60 seconds, a worker asking to retry waits about 60, then 120, then
     * 180 seconds on later attempts.
     */
    private OneTimeWorkRequest getOneTimeWorkRequest(final Class<? extends BaseWorker> workerClazz,
                                                     final Data data) {
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClazz)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
                .addTag(workerClazz.getName());
        // With null data the worker gets empty input.
        if (data != null)
            builder.setInputData(data);
        return builder.build();
    }

    /**
     * If the key is absent, jobs are treated as online.
     */
    private boolean isManualOfflineMode() {
        return sharedPreferences.getBoolean("settings_offline_mode", false);
    }

    /**
     * Returns null instead of throwing when a stored name matches no class, which lets the replay
     * loop skip that row.
     */
    @Nullable
    private Class<? extends BaseWorker> getClass(final String className) {
        try {
            return (Class<? extends BaseWorker>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
