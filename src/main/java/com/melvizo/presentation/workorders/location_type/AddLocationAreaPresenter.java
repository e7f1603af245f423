/*
 * Validates a new location area for a work order, saves it in the local database, then queues
 * SendLocationAreaWorker for the stored row and tells the View the outcome. The name check runs
 * synchronously before any stream starts. The insert runs on the io scheduler, and its result
 * reaches the View on the main thread. Subscriptions are collected in a shared CompositeDisposable
 * that dispose() hands to RxUtil.
 */
package com.melvizo.presentation.workorders.location_type;

import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddLocationAreaPresenter implements Presenter {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final WorkerUtil workerUtil;
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public AddLocationAreaPresenter(WorkOrdersDbDataSource workOrdersDbDataSource,
                                    WorkerUtil workerUtil) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.workerUtil = workerUtil;

    }

    public void setView(View view) {
        this.view = view;
    }

    public void addLocationArea(LocationArea locationArea, int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        // TextUtils.isEmpty is true for a null or zero-length name; in that case nothing is
        // written and no worker is queued. A name made only of spaces has a length above zero, so
        // it passes.
        if (TextUtils.isEmpty(locationArea.getName())) {
            view.displayNameInvalid();
            return;
        }

        Disposable disposable = workOrdersDbDataSource.addLocationArea(workOrderId, locationArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationAreaId -> {
                    if (locationAreaId != null) {
                        // The worker receives the id returned by the insert, converted with
                        // intValue, together with the work order id. It is queued only when an id
                        // came back.
                        SendLocationAreaWorker.enqueue(workerUtil, locationAreaId.intValue(), workOrderId);
                        view.displayLocationAreaAdded();
                    } else {
                        view.displayLocationAreaNotAdded();
                    }
                }, throwable -> {
                    // A constraint failure from SQLite is reported only as a taken name, without
                    // handleError. Any other failure shows the not-added state and is also passed
                    // to handleError.
                    if (throwable instanceof SQLiteConstraintException) {
                        view.displayLocationAreaNameTakenError();
                    } else {
                        view.displayLocationAreaNotAdded();
                        view.handleError(throwable);
                    }

                });

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void displayNameInvalid();

        void displayLocationAreaAdded();

        void displayLocationAreaNotAdded();

        void displayLocationAreaNameTakenError();
    }
}
