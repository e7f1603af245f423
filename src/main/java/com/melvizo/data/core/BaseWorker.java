/*
 * Runs a worker's reactive job and turns its outcome into a WorkManager result, reporting it on
 * the RxRouter publisher keyed by the concrete worker's class name. createWork is final, so every
 * subclass takes this path. A value from doWork goes to listeners as a SuccessEvent. An error
 * becomes failure or retry, chosen by its type, its HTTP status and the run attempt count.
 */
package com.melvizo.data.core;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.room.EmptyResultSetException;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;

import timber.log.Timber;

public abstract class BaseWorker<T> extends RxWorker {
    private final RxRouter rxRouter;
    private final ApiUtils apiUtils;
    /**
     * Shared by all workers and read only on a first-run sync failure, so it must be assigned
     * before such a failure can happen.
     */
    public static HandlerFactory handlerFactory;

    public BaseWorker(Context appContext, WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils) {
        super(appContext, workerParams);
        this.rxRouter = rxRouter;
        this.apiUtils = apiUtils;
    }

    public abstract Single<T> doWork();

    @Override
    public final Single<ListenableWorker.Result> createWork() {
        return doWork().map(r -> {
            // Uses emitOnNext, not emitOnSuccess, so the publisher stays registered after a
            // success; a listener that subscribes after this line gets nothing.
            rxRouter.findOrCreate(BaseWorker.this.getClass().getName()).emitOnNext(RxRouter.successEvent(r));
            return Result.success();
        }).onErrorReturn(throwable -> {
            boolean isSyncFailure = throwable instanceof SyncFailureException;
            if (!isSyncFailure) {
                // Sync failures are kept from listeners; any other error terminates the publisher,
                // and emitOnError also drops it from the router.
                rxRouter.findOrCreate(BaseWorker.this.getClass().getName()).emitOnError(throwable);
            }
            if (throwable instanceof EmptyResultSetException) {
                return Result.failure();
            }
            if (isSyncFailure) {
                SyncFailureException syncFailureException = (SyncFailureException) throwable;
                Timber.e(syncFailureException.getMessage());
                // The run attempt count starts at 0, so the crash report and toast happen on the
                // first run only.
                if (getRunAttemptCount() < 1) {
                    FirebaseCrashlytics.getInstance().recordException(syncFailureException);
                    // The Toast is made on the thread of the shared Handler rather than the
                    // worker's; a message containing Payment shows no toast.
                    handlerFactory.createHandler().post(() -> {
                        String errorMessage = ErrorType.getErrorMessage(getApplicationContext(), syncFailureException, apiUtils);
                        if (!errorMessage.contains("Payment")) {
                            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                }
                // A 404 fails at once, whatever the attempt count.
                if (syncFailureException.getErrorType().getResponseCode() == 404) {
                    return Result.failure();
                }
            }

            // Example: counts 0 to 5 give retry and count 6 gives failure, so an error that keeps
            // recurring ends after seven runs.
            if (getRunAttemptCount() > 5) {
                FirebaseCrashlytics.getInstance().log("Emitting failure, since run attempt count is " + getRunAttemptCount() + " for " + throwable.getMessage());
                return Result.failure();
            } else {
                FirebaseCrashlytics.getInstance().log("Emitting retry, since run attempt count is " + getRunAttemptCount() + " for " + throwable.getMessage());
                return Result.retry();
            }
        });
    }

    public interface HandlerFactory {
        Handler createHandler();
    }
}
