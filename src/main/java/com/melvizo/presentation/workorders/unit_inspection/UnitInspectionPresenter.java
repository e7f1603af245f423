/*
 * Runs the screen for adding, editing and deleting a unit inspection on a work order, and for
 * removing its material usages and pest activities. It also loads the lookup lists for unit
 * conditions, unit statuses and activity levels, and pushes every result into the View interface
 * declared at the bottom. Each change follows the same order. First it subscribes to an RxRouter
 * stream keyed by a worker class name, then it runs the local use case, and only on local success
 * does it enqueue that worker. The worker's retrofit Response then arrives through the router
 * stream. Every subscription is collected in one CompositeDisposable that dispose() releases, and
 * setView must be called before any method that subscribes, because every callback uses the view
 * directly.
 */
package com.melvizo.presentation.workorders.unit_inspection;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;
import com.melvizo.domain.workorders.unit_inspection.PestActivity;
import com.melvizo.domain.workorders.unit_inspection.UnitCondition;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.domain.workorders.unit_inspection.UnitStatus;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.unit_inspection.activity_levels.GetActivityLevelsUseCase;
import com.melvizo.presentation.workorders.unit_inspection.pest_activity.DeletePestActivityUseCase;
import com.melvizo.presentation.workorders.unit_inspection.unit_conditions.GetUnitConditionsUseCase;
import com.melvizo.presentation.workorders.unit_inspection.unit_statuses.GetUnitStatusesUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import static com.melvizo.presentation.utils.MyTextUtils.isEmpty;

/**
 * Holds no screen state besides the view and the disposable set. The record being edited is passed
 * in by the caller on each edit or delete.
 */
public class UnitInspectionPresenter implements Presenter {

    private final GetUnitInspectionUseCase getUnitInspectionUseCase;
    private final AddUnitInspectionUseCase addUnitInspectionUseCase;
    private final EditUnitInspectionUseCase editUnitInspectionUseCase;
    private final GetUnitConditionsUseCase getUnitConditionsUseCase;
    private final GetUnitStatusesUseCase getUnitStatusesUseCase;
    private final GetActivityLevelsUseCase getActivityLevelsUseCase;
    private final DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase;
    private final DeleteUnitInspectionUseCase deleteUnitInspectionUseCase;
    private final DeletePestActivityUseCase deletePestActivityUseCase;
    /**
     * Used only by isUserAdmin.
     */
    private final RolesManager rolesManager;
    private final NetworkManager networkManager;
    private final WorkerUtil workerUtil;
    private final RxRouter rxRouter;
    /**
     * Not created in the constructor. Each subscribing method first reassigns it from
     * RxUtil.initDisposables, so the composite that dispose() receives is whatever the last such
     * call produced.
     */
    private CompositeDisposable disposables;
    /**
     * Never null-checked in the callbacks below. A result that arrives before setView, or after
     * the view is cleared, reaches a null reference.
     */
    private View view;

    @Inject
    public UnitInspectionPresenter(GetUnitInspectionUseCase getUnitInspectionUseCase, AddUnitInspectionUseCase addUnitInspectionUseCase, EditUnitInspectionUseCase editUnitInspectionUseCase, GetUnitConditionsUseCase getUnitConditionsUseCase, GetUnitStatusesUseCase getUnitStatusesUseCase, GetActivityLevelsUseCase getActivityLevelsUseCase, DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase, DeleteUnitInspectionUseCase deleteUnitInspectionUseCase, DeletePestActivityUseCase deletePestActivityUseCase, NetworkManager networkManager, RolesManager rolesManager, WorkerUtil workerUtil, RxRouter rxRouter) {
        this.getUnitInspectionUseCase = getUnitInspectionUseCase;
        this.addUnitInspectionUseCase = addUnitInspectionUseCase;
        this.editUnitInspectionUseCase = editUnitInspectionUseCase;
        this.getUnitConditionsUseCase = getUnitConditionsUseCase;
        this.getUnitStatusesUseCase = getUnitStatusesUseCase;
        this.getActivityLevelsUseCase = getActivityLevelsUseCase;
        this.deleteLocalMaterialUsageUseCase = deleteLocalMaterialUsageUseCase;
        this.deleteUnitInspectionUseCase = deleteUnitInspectionUseCase;
        this.deletePestActivityUseCase = deletePestActivityUseCase;
        this.networkManager = networkManager;
        this.workerUtil = workerUtil;
        this.rxRouter = rxRouter;
        this.rolesManager = rolesManager;
    }

    /**
     * Must run before any load or save method, since all of their callbacks call back into this
     * view.
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Loads the stored inspection for one work order and unit number and fills the form in edit
     * mode. If nothing is stored, it switches the form to add mode instead.
     */
    public void getUnitInspection(int workOrderId, String unitNumber) {
        disposables = RxUtil.initDisposables(disposables);

        // No scheduler is chosen here, so the threads the callbacks run on come from the use case.
        Disposable disposable = getUnitInspectionUseCase.execute(workOrderId, unitNumber)
                .subscribe(unitInspection -> {

                    // Switches the view to edit mode before any single field is filled, so the
                    // field callbacks below land in an edit form.
                    view.displayUnitInspectionForEdit(unitInspection);

                    // Text fields are pushed only when non-empty. An empty service time, notes or
                    // unit number leaves whatever the view already shows.
                    if (!isEmpty(unitInspection.getServiceTime())) {
                        view.displayServiceTime(unitInspection.getServiceTime());
                    }

                    if (!isEmpty(unitInspection.getNotes())) {
                        view.displayNotes(unitInspection.getNotes());
                    }
                    if (!isEmpty(unitInspection.getUnitNumber())) {
                        view.displayUnitNumber(unitInspection.getUnitNumber());
                    }

                    // Status and condition get the whole record rather than an id, so the view
                    // chooses which of its fields to read.
                    view.addUnitStatus(unitInspection);

                    view.displayUnitCondition(unitInspection);

                    // A null list and an empty list both lead to the empty-state display.
                    if (unitInspection.getMaterialUsages() != null && !unitInspection.getMaterialUsages().isEmpty())
                        view.createMaterialUsagesAdapter(unitInspection.getMaterialUsages());
                    else view.displayNoMaterialUsages();

                    // The empty check runs on the unfiltered list. A list whose entries are all
                    // flagged for destruction therefore still reaches createPestActivityAdapter,
                    // with an empty list.
                    if (unitInspection.getPestsActivities() != null && !unitInspection.getPestsActivities().isEmpty()) {
                        List<PestActivity> pestActivitiesThatAreNotDeleted = getPestActivitiesThatAreNotDeleted(unitInspection);
                        view.createPestActivityAdapter(pestActivitiesThatAreNotDeleted);
                    } else view.displayNoPestActivities();

                    if (isEmpty(unitInspection.getTenantSignature())) view.displaySignatureEmpty();
                    else view.displaySignature(unitInspection.getTenantSignature());

                }, throwable -> {
                    // Room raises EmptyResultSetException when a single-row query finds no row.
                    // That case just opens the add form without reporting an error. Any other
                    // failure also opens the add form but passes the error to handleError as well.
                    if (throwable instanceof EmptyResultSetException)
                        view.displayUnitInspectionForAdd();
                    else {
                        view.displayUnitInspectionForAdd();
                        view.handleError(throwable);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Fills the unit condition picker. A non-empty list populates it, while null, empty or a
     * failure shows the empty state, and a failure is also reported.
     */
    public void getUnitConditions() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getUnitConditionsUseCase.execute()
                .subscribe(unitConditions -> {
                    if (unitConditions != null && !unitConditions.isEmpty())
                        view.addUnitConditions(unitConditions);
                    else view.displayNoUnitConditions();
                }, throwable -> {
                    view.displayNoUnitConditions();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Same pattern as getUnitConditions, applied to the unit status picker.
     */
    public void getUnitStatuses() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getUnitStatusesUseCase.execute()
                .subscribe(unitStatuses -> {
                    if (unitStatuses != null && !unitStatuses.isEmpty())
                        view.addUnitStatuses(unitStatuses);
                    else view.displayNoUnitStatuses();
                }, throwable -> {
                    view.displayNoUnitStatuses();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Same pattern again for activity levels. Its two outcome callbacks are the points where the
     * view can go on to load a record for editing.
     */
    public void getActivityLevels() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getActivityLevelsUseCase.execute()
                .subscribe(activityLevels -> {
                    if (activityLevels != null && !activityLevels.isEmpty())
                        view.displayActivityLevels(activityLevels);
                    else view.displayNoActivityLevels();
                }, throwable -> {
                    view.displayNoActivityLevels();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * The view loads the record to edit from its activity-level callbacks, once the levels are known.
     */
    public void getActivityLevelsAndGetUnitInspectionForEdit() {
        // Only the level request is issued here; no work order or unit number is known inside this
        // method.
        getActivityLevels();
    }

    /**
     * Shows the stored version of the given record (looked up by work order and unit number).
     */
    public void getUnitInspectionForEdit(UnitRecord unitRecord) {
        // The record's appointmentOccurrenceId is passed as the work order id. addUnitInspection
        // stores the work order id in that same field, so the two name one value.
        getUnitInspection(unitRecord.getAppointmentOccurrenceId(), unitRecord.getUnitNumber());
    }

    /**
     * Keeps each activity whose destroy flag is null or false. For flags [null, true, false], the
     * first and third are returned. The null check comes first so that unboxing a null Boolean
     * cannot throw.
     */
    private List<PestActivity> getPestActivitiesThatAreNotDeleted(UnitRecord unitInspection) {
        List<PestActivity> pestActivitiesThatAreNotDeleted = new ArrayList<>();
        for (PestActivity pestActivity : unitInspection.getPestsActivities()) {
            if (pestActivity.getDestroy() != null && pestActivity.getDestroy())
                continue;
            pestActivitiesThatAreNotDeleted.add(pestActivity);
        }
        return pestActivitiesThatAreNotDeleted;
    }

    @Override
    public void dispose() {
        // Releases every subscription added by any method above, including the router streams
        // waiting for a worker Response.
        RxUtil.dispose(disposables);
    }

    /**
     * Each empty field gets its own error callback, so both can fire in one call. For unitNumber
     * "12" and serviceTime "", only displayServiceTimeNotValid runs. displayValidUnitInspection
     * runs only when both are non-empty.
     */
    public void validate(String unitNumber, String serviceTime) {
        if (isEmpty(serviceTime)) view.displayServiceTimeNotValid();
        if (isEmpty(unitNumber)) view.displayUnitNumberNotValid();
        if (!isEmpty(serviceTime) && !isEmpty(unitNumber)) view.displayValidUnitInspection();
    }

    /**
     * Builds a new record from the form values. Optional values are set only when present, so
     * absent ones keep the record's defaults. The record is then saved locally and, if that works,
     * sent by SendUnitInspectionWorker.
     */
    public void addUnitInspection(int workOrderId, String unitNumber, String serviceTime, Integer unitConditionId, Integer unitStatusId, String notes, List<MaterialUsage> materialUsages, List<PestActivity> pestActivities, String tenantSignature, Integer businessLocationServiceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        // Disabled at once to block a second submit. Every failure path below turns it back on,
        // while the success paths leave it disabled.
        view.setSaveButtonEnabled(false);

        UnitRecord unitRecord = new UnitRecord();
        unitRecord.setUnitNumber(unitNumber);
        unitRecord.setServiceTime(serviceTime);
        // The work order id is stored as the appointment occurrence id; getUnitInspectionForEdit
        // reads it back from that field.
        unitRecord.setAppointmentOccurrenceId(workOrderId);
        if (unitConditionId != null) unitRecord.setFlatConditionId(unitConditionId);
        if (unitStatusId != null) unitRecord.setUnitStatusId(unitStatusId);
        if (!isEmpty(notes)) unitRecord.setNotes(notes);
        if (!isEmpty(tenantSignature)) unitRecord.setTenantSignature(tenantSignature);
        // Set to null whether or not a signature was given.
        unitRecord.setHasTenantSignature(null);
        if (materialUsages != null) unitRecord.setMaterialUsages(materialUsages);
        if (pestActivities != null) unitRecord.setPestsActivities(pestActivities);

        // Subscribed before the local insert starts, so the listener on this worker's key exists
        // before the worker can be enqueued below.
        Disposable disposable = rxRouter.findOrCreate(SendUnitInspectionWorker.class.getName())
                .subscribe(events -> {
                    Response response = events.getData();
                    if (response.isSuccessful()) {
                        view.displayUnitInspected();
                    } else {
                        // A 401 goes to the view's unauthorised handling; any other non-success
                        // code shows the not-inspected message. Both re-enable the save button for
                        // a retry.
                        if (response.code() == 401) {
                            view.setSaveButtonEnabled(true);
                            view.handleUnauthorisedError();
                        } else {
                            view.setSaveButtonEnabled(true);
                            view.displayUnitNotInspected();
                        }
                    }
                }, throwable -> {
                    // A failed router stream re-enables saving and reports the error.
                    view.setSaveButtonEnabled(true);
                    view.displayUnitNotInspected();
                    view.handleError(throwable);
                });
        disposables.add(disposable);

        // The insert reports the new row id. A null id or -1 counts as a failed insert.
        Disposable disposable1 = addUnitInspectionUseCase.execute(new UnitInspectionRequest(unitRecord))
                .subscribe(id -> {
                    if (id != null && id != -1) {
                        // The online-mode flag is handed to the worker. Offline, the screen closes
                        // right after the local insert; online, it stays open until the router
                        // callback above handles the Response.
                        SendUnitInspectionWorker.enqueue(workerUtil, workOrderId, businessLocationServiceLocationId, unitNumber, networkManager.isOnlineMode());
                        if (!networkManager.isOnlineMode()) view.closeScreen();
                    } else {
                        view.setSaveButtonEnabled(true);
                        view.displayUnitNotInspected();
                    }
                }, throwable -> {
                    view.setSaveButtonEnabled(true);
                    // A SQLite constraint violation on insert is shown as the inspection already
                    // existing. The error is not forwarded to handleError.
                    if (throwable instanceof SQLiteConstraintException)
                        view.displayUnitInspectionAlreadyExistsError();
                    else {
                        view.displayUnitNotInspected();
                        view.handleError(throwable);
                    }
                });
        disposables.add(disposable1);
    }

    /**
     * Overwrites every field of the caller's own record object, including with null, so a null
     * argument clears that field. Unlike add, this path never disables or re-enables the save
     * button.
     */
    public void editUnitInspection(int workOrderId, String unitNumber, String serviceTime, Integer unitConditionId, Integer unitStatusId, String notes, UnitRecord unitRecord, List<MaterialUsage> materialUsages, List<PestActivity> pestActivities, String tenantSignature) {
        disposables = RxUtil.initDisposables(disposables);

        unitRecord.setAppointmentOccurrenceId(workOrderId);
        unitRecord.setUnitNumber(unitNumber);
        unitRecord.setServiceTime(serviceTime);
        unitRecord.setFlatConditionId(unitConditionId);
        unitRecord.setUnitStatusId(unitStatusId);
        unitRecord.setNotes(notes);
        unitRecord.setMaterialUsages(materialUsages);
        unitRecord.setTenantSignature(tenantSignature);
        unitRecord.setHasTenantSignature(null);
        unitRecord.setPestsActivities(pestActivities);

        // Besides 401 it also separates 404, which goes to handle404Error. Other non-success codes
        // show the not-inspected message.
        Disposable disposable = rxRouter.findOrCreate(EditUnitInspectionWorker.class.getName())
                .subscribe(events -> {
                    Response response = events.getData();
                    if (response.isSuccessful()) {
                        view.displayUnitInspected();
                    } else {
                        if (response.code() == 401) {
                            view.handleUnauthorisedError();
                        } else if (response.code() == 404) {
                            view.handle404Error();
                        } else {
                            view.displayUnitNotInspected();
                        }
                    }
                }, throwable -> {
                    view.displayUnitNotInspected();
                    view.handleError(throwable);
                });
        disposables.add(disposable);

        Disposable disposable1 = editUnitInspectionUseCase.execute(new UnitInspectionRequest(unitRecord))
                .subscribe(integer -> {
                    // A positive count means at least one local row changed. When localId is null,
                    // the worker is enqueued with the record's id. When a localId is set, only the
                    // local row is updated, no worker runs and success is shown at once.
                    if (integer != null && integer > 0) {
                        if (unitRecord.getLocalId() == null) {
                            EditUnitInspectionWorker.enqueue(workerUtil, workOrderId, unitRecord.getId());
                            // Offline, the screen closes without waiting; online, the router
                            // callback reports the outcome.
                            if (!networkManager.isOnlineMode()) view.closeScreen();
                        } else view.displayUnitInspected();
                    } else view.displayUnitNotInspected();
                }, throwable -> {
                    view.displayUnitNotInspected();
                    view.handleError(throwable);
                });
        disposables.add(disposable1);
    }

    /**
     * Deletes the record locally, then enqueues DeleteUnitInspectionWorker if the record has no
     * localId. It reports the result through the router stream or directly, following the same
     * branching as editUnitInspection.
     */
    public void deleteUnitInspection(int workOrderId, UnitRecord unitRecord) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = rxRouter.findOrCreate(DeleteUnitInspectionWorker.class.getName())
                .subscribe(events -> {
                    Response response = events.getData();
                    if (response.isSuccessful()) {
                        view.displayUnitInspectionDeleted();
                    } else {
                        if (response.code() == 401) {
                            view.handleUnauthorisedError();
                        } else if (response.code() == 404) {
                            view.handle404Error();
                        } else {
                            view.displayUnitInspectionNotDeleted();
                        }
                    }
                }, throwable -> {
                    view.displayUnitInspectionNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(disposable);

        Disposable disposable1 = deleteUnitInspectionUseCase.execute(unitRecord)
                .subscribe(integer -> {
                    // Success also needs a non-null id. A record without one is reported as not
                    // deleted even when local rows were removed.
                    if (integer != null && integer > 0 && unitRecord.getId() != null) {
                        if (unitRecord.getLocalId() == null) {
                            DeleteUnitInspectionWorker.enqueue(workerUtil, workOrderId, unitRecord.getId());
                            // Online, the deletion message waits for the worker's Response on the
                            // router stream; offline it is shown right away.
                            if (!networkManager.isOnlineMode()) view.displayUnitInspectionDeleted();
                        } else view.displayUnitInspectionDeleted();
                    } else view.displayUnitInspectionNotDeleted();
                }, throwable -> {
                    view.displayUnitInspectionNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(disposable1);
    }

    /**
     * Removes one material usage locally. A server-side delete is queued only when the owning unit
     * record has an id.
     */
    public void deleteMaterialUsage(int workOrderId, MaterialUsage materialUsage, UnitRecord unitRecord, int position) {
        disposables = RxUtil.initDisposables(disposables);

        // Router events are ignored here; only a failure of the stream itself is reported.
        Disposable disposable = rxRouter.findOrCreate(DeleteMaterialUsageWorker.class.getName())
                .subscribe(events -> {
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);

        Disposable disposable1 = deleteLocalMaterialUsageUseCase.execute(workOrderId, materialUsage)
                .subscribe(integer -> {
                    if (integer != null && integer > 0) {
                        // Without a unit record id, nothing is sent to the server, yet the item is
                        // still shown as removed.
                        if (unitRecord != null && unitRecord.getId() != null)
                            DeleteMaterialUsageWorker.enqueueForUnitInspection(workerUtil, workOrderId, materialUsage.getId(), unitRecord.getId());
                        // The caller's adapter position is returned unchanged so the view can drop
                        // that row.
                        view.displayMaterialUsageDeleted(position);
                    } else {
                        view.displayMaterialUsageNotDeleted();
                    }
                }, throwable -> {
                    view.displayMaterialUsageNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(disposable1);
    }

    /**
     * Removes one pest activity locally, then always enqueues the server delete with the
     * activity's id.
     */
    public void deletePestActivity(int workOrderId, Integer unitInspectionId, PestActivity pestActivity, int position) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = rxRouter.findOrCreate(DeletePestActivityWorker.class.getName())
                .subscribe(events -> {
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);

        Disposable disposable1 = deletePestActivityUseCase.execute(unitInspectionId, pestActivity)
                .subscribe(integer -> {
                    // An activity without an id is reported as not deleted even if the local
                    // delete changed rows, because the worker needs that id.
                    if (integer != null && integer > 0 && pestActivity.getId() != null) {
                        DeletePestActivityWorker.enqueue(workerUtil, workOrderId, unitInspectionId, pestActivity.getId());
                        view.displayPestActivityDeleted(position);
                    } else {
                        view.displayPestActivityNotDeleted();
                    }
                }, throwable -> {
                    view.displayPestActivityNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(disposable1);
    }

    /**
     * Passes the role check straight through to RolesManager.
     */
    public boolean isUserAdmin(){
        return rolesManager.isUserAdmin();
    }


    /**
     * Callbacks the presenter drives. handleError, handleUnauthorisedError and handle404Error are
     * used above but not declared here, so they come from Presenter.View.
     */
    public interface View extends Presenter.View {
        void setSaveButtonEnabled(boolean isEnabled);

        void displayServiceTimeNotValid();

        void displayUnitNumberNotValid();

        void displayValidUnitInspection();

        void displayServiceTime(String serviceTime);

        void addUnitStatuses(List<UnitStatus> unitStatuses);

        void displayNoUnitStatuses();

        void addUnitConditions(List<UnitCondition> unitConditions);

        void displayNoUnitConditions();

        void displayNoActivityLevels();

        void displayActivityLevels(List<ActivityLevel> activityLevels);

        /**
         * Gets the whole record so the view can select the stored status itself.
         */
        void addUnitStatus(UnitRecord unitRecord);

        void displayUnitCondition(UnitRecord unitRecord);

        void displayNoMaterialUsages();

        void createMaterialUsagesAdapter(List<MaterialUsage> materialUsages);

        void displayNoPestActivities();

        void createPestActivityAdapter(List<PestActivity> pestActivities);

        /**
         * Called when no stored record exists and also after any other load failure.
         */
        void displayUnitInspectionForAdd();

        void displayUnitInspectionForEdit(UnitRecord unitRecord);

        /**
         * The position is the one passed into deleteMaterialUsage.
         */
        void displayMaterialUsageDeleted(int position);

        void displayMaterialUsageNotDeleted();

        void displayUnitInspectionDeleted();

        void displayUnitInspectionNotDeleted();

        void displayUnitInspected();

        /**
         * Called only on the offline branches of add and edit, right after the local write
         * succeeds.
         */
        void closeScreen();

        void displayUnitNotInspected();

        void displayUnitInspectionAlreadyExistsError();

        /**
         * The position is the one passed into deletePestActivity.
         */
        void displayPestActivityDeleted(int position);

        void displayPestActivityNotDeleted();

        void displayUnitNumber(String unitNumber);

        void displaySignature(String signature);

        void displaySignatureEmpty();

        void displayNotes(String notes);
    }
}
