/*
 * Drives a list screen of unit inspections for one work order. Records are loaded from the local
 * database and shown, or an empty state is shown instead. A delete removes the record locally
 * first, and for records known only by server id it queues a background worker. The worker's HTTP
 * result comes back on an RxRouter stream keyed by the worker class name. All subscriptions share
 * one CompositeDisposable, and setView must be called before any callback fires because the
 * callbacks use view without a null check.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class UnitInspectionsListPresenter implements Presenter {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final NetworkManager networkManager;
    private final WorkerUtil workerUtil;
    private final RxRouter rxRouter;
    private View view;
    private CompositeDisposable disposables;
    /**
     * Remembers the latest router subscription so that the next delete can drop it before
     * subscribing again.
     */
    private Disposable deleteResultDisposable;

    @Inject
    public UnitInspectionsListPresenter(WorkOrdersDbDataSource workOrdersDbDataSource,
                                        NetworkManager networkManager,
                                        WorkerUtil workerUtil,
                                        RxRouter rxRouter) {
        this.networkManager = networkManager;
        this.workerUtil = workerUtil;
        this.rxRouter = rxRouter;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getUnitRecords(int workOrderId) {
        // The field is replaced by whatever RxUtil.initDisposables returns before anything is
        // added to it.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = workOrdersDbDataSource.getUnitRecords(workOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unitRecords -> {
                    // A null list and an empty list are treated the same: the adapter is cleared,
                    // then the no-records state is shown.
                    if (unitRecords != null && !unitRecords.isEmpty()) {
                        view.displayUnitRecords(unitRecords);
                    } else {
                        view.clearUnitRecordsAdapter();
                        view.displayNoUnitRecords();
                    }
                }, e -> {
                    view.handleError(e);
                });

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void deleteUnitInspection(int workOrderId, UnitRecord unitRecord, int recordPosition) {
        disposables = RxUtil.initDisposables(disposables);

        // The stream is keyed by the worker class name. Each call replaces the previous
        // subscription in the shared disposables.
        if (deleteResultDisposable != null) {
            // CompositeDisposable.remove also disposes the old subscription. Without it, an old
            // listener would still react to later server results using a stale recordPosition.
            disposables.remove(deleteResultDisposable);
        }
        // The listener is subscribed before the local delete, and so before the worker is
        // enqueued. Because there is no observeOn, its callbacks run on whatever thread the router
        // emits on.
        Disposable disposable = rxRouter.findOrCreate(DeleteUnitInspectionWorker.class.getName())
                .subscribe(event -> {
                    Response response = event.getData();
                    // isSuccessful means a 2xx status. 401 and 404 get dedicated handlers, and any
                    // other code such as 500 reports that the delete failed.
                    if (response.isSuccessful()) {
                        // The false flag marks a result confirmed by the server, as opposed to the
                        // local-only confirmations below.
                        view.displayUnitInspectionDeleted(recordPosition, false);
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayUnitInspectionNotDeleted();
                    }
                }, e -> {
                    view.displayUnitInspectionNotDeleted();
                    view.handleError(e);
                });

        deleteResultDisposable = disposable;
        disposables.add(disposable);

        Disposable disposable1 = workOrdersDbDataSource.deleteUnitInspection(unitRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    // A null or zero row count means nothing was removed locally, so the worker is
                    // never enqueued.
                    if (rows != null && rows > 0) {
                        if (unitRecord.getId() != null) {
                            if (unitRecord.getLocalId() == null) {//delete from web
                                // Example: for id 15 with no local id while offline, the view is
                                // told at once with flag true and the worker runs later. While
                                // online, the view waits for the router event instead.
                                DeleteUnitInspectionWorker.enqueue(workerUtil, workOrderId, unitRecord.getId());
                                if (!networkManager.isOnlineMode()) {
                                    view.displayUnitInspectionDeleted(recordPosition, true);
                                }
                            } else {//delete from local and not from web
                                // No worker is queued here, and the view is told immediately with
                                // flag true even when online.
                                view.displayUnitInspectionDeleted(recordPosition, true);
                            }
                        } else {
                            view.displayUnitInspectionNotDeleted();
                        }
                    } else {
                        view.displayUnitInspectionNotDeleted();
                    }
                }, e -> {
                    view.displayUnitInspectionNotDeleted();
                    view.handleError(e);
                });

        disposables.add(disposable1);
    }

    /**
     * These are the callbacks the screen implements. The presenter calls them from the
     * subscriptions above.
     */
    public interface View extends Presenter.View {
        void displayUnitRecords(List<UnitRecord> unitRecords);

        void clearUnitRecordsAdapter();

        void displayNoUnitRecords();

        /**
         * isOfflineMode is true when the confirmation comes from the local delete and false when
         * it comes from a server response.
         */
        void displayUnitInspectionDeleted(int position, boolean isOfflineMode);

        void displayUnitInspectionNotDeleted();
    }
}
