// Stand-in for androidx.work.RxWorker from androidx.work:work-rxjava2 (not served by any
// registry): a ListenableWorker that subscribes to createWork() on the worker's background
// executor and completes its future with the emitted Result, or with the error.
package androidx.work;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(completer::set, completer::setException));
    }
}
