/*
 * Drives the screen that creates, edits and displays a work order, turning view events into reads
 * and writes on the local database, the remote API and background workers, and pushing results
 * back through the nested View interface. A new work order is posted to the API first and then
 * mirrored into the local database. Edits and deletions are written locally first and then queued
 * as workers; the outcome of those workers comes back on RxRouter channels the presenter
 * subscribes to, which is why a delete usually opens a router subscription and a local database
 * call together. Values the view has already captured live in the inMemory fields, so reloading
 * from the database does not overwrite them. Every asynchronous call is added to one
 * CompositeDisposable that dispose() releases, and setView must run before any method that calls
 * the view.
 */
package com.melvizo.presentation.workorders;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.line_items.DeleteLineItemWorker;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.core.optional.Optional;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.calendar.models.Attachment;
import com.melvizo.domain.calendar.models.PhotoAttachment;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.calendar.models.WorkOrderPdfForm;
import com.melvizo.domain.coordinates.Coordinate;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemCalculation;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationRequest;
import com.melvizo.domain.service_location.devices.DevicesCount;
import com.melvizo.domain.service_location.units.UnitsCount;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;
import com.melvizo.domain.workorders.Condition;
import com.melvizo.domain.workorders.InspectionRecord;
import com.melvizo.domain.workorders.Recommendation;
import com.melvizo.domain.workorders.WorkOrderStatus;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersPhotoDbDataSource;
import com.melvizo.domain.workorders.details.MaterialUsage;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.presentation.R;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Keeps a single View reference plus the inMemory state below; apart from dispose() it has no
 * lifecycle hooks, so the owning screen controls when requests start and stop.
 */
public class AddWorkOrderPresenter implements Presenter {

    /**
     * Assigned only by setView. Callbacks dereference it without a null check, so it must be set
     * before any request is started and stay valid while subscriptions are live.
     */
    private View view;
    /**
     * Shared container for every subscription started here. Each entry point first passes it
     * through RxUtil.initDisposables and then adds its Disposable, and dispose() hands this same
     * field to RxUtil.dispose, so all pending work is released together.
     */
    private CompositeDisposable disposables;
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final TaxRatesDbDataSource taxRatesDbRepository;
    private final RolesManager rolesManager;
    private final CustomersApiDataSource customersApiDataSource;
    private final ProfileDbDataSource profileDbRepository;
    private final WorkOrdersPhotoDbDataSource photosDbRepository;
    private final ServiceTechniciansDbDataSource techniciansDbDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final PdfDownloader pdfFormDownloader;
    private final DownloadPdfUseCase downloadPdfUseCase;
    private final DeleteLocalPhotoUseCase deleteLocalPhotoUseCase;
    private final DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase;
    private final WorkerUtil workerUtil;
    private final RxRouter rxRouter;
    private final EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase;
    private final SharedPreferences sharedPreferences;
    private final NetworkManager networkManager;
    private final LineItemsDbDataSource lineItemsDbDataSource;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final GetUnitsCountUseCase getUnitsCountUseCase;
    private final GetDevicesCountUseCase getDevicesCountUseCase;
    private final ServiceTechnicianLocationManager serviceTechnicianCoordinateManager;
    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final PaymentsDbDataSource paymentsDbDataSource;
    private final PhotoManager photoManager;

    /**
     * Values the view has already captured for the open screen. A null field means the view has
     * supplied nothing, and getWorkOrderById then shows the stored value; any non-null value, even
     * an empty string, makes the reload leave that part of the view alone.
     */
    private String inMemoryNotes;
    private String inMemoryPrivateNotes;
    /**
     * Once set, these two lists replace whatever list handleRecommendations or handleConditions
     * receives, so a database reload cannot bring back items the user already changed.
     */
    private List<Recommendation> inMemoryRecommendations = null;
    private List<Condition> inMemoryConditions = null;
    private String inMemoryWindDirection = null;
    private String inMemoryTemperature = null;
    private String inMemorySquareFeet = null;
    private String inMemoryWindSpeed = null;
    private String inMemoryInstructions;
    private String inMemoryTotalPrice = null;
    private String inMemoryTotalTaxAmount = null;
    private String inMemoryTotalDiscount = null;
    private String inMemoryDiscount = null;
    /**
     * Only checked for null: when the view has registered its line items, getWorkOrderById does
     * not replay the stored line items, so items already on screen are not added a second time.
     */
    private List<LineItem> inMemoryLineItems = null;
    /**
     * Line item whose deletion was postponed because it was the only one left;
     * deleteLastLineItemIfNeeded deletes it when the edit is saved and then sets this back to
     * null.
     */
    private LineItem lastLineItem = null;
    /**
     * Subscription to the DeleteLineItemWorker router channel made by the latest deleteLineItem
     * call. It is kept so the next call can remove and dispose it before subscribing again,
     * leaving one listener and therefore one view callback per server result.
     */
    private Disposable lineItemRouterDisposable;

    /**
     * Receives every collaborator by injection and only stores them; no request is made until a
     * public method runs.
     */
    @Inject
    public AddWorkOrderPresenter(WorkOrdersApiDataSource workOrdersApiDataSource,
                                 TaxRatesDbDataSource taxRatesDbRepository,
                                 CustomersApiDataSource customersApiDataSource,
                                 ProfileDbDataSource profileDbRepository,
                                 WorkOrdersPhotoDbDataSource photosDbRepository,
                                 ServiceTechniciansDbDataSource techniciansDbDataSource,
                                 RolesManager rolesManager,
                                 WorkOrdersDbDataSource workOrdersDbDataSource,
                                 PdfDownloader pdfFormDownloader,
                                 DownloadPdfUseCase downloadPdfUseCase,
                                 DeleteLocalPhotoUseCase deleteLocalPhotoUseCase,
                                 DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase,
                                 RxRouter rxRouter, WorkerUtil workerUtil,
                                 SharedPreferences sharedPreferences,
                                 NetworkManager networkManager,
                                 LineItemsDbDataSource lineItemsDbDataSource,
                                 EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
                                 GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
                                 GetDevicesCountUseCase getDevicesCountUseCase,
                                 GetUnitsCountUseCase getUnitsCountUseCase,
                                 ServiceTechnicianLocationManager serviceTechnicianCoordinateManager,
                                 ServiceLocationDbDataSource serviceLocationDbDataSource,
                                 PaymentsDbDataSource paymentsDbDataSource,
                                 PhotoManager photoManager) {
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.taxRatesDbRepository = taxRatesDbRepository;
        this.rolesManager = rolesManager;
        this.customersApiDataSource = customersApiDataSource;
        this.photosDbRepository = photosDbRepository;
        this.profileDbRepository = profileDbRepository;
        this.techniciansDbDataSource = techniciansDbDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.pdfFormDownloader = pdfFormDownloader;
        this.downloadPdfUseCase = downloadPdfUseCase;
        this.deleteLocalPhotoUseCase = deleteLocalPhotoUseCase;
        this.deleteLocalMaterialUsageUseCase = deleteLocalMaterialUsageUseCase;
        this.workerUtil = workerUtil;
        this.rxRouter = rxRouter;
        this.editLocalWorkOrdersUseCase = editLocalWorkOrdersUseCase;
        this.sharedPreferences = sharedPreferences;
        this.networkManager = networkManager;
        this.lineItemsDbDataSource = lineItemsDbDataSource;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.getUnitsCountUseCase = getUnitsCountUseCase;
        this.getDevicesCountUseCase = getDevicesCountUseCase;
        this.serviceTechnicianCoordinateManager = serviceTechnicianCoordinateManager;
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.paymentsDbDataSource = paymentsDbDataSource;
        this.photoManager = photoManager;
    }

    /**
     * Must be called before any other method here, since almost every path ends in a view
     * callback.
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Creates a work order on the server and, only when the server accepts it, stores the returned
     * work order together with the given service location and payment methods in the local
     * database.
     */
    public void addWorkOrder(ServiceAppointment workOrder, ServiceLocation serviceLocation,
                             List<PaymentMethod> paymentMethods) {
        // Re-obtains the shared container through RxUtil before adding to it, the same step every
        // entry point takes.
        disposables = RxUtil.initDisposables(disposables);

        // The API receives an AppointmentRequest wrapping the appointment built by validate, not
        // the ServiceAppointment itself.
        AppointmentRequest appointmentRequest = new AppointmentRequest(workOrder);

        // Save stays disabled while the request is in flight; each failure branch turns it back
        // on, while the success branch leaves it off as the local insert continues.
        view.setSaveButtonEnabled(false);
        Disposable disposable = workOrdersApiDataSource.addWorkOrder(appointmentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The body passed on is the WorkOrder as the server returned it, so the id and
                    // customer id stored locally come from the server rather than from the
                    // request.
                    if (response.isSuccessful()) {
                        insertWorkOrderWithServiceLocationsAndPaymentMethods(response.body(),
                                serviceLocation, paymentMethods);
                    } else if (response.code() == 401) {
                        // A 401 re-enables save and lets the view run its unauthorised handling
                        // instead of the generic not-added message.
                        view.setSaveButtonEnabled(true);
                        view.handleUnauthorisedError();
                    } else {
                        // Any other non-success status code is reported as not added, with no
                        // detail from the response.
                        view.setSaveButtonEnabled(true);
                        view.displayWorkOrderNotAdded();
                    }
                }, throwable -> {
                    // Network or parsing errors land here and are passed to the view's generic
                    // error handling.
                    view.setSaveButtonEnabled(true);
                    view.handleError(throwable);
                });

        disposables.add(disposable);


    }

    /**
     * Inserts the server's work order, then the service location, then the payment methods, each
     * step starting only after the previous one emits; the emitted values are ignored. The view
     * hears that the work order was added only after all three succeed, and an error at any step
     * re-enables save and reports it.
     */
    private void insertWorkOrderWithServiceLocationsAndPaymentMethods(WorkOrder workOrder,
                                                                      ServiceLocation serviceLocation,
                                                                      List<PaymentMethod> paymentMethods) {
        disposables = RxUtil.initDisposables(disposables);

        // Only the first call sets subscribeOn, so the whole chain of three inserts runs on the io
        // scheduler and only the final result moves to the main thread.
        Disposable disposable = workOrdersDbDataSource
                .insertWorkOrders(Collections.singletonList(workOrder))
                .subscribeOn(Schedulers.io())
                .flatMap(ignoredWorkOrders -> serviceLocationDbDataSource.insertServiceLocation(serviceLocation))
                .flatMap(ignoredServiceLocation -> paymentsDbDataSource.insertPaymentMethods(paymentMethods, workOrder.getCustomerId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignoredPaymentMethods -> view.displayWorkOrderAdded(), throwable -> {
                    // On failure the view may retry saving, which would call addWorkOrder again
                    // from the start.
                    view.setSaveButtonEnabled(true);
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * Saves an edited appointment locally and queues its upload, after first running any postponed
     * last line item deletion.
     */
    public void editWorkOrder(ServiceAppointment workOrder) {
        disposables = RxUtil.initDisposables(disposables);

        // validate builds appointments with a single occurrence, so index 0 holds the work order
        // being edited; an appointment with no occurrences would throw here.
        int editedWorkOrderId = workOrder.getAppointmentOccurrences().get(0).getId();
        // Disabled until the local update answers; the failure branches turn it back on.
        view.setSaveButtonEnabled(false);

        // Runs before the local update so the postponed line item deletion is queued ahead of the
        // edit upload.
        deleteLastLineItemIfNeeded(workOrder, editedWorkOrderId);

        // No schedulers are applied here, so threading comes from EditLocalWorkOrdersUseCase.
        Disposable disposable = editLocalWorkOrdersUseCase.execute(workOrder)
                .subscribe(rowsUpdated -> {
                    // A null result is treated as a failed update.
                    if (rowsUpdated != null) {
                        // Queues the upload with the appointment id, the occurrence id and the
                        // current online flag; the view is told the edit succeeded as soon as the
                        // local write is done, without waiting for the server.
                        EditWorkOrderWorker.enqueue(workerUtil, workOrder.getId(),
                                editedWorkOrderId, networkManager.isOnlineMode());

                        view.displayWorkOrderEdited();
                    } else {
                        // Save is re-enabled on every failure path so the user can try again.
                        view.setSaveButtonEnabled(true);
                        view.displayWorkOrderNotEdited();
                    }
                }, throwable -> {
                    view.setSaveButtonEnabled(true);
                    view.displayWorkOrderNotEdited();
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * Runs the deletion that deleteLineItem postponed for the last remaining line item. It calls
     * deleteLineItem with a null position and a null list, so the single-item guard is skipped
     * this time, while the Complete status check still applies. Nothing happens when no deletion
     * is pending.
     */
    public void deleteLastLineItemIfNeeded(ServiceAppointment workOrder,
                                           int editedWorkOrderId) {
        if (lastLineItem != null) {
            // The status comes from the first occurrence, the same one whose id the caller passes
            // in.
            String workOrderStatus = workOrder.getAppointmentOccurrences().get(0).getStatus();
            deleteLineItem(editedWorkOrderId, lastLineItem, null,
                    workOrderStatus, null);

            // Cleared right after starting the delete, whatever its async outcome, so a second
            // save does not delete the item again.
            lastLineItem = null;
        }
    }

    /**
     * Loads the service technicians and passes their names to the view.
     */
    public void getServiceTechnicians() {
        // Same container handling as the other entry points.
        disposables = RxUtil.initDisposables(disposables);


        // Each emission from the technician source updates the view twice, first with names and
        // then with the full list.
        Disposable disposable = techniciansDbDataSource.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(serviceTechnicians -> {
                    // Names are collected in list order, so index i of the array and of the list
                    // refer to the same technician.
                    List<String> serviceTechnicianNames = new ArrayList<>();

                    for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                        String technicianName = serviceTechnician.getName();
                        serviceTechnicianNames.add(technicianName);
                    }

                    // Passing a correctly sized array makes toArray fill it and return it as is.
                    String[] serviceTechnicianArr = serviceTechnicianNames
                            .toArray(new String[serviceTechnicianNames.size()]);
                    view.onServiceTechnicianNames(serviceTechnicianArr);

                })
                .subscribe(serviceTechnicians -> view.onServiceTechnicianLoaded(serviceTechnicians),
                        view::handleError);

        disposables.add(disposable);
    }

    /**
     * Loads a tax rate by id for the view; a null id is reported as an empty tax rate without
     * touching the database.
     */
    public void getTaxById(Integer taxRateId) {
        disposables = RxUtil.initDisposables(disposables);

        // Handles work orders that have no tax rate selected; the method returns before any
        // subscription is made.
        if (taxRateId == null) {
            view.displayTaxRateEmpty();
            return;
        }

        Disposable disposable = taxRatesDbRepository.getTaxRateById(taxRateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taxRate -> view.onTaxRateLoaded(taxRate), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Releases every subscription collected in the shared container, including router listeners
     * that would otherwise keep calling the view.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Computes totals synchronously on the calling thread and shows them. A fresh
     * LineItemCalculation is created per call, and the tax amount and discount shown are read from
     * that same instance after calculateTotalPrice has run on it, so this order of calls must be
     * kept.
     */
    public void calculateTotal(List<LineItem> lineItems, double taxRate, double discount) {
        LineItemCalculation calculation = new LineItemCalculation();
        // taxRate and discount are plain doubles, so a missing tax rate has to be passed in as a
        // number by the caller.
        String totalPrice = calculation.calculateTotalPrice(lineItems, taxRate, discount);
        view.displayTotalPrice(totalPrice);

        view.displayTotalTaxAmount(calculation.getTotalTaxAmount());
        view.displayTotalDiscount(calculation.getTotalDiscount());
    }

    /**
     * Delegates to RolesManager; the presenter keeps no role state of its own.
     */
    public boolean isUserNotAllowedToAddData() {
        return rolesManager.isUserNotAllowedToAddData();
    }

    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    /**
     * Validate if everything is valid before creating the work order.
     */
    public void validate(WorkOrder workOrder, int customerId, Integer serviceLocationId,
                         Integer serviceRouteId, String startsAtDate, List<LineItem> lineItems,
                         String duration, String instructions, String discount,
                         String total, String taxAmount,
                         String notes, String privateNotes, String locationNotes,
                         List<Recommendation> recommendations, List<Condition> conditions,
                         String windDirection, String windSpeed, String temperature,
                         String squareFeet, List<MaterialUsage> materialUsages, String purchaseOrder,
                         String startsAtTimeStarted, String startsAtTimeFinished,
                         TaxRate taxRate, String workerLat, String workerLng,
                         boolean editWorkerLat, boolean isWorkPool, ServiceTechnician serviceTechnician,
                         String status, String customerSignaturePath, String serviceTechnicianSignaturePath) {

        // A missing tax rate does not stop the appointment from being built; it is only reported
        // in the failure branch, together with the other missing fields.
        boolean isTaxRateValid = taxRate != null;

        // Required fields: a customer id other than 0, non-null service location and route ids, a
        // non-empty start date and at least one line item. Example: customer 12, location 3, route
        // 7, a start date and one line item build the appointment even when taxRate is null.
        if (customerId != 0 && serviceLocationId != null
                && serviceRouteId != null && !TextUtils.isEmpty(startsAtDate)
                && lineItems != null && !lineItems.isEmpty()) {

            // Every appointment built here is a one-off: repeat type "none" with a period of 1.
            ServiceAppointment.Builder workOrderBuilder = ServiceAppointment.newBuilder()
                    .withCustomerId(customerId)
                    .withLineItems(lineItems)
                    .withRepeatType("none")
                    .withRepeatPeriod(1);

            // The tax rate id is set only when a rate object was given.
            if (isTaxRateValid)
                workOrderBuilder.withTaxRateId(taxRate.getId());

            // Total, discount and tax amount are set only when non-empty, so empty fields leave
            // the builder's own defaults in place.
            if (!TextUtils.isEmpty(total)) {
                workOrderBuilder.withTotal(total);
            }

            if (!TextUtils.isEmpty(discount)) {
                workOrderBuilder.withDiscount(discount);
            }

            if (!TextUtils.isEmpty(taxAmount)) {
                workOrderBuilder.withTaxAmount(taxAmount);
            }


            // The service location id goes on the appointment, while the route ids go on the
            // occurrence below.
            workOrderBuilder.withServiceLocationId(serviceLocationId);

            // The occurrence can carry several route ids, but this screen always sends exactly
            // one.
            List<Integer> serviceRouteIds = new ArrayList<>();
            serviceRouteIds.add(serviceRouteId);


            // In edit mode the loaded work order is reused, so fields not touched below keep their
            // stored values; in add mode a new WorkOrder starts empty.
            WorkOrder workOrderData = workOrder == null ? new WorkOrder() : workOrder;

            workOrderData.setServiceRouteIds(serviceRouteIds);
            // A null technician yields a one-element list holding null, since singletonList
            // accepts null.
            workOrderData.setServiceRoutes(Collections.singletonList(serviceTechnician));
            workOrderData.setStartsAt(startsAtDate);

            // Work pool orders are stored as not specific, and getWorkOrderById maps the flag back
            // the same way.
            if (isWorkPool) {
                workOrderData.setSpecific(false);
            } else {
                workOrderData.setSpecific(true);
            }

            // Times entered in 12-hour form are converted with DateTimeUtils before storing;
            // getWorkOrderById converts them back for display.
            if (!TextUtils.isEmpty(startsAtTimeStarted)) {
                workOrderData.setStartedAtTime(DateTimeUtils
                        .convertFrom12hoursTo24HoursFormat(startsAtTimeStarted));
            }

            if (!TextUtils.isEmpty(startsAtTimeFinished)) {
                workOrderData.setFinishedAtTime(DateTimeUtils
                        .convertFrom12hoursTo24HoursFormat(startsAtTimeFinished));
            }

            // Integer.parseInt throws NumberFormatException for text that is not a whole number or
            // is outside int range, and that exception leaves validate uncaught.
            if (!TextUtils.isEmpty(duration)) {
                workOrderData.setDuration(Integer.parseInt(duration));
            }


            // For these text fields an empty value leaves whatever the work order already held.
            if (!TextUtils.isEmpty(instructions))
                workOrderData.setInstructions(instructions);

            if (!TextUtils.isEmpty(notes))
                workOrderData.setNotes(notes);

            if (!TextUtils.isEmpty(privateNotes))
                workOrderData.setPrivateNotes(privateNotes);

            // The location note is copied onto the occurrence even though getWorkOrderById reads
            // it back without an in-memory check.
            if (!TextUtils.isEmpty(locationNotes))
                workOrderData.setLocationNote(locationNotes);

            // Ids are collected in the same order as the objects, and both lists are set so the
            // ids and the objects stay in step.
            if (recommendations != null) {
                List<Integer> recommendationsIds = new ArrayList<>();
                for (Recommendation recommendation : recommendations) {
                    recommendationsIds.add(recommendation.getId());
                }

                workOrderData.setRecommendationIds(recommendationsIds);
                workOrderData.setRecommendations(recommendations);
            } else {
                // Null becomes empty lists, so the occurrence never carries null for
                // recommendations or their ids.
                workOrderData.setRecommendations(new ArrayList<>());
                workOrderData.setRecommendationIds(new ArrayList<>());

            }

            // The purchase order number is kept only when the user typed one.
            if (!TextUtils.isEmpty(purchaseOrder)) {
                workOrderData.setPurchaseOrderNo(purchaseOrder);
            }

            // Same pattern as recommendations: both the id list and the object list are set, and
            // null becomes empty lists.
            if (conditions != null) {
                List<Integer> conditionsIds = new ArrayList<>();

                if (!conditions.isEmpty()) {
                    for (Condition condition : conditions) {
                        conditionsIds.add(condition.getId());
                    }
                }

                workOrderData.setAppointmentConditionIds(conditionsIds);
                workOrderData.setAppointmentConditions(conditions);
            } else {
                workOrderData.setAppointmentConditions(new ArrayList<>());
                workOrderData.setAppointmentConditionIds(new ArrayList<>());

            }

            // Weather and area values are strings as typed; nothing here checks their format or
            // units.
            if (!TextUtils.isEmpty(windDirection)) {
                workOrderData.setWindDirection(windDirection);
            }

            if (!TextUtils.isEmpty(windSpeed)) {
                workOrderData.setWindSpeed(windSpeed);
            }

            if (!TextUtils.isEmpty(temperature)) {
                workOrderData.setTemperature(temperature);
            }

            if (!TextUtils.isEmpty(squareFeet)) {
                workOrderData.setSquareFeet(squareFeet);
            }

            // Material usages are set only when the list has entries; null or empty keep whatever
            // the reused work order held.
            if (materialUsages != null) {
                if (!materialUsages.isEmpty())
                    workOrderData.setMaterialUsages(materialUsages);
            }

            // Coordinates, status and signatures are written only when editWorkerLat is true;
            // otherwise the work order keeps its existing values for them.
            if (editWorkerLat) {
                Timber.d("workerLat: %s", workerLat);
                Timber.d("workerLng: %s", workerLng);

                // An empty coordinate, as returned when no location is known, leaves the stored
                // coordinate unchanged.
                if (!TextUtils.isEmpty(workerLat)) {
                    workOrderData.setWorkerLat(workerLat);
                }

                if (!TextUtils.isEmpty(workerLng)) {
                    workOrderData.setWorkerLng(workerLng);
                }

                // Inside this block the status is written even when it is null or empty.
                workOrderData.setStatus(status);
                // Signature fields hold file paths; an empty path keeps the stored signature.
                if (!TextUtils.isEmpty(customerSignaturePath)) {
                    workOrderData.setCustomerSignature(customerSignaturePath);
                }

                if (!TextUtils.isEmpty(serviceTechnicianSignaturePath))
                    workOrderData.setTechnicianSignature(serviceTechnicianSignaturePath);

                workOrderData.setStartsAtDate(workOrderData.getStartsAtDate());
                workOrderData.setStartsAtTime(workOrderData.getStartsAtTime());
                workOrderData.setLocationAddress(workOrderData.getLocationAddress());
                workOrderData.setServiceLocationName(workOrderData.getServiceLocationName());
                workOrderData.setCustomerName(workOrderData.getCustomerName());
                workOrderData.setEndsAt(workOrderData.getEndsAt());
                workOrderData.setEndsAtDate(workOrderData.getEndsAtDate());
                workOrderData.setEndsAtTime(workOrderData.getEndsAtTime());
                workOrderData.setHideInvoiceInformation(workOrderData.isHideInvoiceInformation());
                workOrderData.setAutoGeneratesInvoice(workOrderData.isAutoGeneratesInvoice());
                workOrderData.setDiscountAmount(workOrderData.getDiscountAmount());

            }


            // The appointment always carries exactly one occurrence, which editWorkOrder relies on
            // when it reads index 0.
            List<WorkOrder> workOrders = new ArrayList<>();
            workOrders.add(workOrderData);

            workOrderBuilder.withAppointmentOccurrences(workOrders);

            // build() is the last step; the builder is not used again after this.
            ServiceAppointment appointment = workOrderBuilder.build();

            // validate performs no I/O; it only hands the finished appointment to the view, which
            // decides whether to add or edit.
            view.displayWorkOrderValid(appointment);
        } else {
            // Every failing check is reported, not just the first. Example: customer 0 with no
            // line items and no tax rate produces the customer, line item and tax rate messages
            // together.
            if (customerId == 0) {
                view.displayCustomerInvalid();
            }

            if (serviceLocationId == null) {
                view.displayServiceLocationInvalid();
            }

            if (lineItems == null || lineItems.isEmpty()) {
                view.displayLineItemsInvalid();
            }

            if (TextUtils.isEmpty(startsAtDate)) {
                view.displayStartsAtInvalid();
            }

            if (serviceRouteId == null) {
                view.displayServiceTechnicianInvalid();
            }

            // The tax rate message appears only when some other required field is also missing,
            // because this whole branch runs only then.
            if (!isTaxRateValid) {
                view.displayTaxRateInvalid();
            }
        }
    }

    /**
     * Loads the stored work order and fills every section of the view from it, skipping fields the
     * view already holds in memory, then starts the payment, devices, units, PDF form and
     * signature handling.
     */
    public void getWorkOrderById(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);


        // No subscribeOn is applied here, so the background thread comes from
        // GetWorkOrderDetailsUseCase; results are moved to the main thread.
        Disposable disposable = getWorkOrderDetailsUseCase
                .getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrder -> {
                    // Called before the null check, so the view also receives null when nothing
                    // was found.
                    view.displayWorkOrderForEdit(workOrder);

                    // All remaining sections are filled only when details and their occurrence
                    // exist.
                    if (workOrder != null && workOrder.getAppointmentOccurrence() != null) {
                        WorkOrder localWorkOrder = workOrder.getAppointmentOccurrence();
                        // Stored line items are replayed one by one only when the view has
                        // registered none.
                        if (inMemoryLineItems == null) {
                            for (LineItem lineItem : localWorkOrder.getLineItems()) {
                                view.onLineItemLoaded(lineItem);
                            }
                        }

                        //Handle the totals
                        if (inMemoryTotalPrice == null && inMemoryTotalDiscount == null && inMemoryTotalTaxAmount == null) {
                            // When the view holds none of the three totals, it is first asked to
                            // recompute them; the stored totals below are applied after that
                            // request.
                            view.calculateTotalPrice();
                        }

                        // The stored total is shown only when non-empty and invoice information is
                        // not hidden; otherwise "0.00". Example: a stored "125.00" with hidden
                        // invoice information shows "0.00".
                        if (inMemoryTotalPrice == null) {
                            if (!TextUtils.isEmpty(localWorkOrder.getTotal()) && !localWorkOrder.isHideInvoiceInformation()) {
                                view.displayTotalPrice(localWorkOrder.getTotal());
                            } else {
                                view.displayTotalPrice("0.00");
                            }
                        }

                        // The discount amount follows the same rule as the total: hidden invoice
                        // information or an empty value shows "0.00".
                        if (inMemoryTotalDiscount == null) {
                            if (!TextUtils.isEmpty(localWorkOrder.getDiscountAmount()) && !localWorkOrder.isHideInvoiceInformation()) {
                                view.displayTotalDiscount(localWorkOrder.getDiscountAmount());
                            } else {
                                view.displayTotalDiscount("0.00");
                            }
                        }


                        // The discount value itself, separate from the discount amount above, uses
                        // the same fallback.
                        if (inMemoryDiscount == null) {
                            if (!TextUtils.isEmpty(localWorkOrder.getDiscount()) && !localWorkOrder.isHideInvoiceInformation()) {
                                view.displayDiscount(localWorkOrder.getDiscount());
                            } else {
                                view.displayDiscount("0.00");
                            }
                        }

                        // The tax amount follows the same rule, with "0.00" as the fallback.
                        if (inMemoryTotalTaxAmount == null) {
                            if (!TextUtils.isEmpty(localWorkOrder.getTaxAmount()) && !localWorkOrder.isHideInvoiceInformation()) {
                                view.displayTotalTaxAmount(localWorkOrder.getTaxAmount());
                            } else {
                                view.displayTotalTaxAmount("0.00");
                            }
                        }

                        // Instructions, notes and private notes are shown only when the view holds
                        // no value and the stored text is non-empty; nothing is cleared otherwise.
                        if (inMemoryInstructions == null) {
                            if (!TextUtils.isEmpty(localWorkOrder.getInstructions()))
                                view.displayInstructions(localWorkOrder.getInstructions());
                        }

                        if (inMemoryNotes == null) {
                            if (!TextUtils.isEmpty(localWorkOrder.getNotes()))
                                view.displayNote(localWorkOrder.getNotes());
                        }

                        if (inMemoryPrivateNotes == null) {
                            if (!TextUtils.isEmpty(localWorkOrder.getPrivateNotes()))
                                view.displayPrivateNotes(localWorkOrder.getPrivateNotes());
                        }

                        // The location note has no in-memory counterpart and is always taken from
                        // the stored work order.
                        if (!TextUtils.isEmpty(localWorkOrder.getLocationNote()))
                            view.displayLocationNote(localWorkOrder.getLocationNote());


                        // Null and empty photo lists are both treated as having no photos.
                        if (localWorkOrder.getPhotoAttachments() == null ||
                                localWorkOrder.getPhotoAttachments().isEmpty()) {
                            view.displayNoWorkOrderPhotos();
                        } else {
                            view.displayWorkOrderPhotos(localWorkOrder.getPhotoAttachments());
                        }

                        // The specific flag is the inverse of work pool, matching how validate
                        // stores it.
                        if (localWorkOrder.isSpecific()) {
                            view.displayWorkOrderAsNotWorkPool();
                        } else {
                            view.displayWorkOrderAsWorkPool();
                        }

                        // Sets paid or not paid and the invoice section visibility from the
                        // invoice and local payments.
                        handleWorkOrderInvoicePayment(localWorkOrder);

                        // The first phone counts as unknown only when both number and extension
                        // are empty; any part present is then shown on its own below.
                        if (TextUtils.isEmpty(localWorkOrder.getLocationPhone()) &&
                                TextUtils.isEmpty(localWorkOrder.getLocationPhoneExt())) {
                            view.displayCustomerFirstPhoneUnknown();
                        }

                        // Number, extension, kind and note of the first phone are each shown
                        // independently when non-empty.
                        if (!TextUtils.isEmpty(localWorkOrder.getLocationPhone())) {
                            view.displayCustomerFirstPhone(localWorkOrder.getLocationPhone());
                        }

                        if (!TextUtils.isEmpty(localWorkOrder.getLocationPhoneExt())) {
                            view.displayCustomerFirstPhoneExt(localWorkOrder.getLocationPhoneExt());
                        }

                        if (!TextUtils.isEmpty(localWorkOrder.getLocationPhoneKind())) {
                            view.displayCustomerFirstPhoneType(localWorkOrder.getLocationPhoneKind());
                        }

                        if (!TextUtils.isEmpty(localWorkOrder.getLocationPhoneNote())) {
                            view.displayLocationPhoneNote(localWorkOrder.getLocationPhoneNote());
                        }

                        // Extra phones fill the second and third slots from indexes 0 and 1;
                        // entries past index 1 are not shown. Example: ["A","B","C"] shows A
                        // second and B third, and C is dropped.
                        if (localWorkOrder.getLocationPhones() != null
                                && !localWorkOrder.getLocationPhones().isEmpty()) {

                            List<String> locationPhones = localWorkOrder.getLocationPhones();
                            // With exactly one extra phone the third slot is hidden and only the
                            // second is filled.
                            if (locationPhones.size() == 1) {
                                view.hideCustomerThirdPhone();
                            }

                            // The kinds, extensions and notes lists are read in parallel with the
                            // phones by index, so entry i describes phone i.
                            for (int i = 0; i < locationPhones.size(); i++) {
                                if (i == 0) {
                                    view.displayCustomerSecondPhoneNumber(locationPhones.get(0));

                                    // For index 0 a non-empty list is enough; each entry is
                                    // checked for null before it is shown.
                                    if (localWorkOrder.getLocationPhonesKinds() != null
                                            && !localWorkOrder.getLocationPhonesKinds().isEmpty()
                                            && localWorkOrder.getLocationPhonesKinds().get(0) != null) {
                                        view.displayCustomerSecondPhoneType(localWorkOrder.getLocationPhonesKinds().get(0));
                                    }

                                    if (localWorkOrder.getLocationPhonesExts() != null
                                            && !localWorkOrder.getLocationPhonesExts().isEmpty()
                                            && localWorkOrder.getLocationPhonesExts().get(0) != null) {
                                        view.displayCustomerSecondPhoneExt((localWorkOrder.getLocationPhonesExts().get(0)));
                                    }

                                    if (localWorkOrder.getLocationPhonesNotes() != null
                                            && !localWorkOrder.getLocationPhonesNotes().isEmpty()
                                            && localWorkOrder.getLocationPhonesNotes().get(0) != null) {
                                        view.displayCustomerSecondPhoneNotes(localWorkOrder.getLocationPhonesNotes().get(0));
                                    }

                                } else if (i == 1) {
                                    view.displayCustomerThirdPhoneNumber(locationPhones.get(1));

                                    // For index 1 the list must also have more than one element,
                                    // since a kinds, extensions or notes list can be shorter than
                                    // the phone list.
                                    if (localWorkOrder.getLocationPhonesKinds() != null
                                            && !localWorkOrder.getLocationPhonesKinds().isEmpty()
                                            && localWorkOrder.getLocationPhonesKinds().size() > 1
                                            && localWorkOrder.getLocationPhonesKinds().get(1) != null) {
                                        view.displayCustomerThirdPhoneType(localWorkOrder.getLocationPhonesKinds().get(1));
                                    }

                                    if (localWorkOrder.getLocationPhonesExts() != null
                                            && !localWorkOrder.getLocationPhonesExts().isEmpty()
                                            && localWorkOrder.getLocationPhonesExts().size() > 1
                                            && localWorkOrder.getLocationPhonesExts().get(1) != null) {
                                        view.displayCustomerThirdPhoneExt((localWorkOrder.getLocationPhonesExts().get(1)));
                                    }

                                    if (localWorkOrder.getLocationPhonesNotes() != null
                                            && !localWorkOrder.getLocationPhonesNotes().isEmpty()
                                            && localWorkOrder.getLocationPhonesNotes().size() > 1
                                            && localWorkOrder.getLocationPhonesNotes().get(1) != null) {
                                        view.displayCustomerThirdPhoneNotes(localWorkOrder.getLocationPhonesNotes().get(1));
                                    }
                                }
                            }
                        } else {
                            // Null or empty extra phones hide both additional phone slots.
                            view.hideCustomerSecondAndThirdPhones();
                        }

                        // Stored 24-hour times are converted back to the 12-hour form the view
                        // uses.
                        if (!TextUtils.isEmpty(localWorkOrder.getStartedAtTime())) {
                            String timeValue = DateTimeUtils
                                    .convertFrom24hoursTo12HoursFormat(localWorkOrder.getStartedAtTime());
                            view.displayStartedAtTime(timeValue);
                        }

                        if (!TextUtils.isEmpty(localWorkOrder.getFinishedAtTime())) {
                            String timeValue = DateTimeUtils
                                    .convertFrom24hoursTo12HoursFormat(localWorkOrder.getFinishedAtTime());
                            view.displayFinishedAtTime(timeValue);
                        }

                        // When both memory and store have no weather or area values the whole
                        // section shows as empty; otherwise each value is shown only when the view
                        // holds none and the stored one is non-empty.
                        if (areWeatherEnvironmentsEmpty(localWorkOrder)) {
                            view.displayNoEnvironment();
                        } else {
                            if (inMemoryTemperature == null) {
                                if (!TextUtils.isEmpty(localWorkOrder.getTemperature()))
                                    view.displayTemperature(localWorkOrder.getTemperature());
                            }

                            if (inMemoryWindSpeed == null) {
                                if (!TextUtils.isEmpty(localWorkOrder.getWindSpeed()))
                                    view.displayWindSpeed(localWorkOrder.getWindSpeed());
                            }

                            if (inMemoryWindDirection == null) {
                                if (!TextUtils.isEmpty(localWorkOrder.getWindDirection()))
                                    view.displayWindDirection(localWorkOrder.getWindDirection());
                            }

                            if (inMemorySquareFeet == null) {
                                if (!TextUtils.isEmpty(localWorkOrder.getSquareFeet())) {
                                    view.displaySquareFeet(localWorkOrder.getSquareFeet());
                                }
                            }
                        }

                        // Null and empty material usage lists are treated the same.
                        if (localWorkOrder.getMaterialUsages() == null
                                || localWorkOrder.getMaterialUsages().isEmpty()) {
                            view.displayNoMaterialUsages();
                        } else {
                            view.displayMaterialUsages(localWorkOrder.getMaterialUsages());
                        }

                        // Both helpers prefer the in-memory lists; the stored lists must be
                        // non-null when memory is empty, since the helpers call isEmpty on them.
                        handleConditions(localWorkOrder.getAppointmentConditions());
                        handleRecommendations(localWorkOrder.getRecommendations());
                        handlePdfForms(localWorkOrder);

                        // A view hook with no argument; the presenter passes no data for it.
                        view.handleAutoGeneratesInvoice();
                        // Device and unit counts pick the online or offline source from the
                        // current network mode.
                        handleDevicesCount(localWorkOrder);
                        handleUnitsCount(localWorkOrder);

                        // Signatures are shown as stored paths, or as empty when there is none.
                        handleCustomerSignature(localWorkOrder);
                        handleTechnicianSignature(localWorkOrder);
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * True only when all four in-memory values are null and all four stored fields are empty.
     * Example: an in-memory temperature of "" is not null, so the section counts as filled even
     * though the text is empty.
     */
    public boolean areWeatherEnvironmentsEmpty(WorkOrder workOrder) {
        return inMemoryTemperature == null && inMemoryWindSpeed == null
                && inMemoryWindDirection == null && inMemorySquareFeet == null &&
                TextUtils.isEmpty(workOrder.getSquareFeet()) && TextUtils.isEmpty(workOrder.getTemperature())
                && TextUtils.isEmpty(workOrder.getWindDirection()) && TextUtils.isEmpty(workOrder.getWindSpeed());
    }

    /**
     * Records the value so later reloads skip it, then shows it; the same pairing holds for the
     * next three methods.
     */
    public void displayWindDirectionFromInMemory(String windDirection) {
        inMemoryWindDirection = windDirection;
        view.displayWindDirection(windDirection);
    }

    public void displayWindSpeedFromInMemory(String windSpeed) {
        inMemoryWindSpeed = windSpeed;
        view.displayWindSpeed(windSpeed);
    }

    public void displayTemperatureFromInMemory(String temperature) {
        inMemoryTemperature = temperature;
        view.displayTemperature(temperature);
    }

    public void displaySquareFeetFromInMemory(String squareFeet) {
        inMemorySquareFeet = squareFeet;
        view.displaySquareFeet(squareFeet);
    }

    /**
     * Shows conditions, preferring the in-memory list once one is set. The argument must not be
     * null while memory is empty, because isEmpty is called on it. The list goes out wrapped as
     * unmodifiable, so the view cannot change the presenter's list through it.
     */
    public void handleConditions(List<Condition> conditions) {
        if (inMemoryConditions != null) {
            conditions = inMemoryConditions;
        }

        if (conditions.isEmpty()) {
            view.displayNoConditions();
        } else {
            // The wrapper shares the underlying list, so later changes by whoever owns it still
            // show through.
            view.displayConditions(Collections.unmodifiableList(conditions));
        }
    }

    /**
     * Stores first, so handleConditions then renders the same list from memory.
     */
    public void handleConditionsFromInMemory(List<Condition> conditions) {
        inMemoryConditions = conditions;
        handleConditions(conditions);
    }

    /**
     * Same rules as handleConditions: the in-memory list wins, and the argument must not be null
     * when memory is empty.
     */
    public void handleRecommendations(List<Recommendation> recommendations) {
        if (inMemoryRecommendations != null) {
            recommendations = inMemoryRecommendations;
        }

        if (recommendations.isEmpty()) {
            view.displayNoRecommendations();
        } else {
            view.displayRecommendations(Collections.unmodifiableList(recommendations));
        }
    }

    /**
     * Stores the list and then renders it, making it take priority over stored recommendations
     * from now on.
     */
    public void handleRecommendationsFromInMemory(List<Recommendation> recommendations) {
        inMemoryRecommendations = recommendations;
        handleRecommendations(recommendations);
    }

    /**
     * The adapter receives forms together with attachments, so each form can be matched with its
     * filled file.
     */
    private void handlePdfForms(WorkOrder localWorkOrder) {
        if (localWorkOrder.getPdfForms() == null || localWorkOrder.getPdfForms().isEmpty()) {
            view.displayNoPdfForms();
        } else {
            view.createPdfFormsAdapter(localWorkOrder.getPdfForms(), localWorkOrder.getAttachments());
        }
    }

    /**
     * An empty or null path shows the empty signature state.
     */
    private void handleTechnicianSignature(WorkOrder localWorkOrder) {
        if (!TextUtils.isEmpty(localWorkOrder.getTechnicianSignature())) {
            view.displayTechnicianSignature(localWorkOrder.getTechnicianSignature());
        } else {
            view.displayTechnicianSignatureEmpty();
        }
    }

    /**
     * Same rule as the technician signature.
     */
    private void handleCustomerSignature(WorkOrder localWorkOrder) {
        if (!TextUtils.isEmpty(localWorkOrder.getCustomerSignature())) {
            view.displayCustomerSignature(localWorkOrder.getCustomerSignature());
        } else {
            view.displayCustomerSignatureEmpty();
        }
    }

    /**
     * Decides paid status and then invoice section visibility. An invoice takes precedence over
     * local payments alone; with neither an invoice nor local payments the paid status is not
     * touched, while visibility is always set.
     */
    public void handleWorkOrderInvoicePayment(WorkOrder localWorkOrder) {
        if (localWorkOrder.getInvoice() != null) {
            handleApiAndLocalInvoicePayment(localWorkOrder);
        } else if (localPaymentsArePresent(localWorkOrder)) {
            handleLocalPaymentsOnly(localWorkOrder);
        }

        // Visibility is applied whatever branch ran above.
        validateSectionVisibilityForInvoiceInformation(localWorkOrder);
    }

    /**
     * The customer balance is shown only when present and invoice information is not hidden;
     * otherwise the balance shows as empty.
     */
    private void validateSectionVisibilityForInvoiceInformation(WorkOrder localWorkOrder) {
        if (!TextUtils.isEmpty(localWorkOrder.getCustomerBalance())
                && !localWorkOrder.isHideInvoiceInformation()) {
            view.displayCustomerBalance(localWorkOrder.getCustomerBalance());
        } else {
            view.displayCustomerBalanceEmpty();
        }

        // Invoice information and tax type are always hidden or shown together.
        if (localWorkOrder.isHideInvoiceInformation()) {
            view.hideInvoiceInformation();
            view.hideTaxType();
        } else {
            view.showInvoiceInformation();
            view.displayTaxType(localWorkOrder);
        }
    }

    /**
     * Paid status when the server sent an invoice: the due amount minus unsynced local payments.
     * Example: due "40.00" with local payments "25.00" and "15.00" leaves 0, which counts as paid.
     */
    private void handleApiAndLocalInvoicePayment(WorkOrder localWorkOrder) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for a null due amount.
        double totalPriceFromServer = Double.parseDouble(localWorkOrder.getInvoice().getDueAmount());
        double totalPriceToPay = totalPriceFromServer;

        // Without local payments the due amount is compared as it is.
        if (localPaymentsArePresent(localWorkOrder)) {
            List<Payment> localPayments = localWorkOrder.getLocalPayments();

            double localPaymentsTotal = getLocalPaymentsTotal(localPayments);
            totalPriceToPay = totalPriceFromServer - localPaymentsTotal;
        }

        // Zero or a negative remainder, such as an overpayment, counts as paid.
        if (totalPriceToPay <= 0) {
            view.displayWorkOrderAsPaid();
        } else {
            view.displayWorkOrderAsNotPaid();
        }
    }

    /**
     * Null and empty lists both mean there are no local payments.
     */
    public boolean localPaymentsArePresent(WorkOrder localWorkOrder) {
        return localWorkOrder.getLocalPayments() != null
                && !localWorkOrder.getLocalPayments().isEmpty();
    }

    /**
     * Paid status without an invoice: local payments are compared against the work order total.
     */
    private void handleLocalPaymentsOnly(WorkOrder localWorkOrder) {
        // The total is parsed as a number, so an empty or null total throws here.
        double totalAmount = Double.parseDouble(localWorkOrder.getTotal());
        List<Payment> localPayments = localWorkOrder.getLocalPayments();
        double localPaymentsTotal = getLocalPaymentsTotal(localPayments);
        // Example: total "100.00" with payments of 60 shows not paid; payments adding up to 100 or
        // more show paid.
        if (localPaymentsTotal >= totalAmount) {
            view.displayWorkOrderAsPaid();
        } else {
            view.displayWorkOrderAsNotPaid();
        }
    }

    /**
     * Sums the amounts as doubles; an empty list gives 0.0, and any amount that is not numeric
     * throws NumberFormatException.
     */
    public double getLocalPaymentsTotal(List<Payment> payments) {
        double localPaymentsTotal = 0d;
        for (Payment localPayment : payments) {
            String localPaymentAmount = localPayment.getAmount();
            localPaymentsTotal += Double.parseDouble(localPaymentAmount);
        }
        return localPaymentsTotal;
    }

    /**
     * Loads the status colour list for the view's status picker.
     */
    public void getWorkOrderStatuses() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = workOrdersDbDataSource.getWorkOrderStatusesColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderStatuses ->
                        view.onWorkOrderStatusesLoaded(workOrderStatuses), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Saves a picked image locally, stores it as a photo attachment and queues its upload. The
     * context argument is not used.
     */
    public void addPhoto(Context context, Uri contentUri, Integer workOrderId) {
        disposables = RxUtil.initDisposables(disposables);

        // Decoding and saving run on the calling thread, before any Rx scheduler applies.
        File localImageFile = photoManager.decodeAndSaveImageAsBitmap(contentUri);

        // A null file or an empty path means the image could not be saved, and nothing is written
        // to the database.
        if (localImageFile == null || TextUtils.isEmpty(localImageFile.getPath())) {
            view.onWorkOrderPhotoNotAdded();
            return;
        }

        // The attachment takes the saved file's name and path, the JPEG content type and the work
        // order id; the other two arguments are null.
        PhotoAttachment localPhotoAttachment = new PhotoAttachment(localImageFile.getName(),
                "image/jpeg", workOrderId, null, localImageFile.getPath(), null);

        // The database insert runs on io, and the result arrives on the main thread.
        Disposable disposable = photosDbRepository.addPhoto(localPhotoAttachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoAttachment -> {
                    // The upload is queued with the id from the inserted row, and the view shows
                    // the photo at once rather than waiting for the upload.
                    if (photoAttachment != null) {
                        SendPhotoAttachmentsWorker.enqueue(workerUtil,
                                workOrderId, photoAttachment.getId());
                        view.onWorkOrderPhotoAdded(photoAttachment);
                    } else {
                        view.onWorkOrderPhotoNotAdded();
                    }
                }, throwable -> {
                    view.onWorkOrderPhotoNotAdded();
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * Deletes a photo locally and then either queues the server delete or cancels its pending
     * upload.
     */
    public void deletePhoto(PhotoAttachment photoAttachment, int position) {
        disposables = RxUtil.initDisposables(disposables);

        // Listens on the DeletePhotoWorker router channel; its events are ignored and only errors
        // reach the view. This subscription is made before the null check, so it happens even when
        // no attachment is given.
        Disposable disposable = rxRouter
                .findOrCreate(DeletePhotoWorker.class.getName())
                .subscribe(responseEvent -> {
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);

        // A null attachment ends the call after the router subscription.
        if (photoAttachment == null) {
            return;
        }

        // An attachment with a local id is still in the sync queue, so in online mode
        // it can not be deleted while the sync is in progress.
        if (isOnlineMode() && photoAttachment.getLocalId() != null) {
            // The existing rule above applies only online; offline, an attachment that is still
            // local goes on to the local delete below.
            view.displayPhotoNotDeletedSyncInProgress();
            return;
        }


        // No schedulers are set here, so threading comes from DeleteLocalPhotoUseCase.
        Disposable disposableLocalDb = deleteLocalPhotoUseCase.execute(photoAttachment)
                .subscribe(isDeletedInLocalDb -> {
                    // Success needs both a local delete and a non-null id; an attachment without
                    // an id is reported as not deleted even when the local delete succeeded.
                    if (isDeletedInLocalDb && photoAttachment.getId() != null) {
                        // No local id means the photo is already on the server, so a server delete
                        // is queued with its occurrence id, id and file name.
                        if (photoAttachment.getLocalId() == null) {
                            DeletePhotoWorker.enqueue(workerUtil,
                                    photoAttachment.getAppointmentOccurrenceId(),
                                    photoAttachment.getId(),
                                    photoAttachment.getAttachmentFileName());
                        } else {
                            // A photo that still has a local id has not finished uploading, so its
                            // queued upload is cancelled by the same unique name the upload worker
                            // uses; this is reachable only offline.
                            String uniqueName = SendPhotoAttachmentsWorker.getUniqueName(photoAttachment);
                            workerUtil.cancelWorkByName(uniqueName);
                        }
                        view.displayPhotoDeleted(photoAttachment, position);

                    } else {
                        view.displayPhotoNotDeleted();
                    }
                }, throwable -> {
                    view.displayPhotoNotDeleted();
                    view.handleError(throwable);
                });

        disposables.add(disposableLocalDb);
    }

    /**
     * Reloads photos for the given work order id; an empty result shows the no-photos state.
     */
    public void getPhotoAttachments(Integer id) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = photosDbRepository.getPhotoAttachments(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoAttachments -> {
                    // The result is assumed non-null, since isEmpty is called directly on it.
                    if (photoAttachments.isEmpty()) {
                        view.displayNoWorkOrderPhotos();
                    } else {
                        view.displayWorkOrderPhotos(photoAttachments);
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Deletes a material usage locally and, when it exists on the server, queues a server delete
     * whose result arrives on the router channel.
     */
    public void deleteMaterialUsage(int workOrderId, MaterialUsage materialUsage, int position) {
        disposables = RxUtil.initDisposables(disposables);

        // Server results: success removes the row from the view, 401 and 404 go to their handlers,
        // and any other status code produces no callback.
        Disposable disposable = rxRouter.findOrCreate(DeleteMaterialUsageWorker.class.getName())
                .subscribe(response -> {
                    // The router event carries a Retrofit Response as its data, used here without
                    // its type argument.
                    Response retrofitResponse = response.getData();
                    if (retrofitResponse.isSuccessful()) {
                        view.displayMaterialUsageDeleted(position);
                    } else if (retrofitResponse.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (retrofitResponse.code() == 404) {
                        view.handle404Error();
                    }

                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);

        // No schedulers are set here, so threading comes from DeleteLocalMaterialUsageUseCase.
        Disposable disposableLocalDb = deleteLocalMaterialUsageUseCase.execute(workOrderId, materialUsage)
                .subscribe(rowsDeleted -> {
                    // A null or zero row count means nothing was deleted.
                    if (rowsDeleted != null && rowsDeleted > 0) {

                        // No local id means the row exists on the server. Online, the view waits
                        // for the router result, so it is not removed twice; offline, it is
                        // removed right away while the worker waits for a connection.
                        if (materialUsage.getLocalId() == null) {
                            DeleteMaterialUsageWorker.enqueueForWorkOrder(workerUtil, workOrderId, materialUsage.getId());

                            if (!networkManager.isOnlineMode()) {
                                view.displayMaterialUsageDeleted(position);
                            }
                        } else {
                            // A row with a local id is removed from the view at once, and no
                            // server delete is queued for it.
                            view.displayMaterialUsageDeleted(position);
                        }

                    } else {
                        view.displayMaterialUsageNotDeleted();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposableLocalDb);
    }

    /**
     * Diagrams are shown only in online mode; null or empty graphs show the empty state.
     */
    private void handleDiagrams(List<Graph> graphs) {
        // The mode is checked again here because callers reach this method after a network round
        // trip.
        if (networkManager.isOnlineMode()) {
            if (graphs != null && graphs.size() > 0) {
                view.displayDiagrams(graphs);
            } else {
                view.displayNoDiagrams();
            }
        } else {
            view.displayDiagramsNotAvailableInOfflineMode();
        }
    }

    /**
     * Online mode computes device counts synchronously; offline uses an asynchronous source.
     */
    private void handleDevicesCount(WorkOrder localWorkOrder) {
        if (networkManager.isOnlineMode()) {
            handleDevicesCountInOnline(localWorkOrder);
        } else {
            handleDevicesCountInOffline(localWorkOrder);
        }
    }

    /**
     * Offline device counts; when the async source fails, the online computation is used instead,
     * so the counts section is still filled.
     */
    private void handleDevicesCountInOffline(WorkOrder localWorkOrder) {
        disposables = RxUtil.initDisposables(disposables);

        // No schedulers are applied, so the threading of this stream comes from
        // GetDevicesCountUseCase.
        Disposable disposable = getDevicesCountUseCase.getDevicesCountInOffline(localWorkOrder)
                .subscribe(devicesCount -> {
                            view.displayUpdateDevices(localWorkOrder.getInspectionRecords());
                            view.displayDeviceScannedCount(devicesCount.getScannedDevicesCount());
                            view.displayDevicesCount(devicesCount.getDevicesCount());
                            view.displayUnScannedCount(devicesCount.getUnScannedDevicesCount());
                        },
                        throwable -> handleDevicesCountInOnline(localWorkOrder)
                );

        disposables.add(disposable);
    }

    /**
     * Runs synchronously on the calling thread and fills the same four view fields as the offline
     * path.
     */
    private void handleDevicesCountInOnline(WorkOrder localWorkOrder) {
        DevicesCount devicesCountInOnlineMode = getDevicesCountUseCase.getDevicesCountInOnline(localWorkOrder);
        view.displayUpdateDevices(localWorkOrder.getInspectionRecords());
        view.displayDeviceScannedCount(devicesCountInOnlineMode.getScannedDevicesCount());
        view.displayDevicesCount(devicesCountInOnlineMode.getDevicesCount());
        view.displayUnScannedCount(devicesCountInOnlineMode.getUnScannedDevicesCount());
    }

    /**
     * Same online and offline split as device counts.
     */
    private void handleUnitsCount(WorkOrder localWorkOrder) {
        if (networkManager.isOnlineMode()) {
            handleUnitsCountOnlineMode(localWorkOrder);
        } else {
            handleUnitsCountInOffline(localWorkOrder);
        }
    }

    /**
     * Offline unit counts, falling back to the online computation when the async source fails.
     */
    private void handleUnitsCountInOffline(WorkOrder localWorkOrder) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getUnitsCountUseCase.getUnitsCountInOffline(localWorkOrder)
                .subscribe(
                        unitsCount -> view.displayUnitsCount(unitsCount.getInspectedUnitsCount(),
                                unitsCount.getUnitsCount()),
                        throwable -> handleUnitsCountOnlineMode(localWorkOrder)
                );

        disposables.add(disposable);
    }

    /**
     * Synchronous computation showing inspected units against total units.
     */
    private void handleUnitsCountOnlineMode(WorkOrder localWorkOrder) {
        UnitsCount unitsCountInOnlineMode = getUnitsCountUseCase.getUnitsCountInOnlineMode(localWorkOrder);
        view.displayUnitsCount(unitsCountInOnlineMode.getInspectedUnitsCount(),
                unitsCountInOnlineMode.getUnitsCount());
    }

    /**
     * Opens a filled PDF form, downloading it first when no local copy exists. Download failures
     * of any kind are reported as a PDF download error, not through handleError.
     */
    public void downloadPdfForm(WorkOrderPdfForm workOrderPdfForm, Integer workOrderId) {
        // The file name is derived from the work order id and the form id, so each work order
        // keeps its own copy of a form.
        String pdfFileName = pdfFormDownloader.getFileNameForForm(workOrderId, workOrderPdfForm.getId());

        workOrderPdfForm.setDocumentFileName(pdfFileName);

        // An existing file is opened without any freshness check, unlike attachments.
        boolean isPdfFormDownloaded = pdfFormDownloader.doesPdfExist(pdfFileName);

        //First check if the file exists
        if (isPdfFormDownloaded) {
            view.openWorkOrderPdfForm(workOrderPdfForm);
        } else {
            disposables = RxUtil.initDisposables(disposables);

            // The download URL needs the logged-in profile's API key, so the profile is read
            // first, then the URL is built and the file downloaded, each step waiting for the
            // previous one.
            Disposable disposable = profileDbRepository.getLoggedInProfile()
                    .subscribeOn(Schedulers.io())
                    .map(profile -> pdfFormDownloader
                            .createFilledPdfUrl(workOrderPdfForm.getId(), workOrderId, profile.getApiKey())
                    )
                    .flatMap(pdfFormUrl -> downloadPdfUseCase.execute(pdfFormUrl, pdfFileName))
                    .subscribe(filePath -> {
                        // An empty path from the download means failure.
                        if (TextUtils.isEmpty(filePath)) {
                            view.displayPdfDownloadError();
                        } else {
                            view.openWorkOrderPdfForm(workOrderPdfForm);
                        }
                    }, throwable -> view.displayPdfDownloadError());

            disposables.add(disposable);
        }
    }

    /**
     * Opens a PDF attachment, using the local copy when it exists and is current or when the
     * attachment's URL is a local path; otherwise it downloads the file again.
     */
    public void downloadPdfAttachment(Attachment attachment) {
        // Looked up by the attachment's file name, the same name later passed to the download.
        boolean isPdfDownloaded = pdfFormDownloader.doesPdfExist(attachment.getAttachmentFileName());

        //First check if the file exists
        if (isPdfDownloaded) {
            // When the local copy is up to date it is opened at once.
            boolean isLocalFileUpToDate = pdfFormDownloader.isLocalWorkOrderAttachmentUpToDate(attachment);
            if (isLocalFileUpToDate) {
                view.openAttachment(attachment);
                return;
            } else if (!TextUtils.isEmpty(attachment.getAttachmentUrl()) && !attachment.getAttachmentUrl().contains("http")) {
                // A non-empty URL without "http" is a local path, such as the one
                // saveLocalAttachmentAndUploadFilledPdf stores, so the existing file is opened
                // even when the date check failed.
                view.openAttachment(attachment);
                return;
            }
        }

        // Reached when no local file exists, or when it is stale and its URL is remote.
        disposables = RxUtil.initDisposables(disposables);

        // No subscribeOn is set here, so the download thread comes from DownloadPdfUseCase;
        // results move to the main thread.
        Disposable disposable = downloadPdfUseCase.execute(attachment.getAttachmentUrl(),
                attachment.getAttachmentFileName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    if (TextUtils.isEmpty(filePath)) {
                        view.displayPdfDownloadError();
                    } else {
                        view.openAttachment(attachment);
                    }
                }, throwable -> view.displayPdfDownloadError());

        disposables.add(disposable);
    }

    /**
     * Deletes a PDF form from the work order locally and reports removal either at once or when
     * the server result arrives, following the same online and offline rules as material usages.
     */
    public void deletePdfFormFromWorkOrder(int position, int workOrderId,
                                           int workOrderPdfFormId, WorkOrderPdfForm workOrderPdfForm) {
        disposables = RxUtil.initDisposables(disposables);

        // Server results call displayPdfDeleted with isLocalDelete false; unlike material usages,
        // other status codes are reported as not deleted.
        Disposable disposable = rxRouter.findOrCreate(DeletePdfFromWorkOrderWorker.class.getName())
                .subscribe(response -> {
                    Response data = response.getData();
                    if (data.isSuccessful()) {
                        view.displayPdfDeleted(position, false);
                    } else if (data.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (data.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayPdfNotDeleted();
                    }

                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });

        disposables.add(disposable);

        // Deletes the form row by its work order form id.
        Disposable disposableLocalDb = workOrdersDbDataSource.deletePdfFromWorkOrder(workOrderPdfFormId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rowsDeleted -> {
                    // A null or zero row count means the form was not deleted.
                    if (rowsDeleted != null && rowsDeleted > 0) {
                        // A form without a local id exists on the server; the worker gets both the
                        // work order form id and the form's own id. Online, the view waits for the
                        // router result.
                        if (workOrderPdfForm.getLocalId() == null) {
                            DeletePdfFromWorkOrderWorker.enqueue(workerUtil, workOrderId,
                                    workOrderPdfFormId, workOrderPdfForm.getId());

                            if (!networkManager.isOnlineMode()) {
                                view.displayPdfDeleted(position, true);
                            }
                        } else {
                            // A local form only needs its pending work cancelled; the work is
                            // looked up by the form id as a string.
                            workerUtil.cancelWorkByName(String.valueOf(workOrderPdfFormId));

                            view.displayPdfDeleted(position, true);
                        }
                    } else {
                        view.displayPdfNotDeleted();
                    }
                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });

        disposables.add(disposableLocalDb);
    }

    /**
     * Deletes a filled attachment and its PDF form together, locally first and then on the server
     * when the attachment has been uploaded.
     */
    public void deleteAttachmentAndPdfFromWorkOrder(int position, int appointmentOccurrenceId,
                                                    int workOrderPdfFormId, Attachment attachment,
                                                    WorkOrderPdfForm workOrderPdfForm) {
        disposables = RxUtil.initDisposables(disposables);

        // Server results arrive on the combined worker's channel and are mapped the same way as
        // for a plain form delete.
        Disposable disposable = rxRouter.findOrCreate(DeleteAttachmentAndPdfFromWorkOrderWorker.class.getName())
                .subscribe(response -> {
                    Response data = response.getData();
                    if (data.isSuccessful()) {
                        view.displayPdfDeleted(position, false);
                    } else if (data.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (data.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayPdfNotDeleted();
                    }

                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });

        disposables.add(disposable);

        // The attachment row is deleted first and the form row second; the attachment's row count
        // is ignored, so only the form deletion decides success.
        Disposable disposableLocalDb = workOrdersDbDataSource.deleteAttachmentFromWorkOrder(attachment.getId())
                .subscribeOn(Schedulers.io())
                .flatMap(ignoredRowsDeleted -> workOrdersDbDataSource.deletePdfFromWorkOrder(workOrderPdfFormId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rowsDeleted -> {
                    // The count checked here is the form deletion from the second step.
                    if (rowsDeleted != null && rowsDeleted > 0) {
                        // An uploaded attachment gets one combined server delete for attachment
                        // and form, keyed by occurrence id, attachment id, form id and file name.
                        if (attachment.getLocalId() == null) {
                            DeleteAttachmentAndPdfFromWorkOrderWorker.enqueue(workerUtil, appointmentOccurrenceId,
                                    attachment.getId(), workOrderPdfFormId, attachment.getAttachmentFileName());

                            if (!networkManager.isOnlineMode()) {
                                view.displayPdfDeleted(position, true);
                            }
                        } else {
                            // A local attachment has never reached the server, so only the form
                            // delete is queued, using the form's own id, and the attachment's
                            // pending upload is cancelled.
                            DeletePdfFromWorkOrderWorker.enqueue(workerUtil, appointmentOccurrenceId, workOrderPdfFormId,
                                    workOrderPdfForm.getId());
                            // The upload is cancelled by the unique name SendAttachmentWorker
                            // derives from the attachment id.
                            workerUtil.cancelWorkByName(SendAttachmentWorker.getUniqueName(attachment.getId()));

                            view.displayPdfDeleted(position, true);
                        }
                    } else {
                        view.displayPdfNotDeleted();
                    }
                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });

        disposables.add(disposableLocalDb);
    }

    /**
     * Loads floor plans for a customer's service location; they are available only in online mode.
     */
    public void getDiagrams(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // The offline case is handled before any request is made.
        if (!networkManager.isOnlineMode()) {
            view.displayDiagramsNotAvailableInOfflineMode();
            return;
        }

        // The result goes to handleDiagrams, which checks the mode again before showing anything.
        Disposable disposable = customersApiDataSource.getFloorPlans(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDiagrams,
                        throwable -> view.handleError(throwable)
                );

        disposables.add(disposable);
    }

    /**
     * Shows a three-option chooser for adding a diagram; the option index picks drawing, gallery
     * or camera.
     */
    public void onAddDiagramClick(Activity activity) {

        // The order of this array defines indexes 0, 1 and 2 in the switch below.
        CharSequence[] items = {
                activity.getString(R.string.draw_blueprint),
                activity.getString(R.string.existing_image),
                activity.getString(R.string.take_photo)};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setCancelable(false);
        mBuilder.setCancelable(true);
        // Any index outside 0 to 2 does nothing.
        mBuilder.setItems(items, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    view.openAddBlueprint();
                    break;

                case 1:
                    view.openGalleryForBlueprint();
                    break;

                case 2:
                    view.openCameraForBlueprint();
                    break;
            }
        });
        mBuilder.show();
    }

    /**
     * Saves the chosen image locally and uploads it as a blueprint for the service location. The
     * context argument is not used.
     */
    public void uploadDiagramImage(Context context, int customerId, int serviceLocationId,
                                   Uri blueprintUri) {
        disposables = RxUtil.initDisposables(disposables);

        // Decoding runs on the calling thread before the upload starts.
        File localImageFile = photoManager.decodeAndSaveImageAsBitmap(blueprintUri);

        // When the image cannot be saved the method returns without telling the view.
        if (localImageFile == null || TextUtils.isEmpty(localImageFile.getPath())) {
            return;

        }

        // The file saved above is what gets uploaded.
        Disposable disposable = customersApiDataSource.uploadBlueprint(customerId, serviceLocationId, localImageFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Every non-success status code, including 401, is reported as not uploaded.
                    if (response.isSuccessful()) {
                        view.onDiagramImageUploaded();
                    } else {
                        view.onDiagramImageNotUploaded();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Deletes a floor plan on the server and removes it from the view at the given position.
     */
    public void deleteDiagram(int position, int customerId, int serviceLocationId, int floorPlanId) {
        disposables = RxUtil.initDisposables(disposables);

        // This goes straight to the API, with no local database step or worker.
        Disposable disposable = customersApiDataSource.deleteBlueprint(customerId, serviceLocationId,
                floorPlanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.displayDiagramDeleted(position);
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayDiagramNotDeleted();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Marks the logged-in user as the default technician when adding a work order.
     */
    public void getCurrentProfileAsTechnician(List<ServiceTechnician> serviceTechnicians) {
        disposables = RxUtil.initDisposables(disposables);

        // The profile is read on io, and the match is done on the main thread.
        Disposable disposable = profileDbRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // The first technician whose user id equals the profile's user id wins;
                    // technicians without a user are skipped, and without any match the view is
                    // not called.
                    for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                        // The profile's user id is unboxed with intValue, so the comparison is
                        // between plain ints.
                        if (serviceTechnician.getUser() != null &&
                                serviceTechnician.getUser().getId() == profile.getUserId().intValue()) {
                            view.displayUserAsDefaultTechnicianInAddMode(serviceTechnician);
                            break;
                        }
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Builds the service report preview URL for a work order and hands it to the view.
     */
    public void getPreviewPdfUrl(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);

        // Only the API key is taken from the profile.
        Disposable disposable = profileDbRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .map(Profile::getApiKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiKey -> {

                    // The key is appended to the URL as a query parameter, so the string given to
                    // the view carries it.
                    String url = "https://api.service.example/v3.1/work_orders/" + workOrderId + "/service_report.pdf?api_key=" + apiKey;
                    view.displayPdfForPreview(url);
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Sets a floor plan as the one used in PDFs for a service location, then reloads the work
     * order's diagrams from the server.
     */
    public void saveDiagramAsUseInPdf(int customerId, int serviceLocationId, Integer floorPlanId,
                                      int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);

        // The current service location is fetched first, so the patch is built from its server
        // copy.
        Disposable disposable = customersApiDataSource.getServiceLocation(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .flatMap(networkServiceLocation -> {
                    ServiceLocation serviceLocation = networkServiceLocation.getServiceLocation();

                    // The object is changed in place before it is wrapped for the request.
                    disableNotNeededFieldsForServiceLocation(serviceLocation);

                    // A null floorPlanId is passed through as it is.
                    serviceLocation.setPdfFloorPlanId(floorPlanId);
                    ServiceLocationRequest mappedServiceLocation = new ServiceLocationRequest(serviceLocation);

                    // The patch response is ignored, and the chain moves on to refetch the work
                    // order details.
                    return customersApiDataSource.patchServiceLocation(mappedServiceLocation);
                })
                .flatMap(ignoredNetworkServiceLocation -> workOrdersApiDataSource.getWorkOrderDetails(workOrderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                    // Null details are reported as not saved; otherwise the diagrams are refreshed
                    // from the occurrence's graphs.
                    if (workOrderDetails != null) {
                        handleDiagrams(workOrderDetails.getAppointmentOccurrence().getGraphs());
                        view.displayDiagramSavedAsUseInPdf();
                    } else {
                        view.displayDiagramNotSavedAasUseInPdf();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Detaches the floor plan from the service location and then reloads the work order's diagrams
     * from the server.
     */
    public void removeFloorPlanFromServiceLocation(int customerId, int serviceLocationId,
                                                   int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);

        // The removal result is ignored; only the refetched work order details decide what the
        // view shows.
        Disposable disposable = customersApiDataSource
                .removeFloorPlanFromServiceLocation(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .flatMap(networkServiceLocation -> workOrdersApiDataSource.getWorkOrderDetails(workOrderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                    // Null details are reported as not removed.
                    if (workOrderDetails != null) {
                        handleDiagrams(workOrderDetails.getAppointmentOccurrence().getGraphs());
                        view.displayDiagramRemovedFromServiceLocation();
                    } else {
                        view.displayDiagramNotRemovedFromServiceLocation();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Changes the given service location in place before it is sent as a patch.
     */
    private void disableNotNeededFieldsForServiceLocation(ServiceLocation serviceLocation) {
        //Clear the fields not needed in the patch request

        serviceLocation.setTaxRate(null);
        // Only these fields are cleared; everything else from the fetched copy is sent back.
        serviceLocation.setTechnician(null);
        serviceLocation.setLocationType(null);
    }

    /**
     * Stores a locally filled PDF as an attachment of the work order, refreshes the forms list and
     * queues the upload. A null attachment returns without telling the view.
     */
    public void saveLocalAttachmentAndUploadFilledPdf(Attachment attachment, String newPdfFilePath,
                                                      int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);

        if (attachment == null) {
            return;
        }

        // The attachment is changed in place: PDF content type, the local file path as its URL,
        // and the work order id.
        attachment.setAttachmentContentType("application/pdf");
        // Storing a local path here lets downloadPdfAttachment later open the file without
        // downloading it.
        attachment.setAttachmentUrl(newPdfFilePath);
        attachment.setAppointmentOccurrenceId(workOrderId);

        // The insert emits the new row id, which the upload worker needs.
        Disposable disposable = workOrdersDbDataSource.insertAttachment(attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newAttachmentId -> {

                    // The forms list is reloaded before the upload is queued, so the view shows
                    // the new attachment at once.
                    getWorkOrderPdfForms(workOrderId);

                    // The new id arrives as a long and is narrowed with intValue; the attachment's
                    // local id is passed along as well.
                    SendAttachmentWorker.enqueue(workerUtil, workOrderId,
                            attachment.getPdfFormId(), attachment.getAttachmentFileName(),
                            newAttachmentId.intValue(),
                            attachment.getLocalId());
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Loads forms and then their attachments, in two steps, before building the adapter.
     */
    public void getWorkOrderPdfForms(Integer appointmentOccurrenceId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = workOrdersDbDataSource.getWorkOrderPdfForms(appointmentOccurrenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pdfForms -> {
                    // The attachment lookup starts only after the forms arrive.
                    getAttachments(appointmentOccurrenceId, pdfForms);
                }, throwable -> {
                    view.displayNoPdfForms();
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * Second step of getWorkOrderPdfForms: loads attachments for the occurrence and builds the
     * adapter from both lists.
     */
    private void getAttachments(Integer appointmentOccurrenceId, List<WorkOrderPdfForm> workOrderPdfForms) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = workOrdersDbDataSource
                .getAttachments(appointmentOccurrenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        attachments -> {
                            // With no forms the empty state is shown even when attachments exist.
                            if (workOrderPdfForms == null || workOrderPdfForms.isEmpty()) {
                                view.displayNoPdfForms();
                            } else {
                                view.createPdfFormsAdapter(workOrderPdfForms, attachments);
                            }
                        }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Network availability and online mode are separate checks; online mode is what decides sync
     * behaviour here.
     */
    public boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    /**
     * Completion needs both a started and a finished time. Example: only the started time set
     * shows the finished-time message; both set moves on to the optional confirmation.
     */
    public void completeWorkOrder(String startedAtTime, String finishedAtTime) {
        // When both times are missing one combined message is shown instead of two.
        if (TextUtils.isEmpty(startedAtTime) && TextUtils.isEmpty(finishedAtTime)) {
            view.displayStartedAtAndFinishedAtAreRequiredToComplete();
        } else if (TextUtils.isEmpty(startedAtTime)) {
            view.displayStartedAtTimeRequiredToComplete();
        } else if (TextUtils.isEmpty(finishedAtTime)) {
            view.displayFinishedAtTimeRequiredToComplete();
        } else {
            // The completion itself is carried out by the view after this step.
            checkIfConfirmationIsNeeded();
        }
    }

    /**
     * The confirmation dialog appears only when the preference is on; it defaults to off, so
     * completion goes straight to the view.
     */
    private void checkIfConfirmationIsNeeded() {
        if (sharedPreferences.getBoolean("settings_work_order_confirm_saving", false)) {
            view.showWorkOrderConfirmDialog();
        } else {
            view.setWorkOrderStatusTextAsCompleteAndValidateWorkOrder();
        }
    }

    /**
     * Deletes a line item. Unsaved items are only removed from the view, items of completed work
     * orders are refused, and the last remaining item is postponed until save. Otherwise it is
     * deleted locally and queued for the server, with the result reported at once offline or from
     * the router online.
     */
    public void deleteLineItem(Integer workOrderId, LineItem lineItem, Integer position,
                               String status, List<LineItem> localLineItems) {
        // Same container handling as the other entry points.
        disposables = RxUtil.initDisposables(disposables);

        // An item without an id was never saved, so only the view removes it and nothing is
        // written.
        if (lineItem.getId() == null) {
            view.displayLineItemDeleted(position);
            return;
        }

        // The status match ignores case, so "complete" is refused too.
        if ("Complete".equalsIgnoreCase(status)) {
            view.displayLineItemCanNotBeDeletedSinceWorkOrderIsCompleted();
            return;
        }

        // With exactly one item in the list the delete is postponed: the item is kept in
        // lastLineItem and the view is told, and the real delete runs on save through
        // deleteLastLineItemIfNeeded.
        if (localLineItems != null && localLineItems.size() == 1) {
            lastLineItem = lineItem;
            view.displayLineItemDeleteForLastItem(position);
            return;
        }

        // Drops the previous router listener, so a server result triggers only one view callback.
        if (lineItemRouterDisposable != null) {
            disposables.remove(lineItemRouterDisposable);
            lineItemRouterDisposable.dispose();
        }
        // Listens on the DeleteLineItemWorker channel for the server result of the queued delete.
        Disposable disposable = rxRouter
                .findOrCreate(DeleteLineItemWorker.class.getName())
                .subscribe(response -> {
                    // A 403 counts as completed only when the status passed in was Complete; other
                    // 403s fall through to not deleted.
                    Response data = response.getData();
                    if (data.isSuccessful()) {
                        view.displayLineItemDeleted(position);
                    } else if (data.code() == 403 &&
                            "Complete".equalsIgnoreCase(status)) {
                        view.displayLineItemCanNotBeDeletedSinceWorkOrderIsCompleted();
                    } else if (data.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (data.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayLineItemNotDeleted();
                    }
                }, throwable -> view.handleError(throwable));

        // Kept so the next call can remove this listener.
        lineItemRouterDisposable = disposable;
        disposables.add(disposable);

        // The database delete runs on io.
        Disposable disposableLocalDb = lineItemsDbDataSource.deleteLineItem(lineItem, workOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rowsDeleted -> {
                    // A null or zero row count means the item was not deleted locally, and no
                    // worker is queued.
                    if (rowsDeleted != null && rowsDeleted > 0) {
                        // The server delete is queued with the work order id and the item id.
                        DeleteLineItemWorker.enqueue(workerUtil, workOrderId, lineItem.getId());
                        // Offline, the view removes the item at once; online, it waits for the
                        // router result so it is not removed twice.
                        if (!networkManager.isOnlineMode()) {
                            view.displayLineItemDeleted(position);
                        }
                    } else {
                        view.displayLineItemNotDeleted();
                    }
                }, throwable -> {
                    view.displayLineItemNotDeleted();
                    view.handleError(throwable);
                });

        disposables.add(disposableLocalDb);
    }

    /**
     * These setters only record values. Their effect shows in getWorkOrderById, which skips any
     * field whose value here is non-null.
     */
    public void setInMemoryNotes(String notes) {
        inMemoryNotes = notes;
    }

    public void setInMemoryPrivateNotes(String notes) {
        inMemoryPrivateNotes = notes;
    }

    public void setInMemoryInstructions(String instructions) {
        inMemoryInstructions = instructions;
    }

    /**
     * The three totals are checked together: only when all are null does a reload ask the view to
     * recompute them.
     */
    public void setInMemoryTotalPrice(String totalPrice) {
        inMemoryTotalPrice = totalPrice;
    }

    public void setInMemoryTotalTaxAmount(String totalTaxAmount) {
        inMemoryTotalTaxAmount = totalTaxAmount;
    }

    public void setInMemoryTotalDiscount(String totalDiscount) {
        inMemoryTotalDiscount = totalDiscount;
    }

    public void setInMemoryDiscount(String discount) {
        inMemoryDiscount = discount;
    }

    /**
     * Only null-ness is used; the list itself is never read.
     */
    public void setInMemoryLineItems(List<LineItem> lineItems) {
        inMemoryLineItems = lineItems;
    }

    /**
     * Returns the current latitude only for service technicians, and null for other roles or when
     * no location is known.
     */
    public String getWorkerLat() {
        if (!rolesManager.isUserServiceTechnician()) {
            return null;
        }

        // The current location is asked for on every call; nothing is cached.
        Optional<Coordinate> coordinateOptional = serviceTechnicianCoordinateManager.getCurrentLocation();

        // The same null result covers both other roles and a missing location, which validate
        // treats as no change.
        return coordinateOptional.isPresent() ? coordinateOptional.get().getLat() : null;
    }

    public String getWorkerLng() {
        if (!rolesManager.isUserServiceTechnician()) {
            return null;
        }

        Optional<Coordinate> coordinateOptional = serviceTechnicianCoordinateManager.getCurrentLocation();

        return coordinateOptional.isPresent() ? coordinateOptional.get().getLng() : null;
    }

    /**
     * Delegates to the PDF downloader so the view can build file paths in the same folder used for
     * downloads.
     */
    public String getPdfFolder() {
        return pdfFormDownloader.getPdfFolder();
    }

    /**
     * Delegates to the PDF downloader; the presenter adds no logic.
     */
    public boolean isFileChanged(File localFile, Date remoteFileLastModified) {

        return pdfFormDownloader.isFileChanged(localFile, remoteFileLastModified);
    }

    /**
     * Edit mode and add mode show different sections; the presenter only picks which view method
     * to call.
     */
    public void showSectionsForAddOrEditMode(boolean isEditMode) {
        if (isEditMode) {
            view.showSectionsForEditMode();
        } else {
            view.showSectionsForAddMode();
        }
    }

    /**
     * Callbacks the presenter makes on its screen. Calls from chains that end with observeOn main
     * arrive on the main thread; synchronous methods call back on whatever thread called them.
     */
    public interface View extends Presenter.View {

        void onServiceTechnicianNames(String[] serviceTechnicianNames);

        void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

        void displayWorkOrderAdded();

        void displayWorkOrderNotAdded();

        void displayTaxRateInvalid();

        void displayLineItemsInvalid();

        void displayStartsAtInvalid();

        void displayServiceTechnicianInvalid();

        void displayServiceLocationInvalid();

        void onTaxRateLoaded(TaxRate taxRate);

        void displayTaxRateEmpty();

        void displayWorkOrderValid(ServiceAppointment appointment);

        void onLineItemLoaded(LineItem lineItem);

        /**
         * May receive null when no stored details were found.
         */
        void displayWorkOrderForEdit(WorkOrderDetails workOrderDetails);

        void displayNote(String notes);

        void displayPrivateNotes(String notes);

        void displayInstructions(String instructions);

        void displayTotalPrice(String price);

        void displayWindDirection(String windDirection);

        void displayWindSpeed(String windSpeed);

        void displayTemperature(String temperature);

        void displaySquareFeet(String squareFeet);

        void displayNoEnvironment();

        void displayRecommendations(final List<Recommendation> recommendations);

        void displayNoRecommendations();

        void displayConditions(List<Condition> conditions);

        void displayNoConditions();

        void displayMaterialUsages(List<MaterialUsage> materialUsages);

        void displayNoMaterialUsages();

        void onWorkOrderStatusesLoaded(List<WorkOrderStatus> workOrderStatusList);

        void onWorkOrderPhotoNotAdded();

        void onWorkOrderPhotoAdded(PhotoAttachment photoAttachment);

        void displayPhotoDeleted(PhotoAttachment photoAttachment, int position);

        void displayPhotoNotDeleted();

        void displayWorkOrderPhotos(List<PhotoAttachment> photoAttachmentList);

        void displayNoWorkOrderPhotos();

        void displayMaterialUsageDeleted(int position);

        void displayMaterialUsageNotDeleted();

        void displayDiagrams(List<Graph> graphs);

        void displayNoDiagrams();

        void onDiagramImageUploaded();

        void onDiagramImageNotUploaded();

        void displayDiagramDeleted(int position);

        void displayDiagramNotDeleted();

        void displayDiagramsNotAvailableInOfflineMode();

        void openAddBlueprint();

        void openGalleryForBlueprint();

        void openCameraForBlueprint();

        void displayTotalTaxAmount(String taxAmount);

        void displayTotalDiscount(String discount);

        /**
         * Called by getWorkOrderById only when the view holds no in-memory totals.
         */
        void calculateTotalPrice();

        void displayStartedAtTime(String timeValue);

        void displayFinishedAtTime(String timeValue);

        void displayPhotoNotDeletedSyncInProgress();

        void displayLocationNote(String locationNotes);

        void displayLocationPhoneNote(String locationPhoneNote);

        /**
         * Disabled while adding or editing is in progress, and re-enabled on every failure path.
         */
        void setSaveButtonEnabled(boolean isEnabled);

        void displayDiagramRemovedFromServiceLocation();

        void displayDiagramNotRemovedFromServiceLocation();

        void displayNoPdfForms();

        void openWorkOrderPdfForm(WorkOrderPdfForm workOrderPdfForm);

        void displayPdfDownloadError();

        void createPdfFormsAdapter(List<WorkOrderPdfForm> pdfForms, List<Attachment> attachments);

        void openAttachment(Attachment pdfForm);

        void validateWorkOrder();

        void displayWorkOrderAsPaid();

        void displayWorkOrderAsNotPaid();

        void displayCustomerInvalid();

        void displayCustomerFirstPhoneUnknown();

        void displayCustomerFirstPhone(String phoneNumber);

        void displayCustomerFirstPhoneExt(String phoneExt);

        void displayCustomerFirstPhoneType(String customerFirstPhoneType);

        void displayCustomerSecondPhoneNumber(String customerSecondPhoneNumber);

        void displayCustomerSecondPhoneType(String customerSecondPhoneType);

        void displayCustomerSecondPhoneExt(String customerSecondPhoneExt);

        void displayCustomerSecondPhoneNotes(String phoneNotes);

        void hideCustomerSecondAndThirdPhones();

        void hideCustomerThirdPhone();

        void displayStartedAtAndFinishedAtAreRequiredToComplete();

        void displayFinishedAtTimeRequiredToComplete();

        void displayStartedAtTimeRequiredToComplete();

        /**
         * Position is null when the delete comes from deleteLastLineItemIfNeeded.
         */
        void displayLineItemDeleted(Integer position);

        void displayLineItemNotDeleted();

        void displayWorkOrderAsNotWorkPool();

        void displayWorkOrderAsWorkPool();

        void displayDevicesCount(int devicesCount);

        void displayDeviceScannedCount(int scannedDevices);

        void displayUnScannedCount(int unScannedDevices);

        void displayUnitsCount(int inspectedUnitsCount, int unitCount);

        void displayUpdateDevices(List<InspectionRecord> deviceList);

        void showInvoiceInformation();

        void hideInvoiceInformation();

        void hideTaxType();

        void displayTaxType(WorkOrder serviceAppointment);

        /**
         * Called when completion needs no confirmation dialog.
         */
        void setWorkOrderStatusTextAsCompleteAndValidateWorkOrder();

        void showWorkOrderConfirmDialog();

        void displayPdfForPreview(String previewUrl);

        /**
         * isLocalDelete is true when called after the local database delete and false when called
         * after the server result.
         */
        void displayPdfDeleted(int position, boolean isLocalDelete);

        void displayPdfNotDeleted();

        void displayDiagramSavedAsUseInPdf();

        void displayDiagramNotSavedAasUseInPdf();

        void displayLineItemCanNotBeDeletedSinceWorkOrderIsCompleted();

        void displayWorkOrderEdited();

        void displayWorkOrderNotEdited();

        void displayUserAsDefaultTechnicianInAddMode(ServiceTechnician serviceTechnician);

        void displayCustomerBalance(String customerBalance);

        void displayCustomerBalanceEmpty();

        void handleAutoGeneratesInvoice();

        void displayDiscount(String discount);

        void displayCustomerThirdPhoneNumber(String customerThirdPhoneNumber);

        void displayCustomerThirdPhoneExt(String customerThirdPhoneExt);

        void displayCustomerThirdPhoneType(String customerThirdPhoneType);

        void displayCustomerThirdPhoneNotes(String phoneNotes);

        /**
         * Called instead of deleting when only one line item remains; the deletion then runs when
         * the edit is saved.
         */
        void displayLineItemDeleteForLastItem(int position);

        void showSectionsForAddMode();

        void showSectionsForEditMode();

        void displayTechnicianSignature(String technicianSignature);

        void displayTechnicianSignatureEmpty();

        void displayCustomerSignatureEmpty();

        void displayCustomerSignature(String customerSignaturePath);
    }
}
