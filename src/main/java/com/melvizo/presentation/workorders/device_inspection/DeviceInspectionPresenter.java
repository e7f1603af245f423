/*
 * Drives the device inspection screen: it loads the trap and bait condition lists and the work
 * order, saves or edits an inspection record in the local database, and deletes material usages,
 * pest records and evidence. Save, edit and the two server-backed deletes follow one pattern.
 * First the presenter subscribes to the RxRouter channel named after the matching worker class,
 * then it writes locally, then on a local success it enqueues that worker through WorkerUtil. The
 * router listener later turns the worker's Retrofit Response into view callbacks. All
 * subscriptions share one CompositeDisposable, and setView must be called before any other method
 * because every callback goes to view.
 */
package com.melvizo.presentation.workorders.device_inspection;

import android.database.sqlite.SQLiteConstraintException;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.BaitCondition;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordRequest;
import com.melvizo.domain.workorders.device_inspection.PestsRecord;
import com.melvizo.domain.workorders.device_inspection.TrapCondition;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.device_inspection.bait_conditions.GetBaitConditionsUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.DeleteEvidenceUseCase;
import com.melvizo.presentation.workorders.device_inspection.pest_record.DeletePestRecordUseCase;
import com.melvizo.presentation.workorders.device_inspection.trap_conditions.GetTrapConditionsUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class DeviceInspectionPresenter implements Presenter {
    private final WorkOrdersDbDataSource workOrdersDbRepository;
    private final GetTrapConditionsUseCase getTrapConditionsUseCase;
    private final GetBaitConditionsUseCase getBaitConditionsUseCase;
    private final DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase;
    private final DeletePestRecordUseCase deletePestRecordUseCase;
    private final DeleteEvidenceUseCase deleteEvidenceUseCase;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final WorkerUtil workerUtil;
    private final RxRouter rxRouter;
    /**
     * Receives every success and error callback and is never checked for null, so setView has to
     * run before any load, save or delete.
     */
    private DeviceInspectionPresenter.View view;
    /**
     * Holds every subscription; each public method reassigns it through RxUtil.initDisposables
     * before adding to it.
     */
    private CompositeDisposable disposables;
    private final NetworkManager networkManager;
    /**
     * These four fields hold the current router subscription for each worker type, one per worker.
     * A repeated save, edit or delete uses them to drop the earlier listener before adding a new
     * one.
     */
    private Disposable saveRouterListener;
    private Disposable editRouterListener;
    private Disposable deleteMaterialUsageRouterListener;
    private Disposable deletePestRecordRouterListener;

    @Inject
    public DeviceInspectionPresenter(WorkOrdersDbDataSource workOrdersDbRepository,
                                     GetTrapConditionsUseCase getTrapConditionsUseCase,
                                     GetBaitConditionsUseCase getBaitConditionsUseCase,
                                     DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase,
                                     DeletePestRecordUseCase deletePestRecordUseCase,
                                     DeleteEvidenceUseCase deleteEvidenceUseCase,
                                     GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
                                     WorkerUtil workerUtil,
                                     RxRouter rxRouter,
                                     NetworkManager networkManager) {
        this.workOrdersDbRepository = workOrdersDbRepository;
        this.getTrapConditionsUseCase = getTrapConditionsUseCase;
        this.getBaitConditionsUseCase = getBaitConditionsUseCase;
        this.deleteLocalMaterialUsageUseCase = deleteLocalMaterialUsageUseCase;
        this.deletePestRecordUseCase = deletePestRecordUseCase;
        this.deleteEvidenceUseCase = deleteEvidenceUseCase;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.workerUtil = workerUtil;
        this.rxRouter = rxRouter;
        this.networkManager = networkManager;
    }

    public void setView(DeviceInspectionPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * CompositeDisposable.remove also disposes the previous listener, so after two saves only one
     * listener reacts to the worker's messages and the view does not get each result twice. This
     * needs disposables to be set already, which every caller does first; it returns the new
     * listener for the caller to store.
     */
    private Disposable replaceRouterListener(Disposable previous, Disposable listener) {
        if (previous != null) {
            disposables.remove(previous);
        }
        disposables.add(listener);
        return listener;
    }

    /**
     * A null or empty list is ignored, so the view keeps whatever it showed before; errors go to
     * handleError.
     */
    public void getTrapConditions() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getTrapConditionsUseCase.execute()
                .subscribe(trapConditions -> {
                    if (trapConditions != null && !trapConditions.isEmpty()) {
                        view.displayTrapConditions(trapConditions);
                    }
                },
                        error -> {
                            view.handleError(error);
                        });
        disposables.add(disposable);
    }

    /**
     * Mirrors getTrapConditions for bait conditions, with the same null-or-empty skip.
     */
    public void getBaitConditions() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getBaitConditionsUseCase.execute()
                .subscribe(baitConditions -> {
                    if (baitConditions != null && !baitConditions.isEmpty()) {
                        view.displayBaitConditions(baitConditions);
                    }
                },
                        error -> {
                            view.handleError(error);
                        });
        disposables.add(disposable);
    }

    /**
     * The save button stays disabled from here until one outcome re-enables it: a local failure,
     * finishing while offline, or a message or error on the upload worker's router channel.
     */
    public void saveDeviceInspection(int workOrderId, final InspectionRecord inspectionRecord, final int serviceLocationId, final int customerId) {
        disposables = RxUtil.initDisposables(disposables);
        view.setSaveButtonEnabled(false);
        // The listener is set up before the local write, so it already exists when the worker is
        // enqueued further down.
        Disposable disposable = rxRouter.findOrCreate(SendDeviceInspectionWorker.class.getName())
                .subscribe(inAppMessage -> {
                    final Response response = inAppMessage.getData();
                    view.setSaveButtonEnabled(true);
                    // Any successful HTTP status shows the inspection as done. A 401 goes to the
                    // unauthorised handler, and any other status, for example 500, shows it as not
                    // inspected.
                    if (response.isSuccessful()) {
                        view.displayDeviceInspected();
                    } else if (response.code() == 401) { // Un Authorized
                        view.handleUnauthorisedError();
                    } else {
                        view.displayDeviceNotInspected();
                    }

                }, throwable -> {
                    view.setSaveButtonEnabled(true);
                    view.displayDeviceNotInspected();
                    view.handleError(throwable);
                });
        saveRouterListener = replaceRouterListener(saveRouterListener, disposable);

        // The database write runs on the io scheduler and reports on the main thread, because the
        // callbacks touch the view.
        Disposable disposable2 = workOrdersDbRepository.saveDeviceInspection(workOrderId, new InspectionRecordRequest(inspectionRecord))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                            // A null or -1 id means nothing was stored, so no worker is queued.
                            // For a stored row, say id 12, the worker gets 12 as the inspection id
                            // together with the work order, customer, service location and
                            // barcode.
                            if (id != null && id != -1) {
                                SendDeviceInspectionWorker.enqueue(workerUtil, workOrderId, id.intValue(), customerId, serviceLocationId, inspectionRecord.getBarcode());
                                // Offline, the screen closes at once and the upload stays queued.
                                // Online, the screen stays open with the button disabled until the
                                // router listener reports the worker's response.
                                if (!networkManager.isOnlineMode()) {
                                    view.setSaveButtonEnabled(true);
                                    view.closeScreen();
                                }
                            } else {
                                view.setSaveButtonEnabled(true);
                                view.displayDeviceNotInspected();
                            }
                        },
                        error -> {
                            view.setSaveButtonEnabled(true);
                            // A constraint violation on this write is shown as a duplicate barcode
                            // instead of a generic failure.
                            if (error instanceof SQLiteConstraintException) {
                                view.displayBarcodeExistsError();
                            } else {
                                view.displayDeviceNotInspected();
                                view.handleError(error);
                            }
                        });
        disposables.add(disposable2);
    }

    /**
     * Updates an inspection locally and queues a server edit when the record has a server copy.
     * Unlike saveDeviceInspection, this method never touches the save button.
     */
    public void editDeviceInspection(int workOrderId, final InspectionRecord inspectionRecord) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = rxRouter.findOrCreate(EditDeviceInspectionWorker.class.getName())
                .subscribe(inAppMessage -> {
                    final Response response = inAppMessage.getData();
                    // Besides success and 401, a 404 from the edit worker gets its own handler;
                    // any other code shows the inspection as not inspected.
                    if (response.isSuccessful()) {
                        view.displayDeviceInspected();
                    } else if (response.code() == 401) { // Un Authorized
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayDeviceNotInspected();
                    }
                }, throwable -> {
                    view.displayDeviceNotInspected();
                    view.handleError(throwable);
                });
        editRouterListener = replaceRouterListener(editRouterListener, disposable);

        Disposable disposable2 = workOrdersDbRepository.editDeviceInspection(workOrderId, new InspectionRecordRequest(inspectionRecord))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                            // Only a null id counts as failure here; there is no -1 check as in
                            // saveDeviceInspection.
                            if (id != null) {
                                if (inspectionRecord.getLocalId() == null) {// This means the device inspection record is not a local record
                                    // The server edit uses the record's server id from getId.
                                    // Offline, the screen closes right away; online, it waits for
                                    // the router listener.
                                    EditDeviceInspectionWorker.enqueue(workerUtil, workOrderId, inspectionRecord.getId());
                                    if (!networkManager.isOnlineMode()) {
                                        view.closeScreen();
                                    }
                                } else {
                                    // A record that exists only locally needs no server edit, so
                                    // success is shown at once and no worker is queued.
                                    view.displayDeviceInspected();
                                }
                            } else {
                                view.displayDeviceNotInspected();
                            }
                        },
                        error -> {
                            view.displayDeviceNotInspected();
                            view.handleError(error);
                        });
        disposables.add(disposable2);
    }

    /**
     * This router listener only forwards errors and ignores the worker's success messages. The
     * view is updated as soon as the local delete removes at least one row.
     */
    public void deleteMaterialUsage(final int workOrderId, final MaterialUsage materialUsage, final InspectionRecord inspectionRecord, final int position) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = rxRouter.findOrCreate(DeleteMaterialUsageWorker.class.getName())
                .subscribe(inAppMessage -> {
                }, throwable -> {
                    view.handleError(throwable);
                });
        deleteMaterialUsageRouterListener = replaceRouterListener(deleteMaterialUsageRouterListener, disposable);

        Disposable disposable2 = deleteLocalMaterialUsageUseCase.execute(workOrderId, materialUsage)
                .subscribe(integer -> {
                            // A row count above zero means the local delete happened, and position
                            // goes back so the view can remove that list entry. With a null
                            // inspection record, or one without a server id, the delete stays
                            // local only.
                            if (integer != null && integer > 0) {
                                if (inspectionRecord != null && inspectionRecord.getId() != null) {
                                    DeleteMaterialUsageWorker.enqueueForDeviceInspection(workerUtil, workOrderId, materialUsage.getId(), inspectionRecord.getId());
                                }
                                view.displayMaterialUsageDeleted(position);
                            } else {
                                view.displayMaterialUsageNotDeleted();
                            }
                        },
                        error -> {
                            view.displayMaterialUsageNotDeleted();
                            view.handleError(error);
                        });
        disposables.add(disposable2);
    }

    /**
     * Mirrors deleteMaterialUsage: its listener only reports errors, and the view is updated from
     * the local delete result.
     */
    public void deletePestRecord(final int inspectionRecordId, final int workOrderId, final PestsRecord pestsRecord, final int position) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = rxRouter.findOrCreate(DeletePestRecordWorker.class.getName())
                .subscribe(inAppMessage -> {
                }, throwable -> {
                    view.handleError(throwable);
                });
        deletePestRecordRouterListener = replaceRouterListener(deletePestRecordRouterListener, disposable);

        Disposable disposable2 = deletePestRecordUseCase.execute(inspectionRecordId, pestsRecord)
                .subscribe(integer -> {
                            // A server delete is queued only when the pest record has a server
                            // id. Without one, it is removed locally only and still reported as
                            // deleted.
                            if (integer != null && integer > 0) {
                                if (pestsRecord.getId() != null) {
                                    DeletePestRecordWorker.enqueue(workerUtil, workOrderId, inspectionRecordId, pestsRecord.getId());
                                }
                                view.displayPestRecordDeleted(position);
                            } else {
                                view.displayPestRecordNotDeleted();
                            }
                        },
                        error -> {
                            view.displayPestRecordNotDeleted();
                            view.handleError(error);
                        });
        disposables.add(disposable2);
    }

    /**
     * Deletes evidence through the use case only; no worker is queued and no router listener is
     * set up.
     */
    public void deleteEvidence(final Integer inspectionRecordId, final Evidence evidence, final int position) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable2 = deleteEvidenceUseCase.execute(inspectionRecordId, evidence)
                .subscribe(integer -> {
                            // Success needs a positive row count and a non-null evidence id, so
                            // evidence without an id is reported as not deleted even when rows
                            // were removed.
                            if (integer != null && integer > 0 && evidence.getId() != null) {
                                view.displayEvidenceDeleted(position);
                            } else {
                                view.displayEvidenceNotDeleted();
                            }
                        },
                        error -> {
                            view.displayEvidenceNotDeleted();
                            view.handleError(error);
                        });
        disposables.add(disposable2);
    }

    /**
     * Reads the work order from the database only; details that are null or lack an appointment
     * occurrence produce no callback.
     */
    public void getWorkOrder(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                            if (workOrderDetails != null && workOrderDetails.getAppointmentOccurrence() != null) {
                                final WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                                view.displayWorkOrder(workOrder);
                            }
                        },
                        throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Screen callbacks. Each position argument is the list index that was passed into the matching
     * delete method.
     */
    public interface View extends Presenter.View {
        void displayDeviceInspected();

        void displayDeviceNotInspected();

        void displayTrapConditions(List<TrapCondition> trapConditions);

        void displayBaitConditions(List<BaitCondition> baitConditions);

        void setSaveButtonEnabled(boolean enabled);

        void displayBarcodeExistsError();

        void closeScreen();

        void displayMaterialUsageNotDeleted();

        void displayMaterialUsageDeleted(int position);

        void displayPestRecordNotDeleted();

        void displayPestRecordDeleted(int position);

        void displayEvidenceNotDeleted();

        void displayEvidenceDeleted(int position);

        void displayWorkOrder(WorkOrder workOrder);
    }
}
