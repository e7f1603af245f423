/*
 * Validates a new location area for a location type, saves it and queues it for background
 * sending. addLocationArea checks the name and then calls AddLocationAreaUseCase. On a usable id
 * it enqueues SendLocationAreaWorker with that id before telling the view. Failures split into a
 * duplicate-name message or a general error, and the subscription joins the disposables that
 * dispose() releases.
 */
package com.melvizo.presentation.workorders.location_areas;

import android.database.sqlite.SQLiteConstraintException;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddLocationAreaPresenter implements Presenter {

    private CompositeDisposable disposables;

    private final AddLocationAreaUseCase addLocationAreaUseCase;
    private final WorkerUtil workerUtil;

    private AddLocationAreaPresenter.View view;

    @Inject
    public AddLocationAreaPresenter(AddLocationAreaUseCase addLocationAreaUseCase,
                                  WorkerUtil workerUtil) {
        this.addLocationAreaUseCase = addLocationAreaUseCase;
        this.workerUtil = workerUtil;
    }

    public void setView(AddLocationAreaPresenter.View view) {
        this.view = view;
    }

    public void addLocationArea(LocationArea locationArea, int locationTypeId) {
        disposables = RxUtil.initDisposables(disposables);

        // An empty name stops here without touching the database, although the disposables
        // container has already been set up above.
        if (MyTextUtils.isEmpty(locationArea.getName())) {
            view.displayNameInvalid();
            return;
        }

        Disposable disposable = addLocationAreaUseCase.execute(locationTypeId, locationArea).subscribe(id -> {
            // An id of -1 is treated as a failed insert, the same as no id at all.
            if (id == null || id == -1) {
                view.displayLocationAreaNotAdded();
            } else {
                // The worker receives id.intValue() of the Long. For example, id 42 with
                // locationTypeId 7 queues a send of area 42 for type 7, and the view hears of
                // success only after the enqueue.
                SendLocationAreaWorker.enqueue(workerUtil, id.intValue(), locationTypeId);
                view.displayLocationAreaAdded();
            }
        }, throwable -> {
            // A constraint violation is shown as the name being taken and is not passed to
            // handleError. Any other error both marks the area as not added and is reported.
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
