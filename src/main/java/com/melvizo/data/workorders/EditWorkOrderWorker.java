/*
 * Pushes a locally stored work order's edits to the server as a background job. enqueue schedules
 * the job under a name unique to the work order, passing the two ids and an online flag; doWork
 * reads them back, waits 4 seconds if the job was enqueued offline, loads the stored work order,
 * converts it to a ServiceAppointment, strips fields the edit call does not send, and calls the
 * edit API. On success the local row is replaced by the server's copy and passed through
 * GetWorkOrdersUseCase. On an unsuccessful response the stored copy is saved again with a new
 * local id and the Single fails with SyncFailureException.
 */
package com.melvizo.data.workorders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.Utils;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditWorkOrderWorker extends BaseWorker {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final GetWorkOrdersUseCase getWorkOrdersUseCase;
    /**
     * Also passed to the superclass; kept here so a failed response can be turned into an
     * ErrorType.
     */
    private final ApiUtils apiUtils;

    /**
     * Work order 42 gives "Edit Work Order: 42", so every enqueue for the same work order uses the
     * same unique job name.
     */
    public static String getUniqueName(int workOrderId) {
        return "Edit Work Order: " + workOrderId;
    }

    /**
     * The keys written here must match the keys doWork reads, or doWork silently gets its
     * defaults.
     */
    public static void enqueue(WorkerUtil workerUtil, int serviceAppointmentId, int workOrderId, boolean isEnqueuedInOnline) {
        workerUtil.enqueueUniqueJob(
                EditWorkOrderWorker.class,
                new Data.Builder()
                        .putInt("service_appointment_id", serviceAppointmentId)
                        .putInt("work_order_id", workOrderId)
                        .putBoolean("is_enqueued_in_online", isEnqueuedInOnline)
                        .build(),
                getUniqueName(workOrderId));
    }

    @AssistedInject
    public EditWorkOrderWorker(@Assisted @NonNull Context appContext,
                               @Assisted @NonNull WorkerParameters workerParameters,
                               RxRouter rxRouter,
                               ApiUtils apiUtils,
                               WorkOrdersDbDataSource workOrdersDbDataSource,
                               WorkOrdersApiDataSource workOrdersApiDataSource,
                               GetWorkOrdersUseCase getWorkOrdersUseCase) {
        super(appContext, workerParameters, rxRouter, apiUtils);

        this.apiUtils = apiUtils;

        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.getWorkOrdersUseCase = getWorkOrdersUseCase;
    }

    @NonNull
    @Override
    public Single doWork() {
        var data = getInputData();
        // Missing keys fall back to 0 for both ids and false for the flag, so a job without the
        // flag takes the offline delay.
        var workOrderId = data.getInt("work_order_id", 0);
        var serviceAppointmentId = data.getInt("service_appointment_id", 0);
        var isEnqueuedInOnline = data.getBoolean("is_enqueued_in_online", false);

        // For example, isEnqueuedInOnline true gives a 0-second delay and false gives 4 seconds.
        var delay = 0L;

        // work enqueued while offline waits a few seconds before syncing
        if (!isEnqueuedInOnline) {
            delay = 4L;
        }

        // Starting from a placeholder value lets the delay run before the database is read; the
        // value itself is ignored. firstOrError takes only the first emission of the stored
        // details and errors if that stream completes empty.
        return Single.just(Constants.IRRELEVANT)
                .delay(delay, TimeUnit.SECONDS)
                .flatMap(irrelevant -> workOrdersDbDataSource.getWorkOrderDetails(workOrderId)
                        .firstOrError()
                        .map(workOrderDetails -> {
                            // The stored WorkOrder is kept next to the converted appointment
                            // because the success path deletes it and the failure path builds its
                            // error tag from it.
                            var originalWo = workOrderDetails.getAppointmentOccurrence();

                            var recentWO = WorkOrderMapper.convertWorkOrderToServiceAppointment(originalWo, serviceAppointmentId);

                            // Runs before any other step, so the holder already carries the
                            // trimmed appointment.
                            disableNotNeededFieldsForEditWorkOrder(recentWO);

                            return new WorkOrderHolder(originalWo, recentWO);
                        })
                        .flatMap(workOrderHolder -> {
                            var recentWO = workOrderHolder.getServiceAppointment();

                            // Clears invoice amounts on the first occurrence only when that
                            // occurrence's hide flag is set.
                            disableInvoiceInformationIfHideInvoiceInformationIsTrue(recentWO);

                            return workOrdersApiDataSource.editWorkOrder(serviceAppointmentId, new AppointmentRequest(recentWO))
                                    .flatMap(response -> {
                                        // A non-successful HTTP response takes the else branch. If
                                        // editWorkOrder itself errors, that error passes straight
                                        // out of doWork because nothing here catches it.
                                        if (response.isSuccessful()) {
                                            var recentWorkOrder = response.body();

                                            // The original row is deleted before the server's body
                                            // is inserted, so the local copy is replaced. The
                                            // final map makes the Single emit the HTTP response,
                                            // not the use case result.
                                            return workOrdersDbDataSource.deleteWorkOrders(Collections.singletonList(workOrderHolder.getOriginalWo()))
                                                    .flatMap(aLong -> workOrdersDbDataSource.insertWorkOrders(Collections.singletonList(recentWorkOrder))
                                                            .flatMap(ids -> getWorkOrdersUseCase.execute(Collections.singletonList(recentWorkOrder), recentWorkOrder.getId(), false)
                                                                    .map(executionResult -> response)));

                                        } else {
                                            // Reads the work order from the database again instead
                                            // of reusing the holder's copy.
                                            return workOrdersDbDataSource.getWorkOrderDetails(workOrderId)
                                                    .firstOrError()
                                                    .map(workOrderDetails -> {
                                                        var dbWorkOrder = workOrderDetails.getAppointmentOccurrence();
                                                        // A fresh UUID is assigned on each failed attempt
                                                        // before the record is saved through editWorkOrder.
                                                        dbWorkOrder.setLocalId(Utils.generateUuid());
                                                        return dbWorkOrder;
                                                    })
                                                    .flatMap(workOrdersDbDataSource::editWorkOrder)
                                                    .flatMap(aLong -> {
                                                        // The save result is ignored; the chain always ends
                                                        // in an error carrying the response and tag.
                                                        var errorTag = getErrorTag(workOrderHolder.getOriginalWo());
                                                        return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response, errorTag, apiUtils)));
                                                    });
                                        }
                                    });
                        }));
    }

    /**
     * Report number 1057 gives "Work Order 1057".
     */
    public String getErrorTag(WorkOrder dbWorkOrder) {
        return "Work Order " + dbWorkOrder.getReportNumber();
    }

    /**
     * Acts only on the first entry of the appointment's occurrences.
     */
    public void disableInvoiceInformationIfHideInvoiceInformationIsTrue(ServiceAppointment recentWO) {
        var workOrder = recentWO.getAppointmentOccurrences().get(0);
        if (workOrder.isHideInvoiceInformation()) {
            workOrder.setTotal(null);
            workOrder.setTaxAmount(null);
            workOrder.setProductionValue(null);
            workOrder.setDiscount(null);
            workOrder.setDiscountAmount(null);
            workOrder.setLineItems(null);
            workOrder.setTaxRate(null);
            workOrder.setTaxAmount(null);
        }
    }

    /**
     * Clears recurrence, line items and routes on the appointment. On its first occurrence it
     * clears the attached records and material usage details, and it drops ids from locally
     * created line items. The appointment-level tax, discount and total are cleared last.
     */
    private void disableNotNeededFieldsForEditWorkOrder(ServiceAppointment recentWO) {
        recentWO.setRepeatType(null);
        recentWO.setRepeatPeriod(null);

        recentWO.setLineItems(null);

        recentWO.setServiceRoutes(null);

        // The occurrence-level clearing is skipped when there is no occurrence list or it is
        // empty.
        if (recentWO.getAppointmentOccurrences() != null && !recentWO.getAppointmentOccurrences().isEmpty()) {

            disableNotNeededFieldsForMaterialUsageForWorkOrder(recentWO);

            recentWO.getAppointmentOccurrences().get(0).setAppointmentConditions(null);

            recentWO.getAppointmentOccurrences().get(0).setRecommendations(null);

            recentWO.getAppointmentOccurrences().get(0).setInspectionRecords(null);

            recentWO.getAppointmentOccurrences().get(0).setUnitRecords(null);

            recentWO.getAppointmentOccurrences().get(0).setPhotoAttachments(null);

            // A line item with a local id has both its server id and its local id cleared; items
            // without a local id keep their ids.
            if (recentWO.getAppointmentOccurrences().get(0).getLineItems() != null) {
                for (LineItem lineItem : recentWO.getAppointmentOccurrences().get(0).getLineItems()) {
                    if (lineItem.getLocalId() != null) {
                        lineItem.setId(null);
                        lineItem.setLocalId(null);
                    }
                }
            }
        }

        // These appointment-level fields are cleared whether or not any occurrences exist.
        recentWO.setTaxRateId(null);
        recentWO.setTaxAmount(null);
        recentWO.setDiscount(null);
        recentWO.setTotal(null);
    }

    /**
     * Does nothing when the first occurrence has no material usage list.
     */
    private void disableNotNeededFieldsForMaterialUsageForWorkOrder(ServiceAppointment recentWO) {
        if (recentWO.getAppointmentOccurrences().get(0).getMaterialUsages() != null) {
            disableMaterialUsages(recentWO.getAppointmentOccurrences().get(0).getMaterialUsages());
        }
    }

    /**
     * A usage with a local id loses both ids, as line items do; its display fields are then
     * cleared.
     */
    private void disableMaterialUsages(List<MaterialUsage> materialUsages) {
        for (MaterialUsage materialUsage : materialUsages) {

            if (materialUsage.getLocalId() != null) {
                materialUsage.setId(null);
                materialUsage.setLocalId(null);
            }
            materialUsage.setMaterialName(null);
            materialUsage.setDevice(null);
            materialUsage.setApplicationMethod(null);
            materialUsage.setDilutionRateName(null);

            // material usage target pests manage
            ApiUtils.prepareMaterialUsageTargetPestsForApi(materialUsage);

            // material usage area ids manage
            ApiUtils.prepareMaterialUsageLocationAreasForApi(materialUsage);
            // Both lists are cleared only after the two ApiUtils helpers have run on the usage, so
            // the helpers still see them.
            materialUsage.setTargetPests(null);
            materialUsage.setLocationAreas(null);
        }

    }

    /**
     * The worker factory uses this to build a worker from the Context and WorkerParameters, with
     * the other dependencies injected.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<EditWorkOrderWorker> {
    }
}
