/*
 * Drives the screen that creates or edits one work order. It turns form input into a
 * ServiceAppointment, loads a stored work order back into the view, and deletes its photos, line
 * items, material usages, PDF forms and diagrams. Results reach the screen only through View
 * callbacks, so setView must be called before any other method. Deletions follow one pattern:
 * listen on the RxRouter channel of the matching worker, change the local database, then enqueue
 * that worker. The UI updates at once offline, and on the server's reply online. The inMemory
 * fields hold values the user already changed, and a reload from the database skips exactly those.
 */
package com.melvizo.presentation.workorders.add;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.line_items.DeleteLineItemWorker;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.coordinates.Coordinate;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.core.optional.Optional;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemCalculation;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.devices.DevicesCount;
import com.melvizo.domain.service_location.units.UnitsCount;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.line_items.DeleteLineItemUseCase;
import com.melvizo.presentation.line_items.LastLineItemException;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.graphs.add.UploadGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.delete.DeleteGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GetGraphsUseCase;
import com.melvizo.presentation.service_locations.graphs.pdf.RemoveGraphFromPdfUseCase;
import com.melvizo.presentation.service_locations.graphs.pdf.SaveGraphForUseInPdfUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.pdfs.EntityType;
import com.melvizo.presentation.workorders.pdfs.GetPdfFormsAndAttachmentsUseCase;
import com.melvizo.presentation.workorders.pdfs.SaveLocalAttachmentUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.PdfAccessData;
import com.melvizo.presentation.workorders.photos.GetPhotosUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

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

import static com.melvizo.presentation.utils.MyTextUtils.isEmpty;
import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

public class AddWorkOrderPresenter implements Presenter {

    private final GetTaxRateByIdUseCase getTaxRateByIdUseCase;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    private final RolesManager rolesManager;
    private final GetPhotosUseCase getPhotosUseCase;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final DownloadPdfUseCase downloadPdfUseCase;
    /**
     * Resolves local PDF file names, checks whether files exist or changed on disk, and builds the
     * URL used to fetch a filled form; shared by the form and attachment download paths.
     */
    private final PdfDownloader pdfFormDownloader;
    private final DeleteLocalPhotoUseCase deleteLocalPhotoUseCase;
    private final DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase;
    /**
     * Gives each worker class name a stream of worker events whose data is a Retrofit Response;
     * subscribing to it is how the presenter learns how a queued server request ended.
     */
    private final RxRouter rxRouter;
    /**
     * Enqueues background work and cancels pending work by unique name; used when a deleted item
     * was never sent to the server.
     */
    private final WorkerUtil workerUtil;
    private final EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase;
    private final SharedPreferences sharedPreferences;
    /**
     * Online mode decides whether a deletion updates the UI at once or waits for the worker's
     * server reply, whether diagrams are offered, and which counting path devices and units take.
     */
    private final NetworkManager networkManager;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final GetUnitsCountUseCase getUnitsCountUseCase;
    private final GetDevicesCountUseCase getDevicesCountUseCase;
    /**
     * Read only by getWorkerLat and getWorkerLng, and only when the user is a service technician.
     */
    private final ServiceTechnicianLocationManager serviceTechnicianCoordinateManager;
    private final UploadGraphUseCase uploadGraphUseCase;
    private final GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase;
    private final GetPreviewPdfUseCase getPreviewPdfUseCase;
    private final GetLoggedInProfileUseCase getLoggedInProfileUseCase;
    private final GetGraphsUseCase getGraphsUseCase;
    private final SaveGraphForUseInPdfUseCase saveGraphForUseInPdfUseCase;
    private final RemoveGraphFromPdfUseCase removeGraphFromPdfUseCase;
    private final AddWorkOrderUseCase addWorkOrderUseCase;
    private final DeleteGraphUseCase deleteGraphUseCase;
    private final SaveLocalAttachmentUseCase saveLocalAttachmentUseCase;
    private final GetPdfFormsAndAttachmentsUseCase getPdfFormsAndAttachmentsUseCase;
    /**
     * Starts null; every operation reassigns it from RxUtil.initDisposables just before adding a
     * subscription, so no method needs it created in advance.
     */
    @Nullable
    private CompositeDisposable disposables;
    /**
     * Null until setView; every callback path dereferences it without a check.
     */
    @Nullable
    private AddWorkOrderPresenter.View view;
    /**
     * Values the user already changed on the form. A null field means there is no override.
     * getWorkOrderById re-reads the database and shows stored values only where the matching field
     * is null. The held conditions and recommendations replace whatever list handleConditions and
     * handleRecommendations are given.
     */
    @Nullable
    private List<Recommendation> inMemoryRecommendations = null;
    @Nullable
    private List<Condition> inMemoryConditions = null;
    @Nullable
    private String inMemoryWindDirection = null;
    @Nullable
    private String inMemoryTemperature = null;
    @Nullable
    private String inMemorySquareFeet = null;
    @Nullable
    private String inMemoryWindSpeed = null;
    /**
     * When none of the three held totals is set, getWorkOrderById asks the view to recalculate.
     * Each total that is held also stops the stored value for that field from being shown.
     */
    @Nullable
    private String inMemoryTotalPrice = null;
    @Nullable
    private String inMemoryTotalTaxAmount = null;
    @Nullable
    private String inMemoryTotalDiscount = null;
    @Nullable
    private String inMemoryDiscount = null;
    /**
     * When non-null, getWorkOrderById does not feed the stored line items to the view again, so
     * rows the user added or removed survive a reload.
     */
    @Nullable
    private List<LineItem> inMemoryLineItems = null;
    /**
     * When set, deleteLastLineItemIfNeeded deletes this item before an edit is saved and then
     * clears it, so the deletion runs at most once per value.
     */
    @Nullable
    private LineItem lastLineItem = null;
    /**
     * Held apart from the other subscriptions so that the next deleteLineItem can take the
     * previous worker listener out of the composite.
     */
    @Nullable
    private Disposable deleteLineItemWorkerDisposable;
    private final DeleteLineItemUseCase deleteLineItemUseCase;
    private final SaveStartedTimeUseCase saveStartedTimeUseCase;
    private final SaveFinishedTimeUseCase saveFinishedTimeUseCase;
    /**
     * Used only to parse the body of a 422 reply when a line-item deletion is rejected, taking its
     * first error message.
     */
    private final ApiUtils apiUtils;

    /**
     * Only stores the injected collaborators. No subscription starts here; work begins when
     * setView is followed by a call from the screen.
     */
    @Inject
    public AddWorkOrderPresenter(GetTaxRateByIdUseCase getTaxRateByIdUseCase,
                                 GetServiceTechniciansUseCase getServiceTechniciansUseCase,
                                 RolesManager rolesManager, WorkOrdersDbDataSource workOrdersDbDataSource,
                                 PdfDownloader pdfDownloader, DownloadPdfUseCase downloadPdfUseCase,
                                 DeleteLocalPhotoUseCase deleteLocalPhotoUseCase,
                                 DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase,
                                 RxRouter rxRouter, WorkerUtil workerUtil, SharedPreferences sharedPreferences,
                                 NetworkManager networkManager, EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
                                 GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
                                 GetDevicesCountUseCase getDevicesCountUseCase, GetUnitsCountUseCase getUnitsCountUseCase,
                                 ServiceTechnicianLocationManager serviceTechnicianLocationManager,
                                 UploadGraphUseCase uploadGraphUseCase,
                                 GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase,
                                 GetPreviewPdfUseCase getPreviewPdfUseCase, GetLoggedInProfileUseCase getLoggedInProfileUseCase,
                                 GetGraphsUseCase getGraphsUseCase, SaveGraphForUseInPdfUseCase saveGraphForUseInPdfUseCase,
                                 RemoveGraphFromPdfUseCase removeGraphFromPdfUseCase, AddWorkOrderUseCase addWorkOrderUseCase,
                                 DeleteGraphUseCase deleteGraphUseCase, SaveLocalAttachmentUseCase saveLocalAttachmentUseCase,
                                 GetPhotosUseCase getPhotosUseCase,
                                 GetPdfFormsAndAttachmentsUseCase getPdfFormsAndAttachmentsUseCase,
                                 DeleteLineItemUseCase deleteLineItemUseCase, SaveStartedTimeUseCase saveStartedTimeUseCase,
                                 SaveFinishedTimeUseCase saveFinishedTimeUseCase, ApiUtils apiUtils) {
        this.getTaxRateByIdUseCase = getTaxRateByIdUseCase;
        this.rolesManager = rolesManager;
        this.getPhotosUseCase = getPhotosUseCase;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.pdfFormDownloader = pdfDownloader;
        this.downloadPdfUseCase = downloadPdfUseCase;
        this.deleteLocalPhotoUseCase = deleteLocalPhotoUseCase;
        this.deleteLocalMaterialUsageUseCase = deleteLocalMaterialUsageUseCase;
        this.workerUtil = workerUtil;
        this.rxRouter = rxRouter;
        this.editLocalWorkOrdersUseCase = editLocalWorkOrdersUseCase;
        this.sharedPreferences = sharedPreferences;
        this.networkManager = networkManager;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.getUnitsCountUseCase = getUnitsCountUseCase;
        this.getDevicesCountUseCase = getDevicesCountUseCase;
        this.serviceTechnicianCoordinateManager = serviceTechnicianLocationManager;
        this.saveGraphForUseInPdfUseCase = saveGraphForUseInPdfUseCase;
        this.uploadGraphUseCase = uploadGraphUseCase;
        this.getWorkOrderStatusesUseCase = getWorkOrderStatusesUseCase;
        this.getPreviewPdfUseCase = getPreviewPdfUseCase;
        this.getLoggedInProfileUseCase = getLoggedInProfileUseCase;
        this.getGraphsUseCase = getGraphsUseCase;
        this.removeGraphFromPdfUseCase = removeGraphFromPdfUseCase;
        this.addWorkOrderUseCase = addWorkOrderUseCase;
        this.deleteGraphUseCase = deleteGraphUseCase;
        this.saveLocalAttachmentUseCase = saveLocalAttachmentUseCase;
        this.getPdfFormsAndAttachmentsUseCase = getPdfFormsAndAttachmentsUseCase;
        this.deleteLineItemUseCase = deleteLineItemUseCase;
        this.saveStartedTimeUseCase = saveStartedTimeUseCase;
        this.saveFinishedTimeUseCase = saveFinishedTimeUseCase;
        this.apiUtils = apiUtils;
    }

    /**
     * Must run before any other method, since every result and validation message is delivered
     * through this view.
     */
    public void setView(@NonNull AddWorkOrderPresenter.View view) {
        this.view = view;
    }

    /**
     * Sends a new appointment built from the arguments through AddWorkOrderUseCase. The save
     * button stays disabled while the request runs; each failure path re-enables it, and the
     * success path leaves it disabled.
     */
    public void addWorkOrder(final ServiceAppointment serviceAppointment,
                      final ServiceLocation serviceLocation,
                      final List<PaymentMethod> paymentMethods,
                      final String instructions) {
        disposables = RxUtil.initDisposables(disposables);
        view.setSaveButtonEnabled(false);

        Disposable addWorkOrderDisposable = addWorkOrderUseCase.execute(serviceAppointment, serviceLocation, paymentMethods, instructions)
                .subscribe(response -> {
                    // A non-2xx reply still arrives here as a Response, not in the error handler.
                    // So 401 gets its own handler, and every other non-success code is reported as
                    // not added.
                    if (response.isSuccessful()) {
                        view.displayWorkOrderAdded();
                    } else if (response.code() == HTTP_UNAUTHORIZED) {
                        view.setSaveButtonEnabled(true);
                        view.handleUnauthorisedError();
                    } else {
                        view.setSaveButtonEnabled(true);
                        view.displayWorkOrderNotAdded();
                    }
                }, throwable -> {
                    // A thrown error, such as a network failure, reports not added, restores the
                    // button and passes the throwable to the view's generic handler.
                    view.displayWorkOrderNotAdded();
                    view.setSaveButtonEnabled(true);
                    view.handleError(throwable);
                });
        disposables.add(addWorkOrderDisposable);
    }

    /**
     * Saves an edit locally first and pushes it to the server through EditWorkOrderWorker. The
     * pay-now flag changes which result opens the payments screen: offline it is the local
     * occurrence, online it is the server's reply.
     */
    public void editWorkOrder(final ServiceAppointment serviceAppointment, final boolean shouldSaveWorkOrderFromPayNow) {
        disposables = RxUtil.initDisposables(disposables);
        // The work order id is taken from the first occurrence; an appointment with no occurrences
        // makes get(0) throw before anything is saved.
        final int workOrderId = serviceAppointment.getAppointmentOccurrences().get(0).getId();
        // The button is disabled only for a normal save, so the pay-now path leaves the save
        // button as it was.
        if (!shouldSaveWorkOrderFromPayNow) {
            view.setSaveButtonEnabled(false);
        }
        // A pending last line item is deleted before the edit is stored and sent, so the saved
        // work order no longer carries it.
        deleteLastLineItemIfNeeded(serviceAppointment, workOrderId);
        // Listens for the EditWorkOrderWorker result before the worker is enqueued below, so the
        // listener is already subscribed when the result arrives.
        Disposable editWorkOrderWorkerDisposable = rxRouter.findOrCreate(EditWorkOrderWorker.class.getName())
                .subscribe(workerEvent -> {
                    // Only the pay-now flow reacts to the server reply. On success the payments
                    // screen opens with the WorkOrder the server returned, so amounts reflect the
                    // saved state. A normal save was already confirmed from the local result.
                    if (shouldSaveWorkOrderFromPayNow) {
                        Response response = workerEvent.getData();
                        if (response.isSuccessful()) {
                            view.openPaymentsScreen(true, (WorkOrder) response.body());
                        } else if (response.code() == HTTP_UNAUTHORIZED) {
                            view.setSaveButtonEnabled(true);
                            view.handleUnauthorisedError();
                        } else if (response.code() == HTTP_NOT_FOUND) {
                            view.setSaveButtonEnabled(true);
                            view.handle404Error();
                        } else {
                            view.displayWorkOrderNotEdited();
                        }
                    }

                }, throwable -> {
                    if (shouldSaveWorkOrderFromPayNow) {
                        view.displayWorkOrderNotEdited();
                        view.handleError(throwable);
                    }
                });

        disposables.add(editWorkOrderWorkerDisposable);

        // The local database update runs regardless of network state. Its result decides whether
        // the worker is enqueued at all.
        Disposable editLocalWorkOrdersDisposable = editLocalWorkOrdersUseCase.execute(serviceAppointment)
                .subscribe(count -> {
                    // A null count is treated as a failed local update: nothing is enqueued, the
                    // button is re-enabled and the edit is reported as not saved.
                    if (count != null) {
                        // The worker gets the appointment id, the occurrence id and the current
                        // online flag.
                        EditWorkOrderWorker.enqueue(workerUtil, serviceAppointment.getId(), workOrderId, networkManager.isOnlineMode());
                        if (!shouldSaveWorkOrderFromPayNow) {
                            view.displayWorkOrderEdited();
                        } else if (shouldSaveWorkOrderFromPayNow && !networkManager.isOnlineMode()) {
                            view.openPaymentsScreen(true, serviceAppointment.getAppointmentOccurrences().get(0));
                        }
                    } else {
                        view.setSaveButtonEnabled(true);
                        view.displayWorkOrderNotEdited();
                    }
                }, throwable -> {
                    view.setSaveButtonEnabled(true);
                    view.displayWorkOrderNotEdited();
                    view.handleError(throwable);
                });
        disposables.add(editLocalWorkOrdersDisposable);
    }

    /**
     * Uses the first occurrence's status, so a Complete work order takes the refusal path in
     * deleteLineItem. Position and list are passed as null. The field is cleared right after the
     * call, whatever the asynchronous result.
     */
    public void deleteLastLineItemIfNeeded(ServiceAppointment serviceAppointment, int workOrderId) {
        if (lastLineItem != null) {
            String status = serviceAppointment.getAppointmentOccurrences().get(0).getStatus();
            deleteLineItem(workOrderId, lastLineItem, null, status, null);
            lastLineItem = null;
        }
    }

    /**
     * Observes the technician list; each emission rebuilds the name array in list order, so index
     * i of the names matches index i of the technicians handed to the view.
     */
    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable serviceTechniciansDisposable = getServiceTechniciansUseCase.getAndObserveServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(technicians -> {
                    List<String> technicianNames = new ArrayList<>();
                    for (ServiceTechnician technician : technicians) {
                        technicianNames.add(technician.getName());
                    }
                    String[] technicianNamesArray = technicianNames.toArray(new String[technicianNames.size()]);
                    view.onServiceTechnicianNames(technicianNamesArray);
                    view.onServiceTechnicianLoaded(technicians);
                }, view::handleError);
        disposables.add(serviceTechniciansDisposable);
    }

    /**
     * A null id means the work order has no tax rate: the view is told it is empty and nothing is
     * subscribed.
     */
    public void getTaxById(@Nullable final Integer taxId) {
        disposables = RxUtil.initDisposables(disposables);
        if (taxId == null) {
            view.displayTaxRateEmpty();
            return;
        }

        Disposable taxDisposable = getTaxRateByIdUseCase.execute(taxId, true)
                .subscribe(rate -> view.onTaxRateLoaded(rate), view::handleError);
        disposables.add(taxDisposable);
    }

    /**
     * Releases every subscription gathered in the shared composite, including the line-item worker
     * listener.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Recomputes the displayed totals from the current line items. A null work order means there
     * is no forward balance and hide-balance is false.
     */
    public void calculateTotal(List<LineItem> addedLineItems, double taxPercentage, double discountPercentage, @Nullable WorkOrder workOrder) {
        String customerBalanceText = workOrder != null ? workOrder.getCustomerBalance() : null;
        // An invoiced work order shows its stored total as is, and the tax and discount fields are
        // left untouched.
        if (Utils.isWorkOrderWithInvoice(workOrder)) {
            view.displayTotalPrice(workOrder.getTotal(), workOrder);
        } else {
            // The tax and discount amounts are read from this same calculator after
            // calculateTotalPrice runs, so these calls must keep this order.
            LineItemCalculation lineItemCalculation = new LineItemCalculation();
            String total = lineItemCalculation.calculateTotalPrice(addedLineItems, taxPercentage, discountPercentage, customerBalanceText,
                    workOrder == null ? false : workOrder.isHideBalanceForward());
            view.displayTotalPrice(total, workOrder);
            view.displayTotalTaxAmount(lineItemCalculation.getTotalTaxAmount());
            view.displayTotalDiscount(lineItemCalculation.getTotalDiscount());
        }

    }

    public boolean isUserNotAllowedToAddData() {
        return rolesManager.isUserNotAllowedToAddData();
    }

    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    /**
     * Checks the form and, on success, hands a single-occurrence ServiceAppointment to the view
     * through displayWorkOrderValid. Failures are reported through display…Invalid callbacks and
     * nothing is built. An edit writes straight into the passed-in previous WorkOrder, so fields
     * set before a later early return stay set on it.
     */
    public void validate(@Nullable WorkOrder perviousWorkOrder, int selectedCustomerId, @Nullable Integer selectedServiceLocationId,
                  @Nullable Integer selectedServiceTechnicianCurrentValue, @Nullable String startsAt, @Nullable List<LineItem> addedLineItems,
                  @Nullable String duration, @Nullable String discount, @Nullable String totalPrice, @Nullable String taxAmount, @Nullable String notes,
                  @Nullable String privateNotes, @Nullable String locationNotes, @Nullable List<Recommendation> addedRecommendations,
                  @Nullable List<Condition> addedConditions, @Nullable String addedWindDirection, @Nullable String addedWindSpeed,
                  @Nullable String addedTemperature, @Nullable String addedSquareFeet, @Nullable List<MaterialUsage> addedMaterialUsages,
                  @Nullable String addedPurchaseOrderNumber, @Nullable String addedStartedAtTime, @Nullable String addedFinishedAtTime, @Nullable TaxRate selectedTaxRate,
                  @Nullable String workerLat, @Nullable String workerLng, boolean isEdit, boolean workOrderAddedToWorkPool,
                  @Nullable String workOrderStatus, @Nullable String customerSignature, @Nullable String technicianSignature,
                  @Nullable List<ServiceTechnician> selectedServiceTechnicians,boolean isWorkOrderFromPayNow) {
        // Required: a customer id other than zero, a service location, a technician value, a
        // non-empty start, and at least one line item. Every failing field is flagged in one pass,
        // so the user sees all problems at once.
        if (selectedCustomerId == 0 || selectedServiceLocationId == null || selectedServiceTechnicianCurrentValue == null || isEmpty(startsAt)
                || addedLineItems == null || addedLineItems.isEmpty()) {
            if (selectedCustomerId == 0) {
                view.displayCustomerInvalid();
            }
            if (selectedServiceLocationId == null) {
                view.displayServiceLocationInvalid();
            }
            if (addedLineItems == null || addedLineItems.isEmpty()) {
                view.displayLineItemsInvalid();
            }
            if (isEmpty(startsAt)) {
                view.displayStartsAtInvalid();
            }
            if (selectedServiceTechnicianCurrentValue == null) {
                view.displayServiceTechnicianInvalid();
            }
            // A missing tax rate is reported only next to another failure; on its own it does not
            // block saving, and the builder then gets no tax-rate id.
            if (selectedTaxRate == null) {
                view.displayTaxRateInvalid();
            }
        } else {
            ServiceAppointment.Builder serviceAppointmentBuilder = ServiceAppointment.newBuilder()
                    .withCustomerId(selectedCustomerId)
                    .withLineItems(addedLineItems)
                    .withRepeatType("none")
                    .withRepeatPeriod(1);

            if (selectedTaxRate != null) {
                serviceAppointmentBuilder.withTaxRateId(selectedTaxRate.getId());
            }

            // The stored total must exclude the forward customer balance, but the screen's total
            // may include it. New work orders take the total as entered. Invoiced ones keep it
            // unchanged. For others the balance is subtracted and the result rounded, e.g. 150.00
            // shown with balance 30.00 is saved as 120.00. A hidden or empty balance is not
            // subtracted. The strings used must parse as numbers on that path, or parseDouble
            // throws NumberFormatException.
            if (perviousWorkOrder == null) {
                if (!isEmpty(totalPrice)) {
                    serviceAppointmentBuilder.withTotal(totalPrice);
                }
            } else {
                if (Utils.isWorkOrderWithInvoice(perviousWorkOrder)) {
                    serviceAppointmentBuilder.withTotal(totalPrice);
                } else {
                    double totalPriceToDouble = Double.parseDouble(totalPrice);
                    double newTotalPrice = totalPriceToDouble;
                    if (!perviousWorkOrder.isHideBalanceForward() && !isEmpty(perviousWorkOrder.getCustomerBalance())) {
                        newTotalPrice = totalPriceToDouble - Double.parseDouble(perviousWorkOrder.getCustomerBalance());
                    }
                    LineItemCalculation lineItemCalculation = new LineItemCalculation();
                    String roundedTotalPrice = lineItemCalculation.roundToTwoDecimalPlaces(newTotalPrice);
                    serviceAppointmentBuilder.withTotal(roundedTotalPrice);
                }
            }

            // The discount is checked only when present, after the total is set; an invalid one
            // stops the build with displayDiscountInvalid.
            if (!isEmpty(discount)) {
                if (!Utils.isValidDiscount(discount)) {
                    view.displayDiscountInvalid();
                    return;
                }
                serviceAppointmentBuilder.withDiscount(discount);
            }
            if (!isEmpty(taxAmount)) {
                serviceAppointmentBuilder.withTaxAmount(taxAmount);
            }

            // Safe to unbox here, because the first branch already rejected a null location id.
            serviceAppointmentBuilder.withServiceLocationId(selectedServiceLocationId);
            WorkOrder workOrder;
            // A new work order takes the chosen technicians as both ids and objects, in the same
            // order. An edit reuses the previous instance and keeps its existing technicians.
            if (perviousWorkOrder == null) {
                workOrder = new WorkOrder();
                List<Integer> serviceTechniciansIds = new ArrayList<>();
                for (ServiceTechnician serviceTechnician : selectedServiceTechnicians) {
                    serviceTechniciansIds.add(serviceTechnician.getId());
                }
                workOrder.setServiceRouteIds(serviceTechniciansIds);
                workOrder.setServiceRoutes(selectedServiceTechnicians);
            } else {
                workOrder = perviousWorkOrder;
            }
            workOrder.setStartsAt(startsAt);
            // Work pool means not specific. In edit mode this is overwritten further down, so the
            // choice only sticks for new work orders.
            if (workOrderAddedToWorkPool) {
                workOrder.setSpecific(false);
            } else {
                workOrder.setSpecific(true);
            }
            // The form uses 12-hour times and the stored value is 24-hour; getWorkOrderById
            // converts back for display.
            if (!MyTextUtils.isEmpty(addedStartedAtTime)) {
                workOrder.setStartedAtTime(DateTimeUtils.convertFrom12hoursTo24HoursFormat(addedStartedAtTime));
            }
            if (!MyTextUtils.isEmpty(addedFinishedAtTime)) {
                workOrder.setFinishedAtTime(DateTimeUtils.convertFrom12hoursTo24HoursFormat(addedFinishedAtTime));
            }
            // The duration must be an integer string, or Integer.parseInt throws
            // NumberFormatException out of validate.
            if (!isEmpty(duration)) {
                workOrder.setDuration(Integer.parseInt(duration));
            }
            if (!isEmpty(notes)) {
                // The check is greater-or-equal, so notes exactly at the limit are rejected and
                // the longest accepted length is one less than the constant.
                if (notes.length() >= Constants.TECHNICIAN_NOTES_LIMIT) {
                    view.displayNoteLengthInvalid();
                    return;
                }
                workOrder.setNotes(notes);
            }
            if (!isEmpty(privateNotes)) {
                if (privateNotes.length() >= Constants.PRIVATE_NOTES_LIMIT) {
                    view.displayPrivateNotesLengthInvalid();
                    return;
                }
                workOrder.setPrivateNotes(privateNotes);
            }
            if (!isEmpty(locationNotes)) {
                workOrder.setLocationNote(locationNotes);
            }
            // A null list stores empty ids and objects, which clears any recommendations on an
            // edited work order rather than keeping them.
            if (addedRecommendations != null) {
                List<Integer> recommendationIds = new ArrayList<>();
                for (Recommendation recommendation : addedRecommendations) {
                    recommendationIds.add(recommendation.getId());
                }
                workOrder.setRecommendationIds(recommendationIds);
                workOrder.setRecommendations(addedRecommendations);
            } else {
                workOrder.setRecommendations(new ArrayList<>());
                workOrder.setRecommendationIds(new ArrayList<>());
            }
            if (!isEmpty(addedPurchaseOrderNumber)) {
                workOrder.setPurchaseOrderNo(addedPurchaseOrderNumber);
            }
            // Ids follow the list order; as with recommendations, null clears the stored
            // conditions.
            if (addedConditions != null) {
                List<Integer> conditionIds = new ArrayList<>();
                if (!addedConditions.isEmpty()) {
                    for (Condition condition : addedConditions) {
                        conditionIds.add(condition.getId());
                    }
                }
                workOrder.setAppointmentConditionIds(conditionIds);
                workOrder.setAppointmentConditions(addedConditions);
            } else {
                workOrder.setAppointmentConditions(new ArrayList<>());
                workOrder.setAppointmentConditionIds(new ArrayList<>());
            }
            if (!isEmpty(addedWindDirection)) {
                workOrder.setWindDirection(addedWindDirection);
            }
            if (!isEmpty(addedWindSpeed)) {
                workOrder.setWindSpeed(addedWindSpeed);
            }
            if (!isEmpty(addedTemperature)) {
                workOrder.setTemperature(addedTemperature);
            }
            if (!isEmpty(addedSquareFeet)) {
                workOrder.setSquareFeet(addedSquareFeet);
            }
            // Only a non-empty list is set, so an empty form list leaves an edited work order's
            // material usages as they were.
            if (addedMaterialUsages != null && !addedMaterialUsages.isEmpty()) {
                workOrder.setMaterialUsages(addedMaterialUsages);
            }
            // Worker coordinates, status and signatures are applied only on edit. Empty
            // coordinates or signatures keep the stored values, while the status is always
            // replaced, even by null.
            if (isEdit) {
                Timber.d("workerLat: %s", workerLat);
                Timber.d("workerLng: %s", workerLng);
                if (!isEmpty(workerLat)) {
                    workOrder.setWorkerLat(workerLat);
                }
                if (!isEmpty(workerLng)) {
                    workOrder.setWorkerLng(workerLng);
                }
                workOrder.setStatus(workOrderStatus);
                // Edits are always saved as specific, overriding the work-pool choice made above.
                workOrder.setSpecific(true);
                if (!isEmpty(customerSignature)) {
                    workOrder.setCustomerSignature(customerSignature);
                }
                if (!isEmpty(technicianSignature)) {
                    workOrder.setTechnicianSignature(technicianSignature);
                }
            }
            // The appointment always carries exactly one occurrence, which is why editWorkOrder
            // can read index 0.
            List<WorkOrder> workOrders = new ArrayList<>();
            workOrders.add(workOrder);
            serviceAppointmentBuilder.withAppointmentOccurrences(workOrders);
            ServiceAppointment serviceAppointment = serviceAppointmentBuilder.build();
            view.displayWorkOrderValid(serviceAppointment, isWorkOrderFromPayNow);
        }
    }

    /**
     * Loads the stored work order from the database and pushes every section to the view. Fields
     * the user already changed, as recorded in the inMemory fields, are left alone so a reload
     * keeps the edits. The subscription stays open, so each emitted update repeats the whole pass.
     */
    public void getWorkOrderById(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable workOrderDisposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                    // The view receives the details before the null check, so it is also called
                    // when nothing was found; every other section is skipped in that case.
                    view.displayWorkOrderForEdit(workOrderDetails);
                    if (workOrderDetails != null && workOrderDetails.getAppointmentOccurrence() != null) {
                        WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                        if (!isEmpty(workOrder.getBillingFrequencyText())) {
                            view.displayBillingFrequencyText(workOrder.getBillingFrequencyText());
                        } else {
                            view.hideBillingFrequency();
                        }
                        if (inMemoryLineItems == null) {
                            for (LineItem lineItem : workOrder.getLineItems()) {
                                view.onLineItemLoaded(lineItem);
                            }
                        }
                        // The view recalculates only when no total, discount or tax override is
                        // held; otherwise the held figures stay on screen.
                        if (inMemoryTotalPrice == null && inMemoryTotalDiscount == null && inMemoryTotalTaxAmount == null) {
                            view.calculateTotalPrice();
                        }
                        // A hidden-invoice or empty total shows 0.00. An invoiced total shows as
                        // stored. Other totals are shown together with the customer balance, the
                        // counterpart of the subtraction done when validate saves.
                        if (inMemoryTotalPrice == null) {
                            if (!isEmpty(workOrder.getTotal()) && !workOrder.isHideInvoiceInformation()) {
                                if (Utils.isWorkOrderWithInvoice(workOrder)) {
                                    view.displayTotalPrice(workOrder.getTotal(), workOrder);
                                } else {
                                    LineItemCalculation lineItemCalculation = new LineItemCalculation();
                                    String totalPriceWithCustomerBalance = lineItemCalculation.calculateTotalPriceWithCustomerBalance(
                                            workOrder.getTotal(), workOrder.getCustomerBalance(),
                                            workOrder.isHideBalanceForward());
                                    view.displayTotalPrice(totalPriceWithCustomerBalance, workOrder);
                                }
                            } else {
                                view.displayTotalPrice("0.00", workOrder);
                            }
                        }

                        // Discount, discount amount and tax follow one rule: show the stored value
                        // unless it is empty or invoice information is hidden, in which case 0.00;
                        // skip entirely when the user holds an override.
                        if (inMemoryTotalDiscount == null) {
                            if (!isEmpty(workOrder.getDiscountAmount()) && !workOrder.isHideInvoiceInformation()) {
                                view.displayTotalDiscount(workOrder.getDiscountAmount());
                            } else {
                                view.displayTotalDiscount("0.00");
                            }
                        }
                        if (inMemoryDiscount == null) {
                            if (!isEmpty(workOrder.getDiscount()) && !workOrder.isHideInvoiceInformation()) {
                                view.displayDiscount(workOrder.getDiscount());
                            } else {
                                view.displayDiscount("0.00");
                            }
                        }
                        if (inMemoryTotalTaxAmount == null) {
                            if (!isEmpty(workOrder.getTaxAmount()) && !workOrder.isHideInvoiceInformation()) {
                                view.displayTotalTaxAmount(workOrder.getTaxAmount());
                            } else {
                                view.displayTotalTaxAmount("0.00");
                            }
                        }
                        if (!isEmpty(workOrder.getInstructions())) {
                            view.displayInstructions(workOrder.getInstructions());
                        } else {
                            view.displayInstructionsEmpty();
                        }
                        if (!isEmpty(workOrder.getNotes())) {
                            view.displayNote(workOrder.getNotes());
                        } else {
                            view.displayTechnicianNotesEmpty();
                        }
                        if (!isEmpty(workOrder.getPrivateNotes())) {
                            view.displayPrivateNotes(workOrder.getPrivateNotes());
                        } else {
                            view.displayPrivateNotesEmpty();
                        }
                        if (!isEmpty(workOrder.getLocationNote())) {
                            view.displayLocationNote(workOrder.getLocationNote());
                        } else {
                            view.displayLocationNoteEmpty();
                        }
                        // A null or empty photo list shows the empty state; getPhotoAttachments
                        // applies the same rule when photos are reloaded.
                        if (workOrder.getPhotoAttachments() != null && !workOrder.getPhotoAttachments().isEmpty()) {
                            view.displayWorkOrderPhotos(workOrder.getPhotoAttachments());
                        } else {
                            view.displayNoWorkOrderPhotos();
                        }
                        if (workOrder.isSpecific()) {
                            view.displayWorkOrderAsNotWorkPool();
                        } else {
                            view.displayWorkOrderAsWorkPool();
                        }
                        // Sets paid state, customer balance and invoice visibility from the stored
                        // invoice, local payments and the hide flag.
                        handleWorkOrderInvoicePayment(workOrder);
                        // The unknown marker appears only when both number and extension are
                        // empty; any one present field is shown on its own.
                        if (isEmpty(workOrder.getLocationPhone()) && isEmpty(workOrder.getLocationPhoneExt())) {
                            view.displayCustomerFirstPhoneUnknown();
                        }
                        if (!isEmpty(workOrder.getLocationPhone())) {
                            view.displayCustomerFirstPhone(workOrder.getLocationPhone());
                        }
                        if (!isEmpty(workOrder.getLocationPhoneExt())) {
                            view.displayCustomerFirstPhoneExt(workOrder.getLocationPhoneExt());
                        }
                        if (!isEmpty(workOrder.getLocationPhoneKind())) {
                            view.displayCustomerFirstPhoneType(workOrder.getLocationPhoneKind());
                        }
                        if (!isEmpty(workOrder.getLocationPhoneNote())) {
                            view.displayLocationPhoneNote(workOrder.getLocationPhoneNote());
                        }
                        // The extra phone list feeds the second phone from index 0 and the third
                        // from index 1; entries beyond the second are not shown.
                        if (workOrder.getLocationPhones() != null && !workOrder.getLocationPhones().isEmpty()) {
                            List<String> locationPhones = workOrder.getLocationPhones();
                            // With exactly one extra phone, the third phone row is hidden before
                            // the second is filled.
                            if (locationPhones.size() == 1) {
                                view.hideCustomerThirdPhone();
                            }
                            for (int i = 0; i < locationPhones.size(); i++) {
                                if (i == 0) {
                                    view.displayCustomerSecondPhoneNumber(locationPhones.get(0));
                                    // For the second phone, kind, extension and note are each
                                    // shown only when their list is non-empty and the first
                                    // element is non-null.
                                    if (workOrder.getLocationPhonesKinds() != null && !workOrder.getLocationPhonesKinds().isEmpty()
                                            && workOrder.getLocationPhonesKinds().get(0) != null) {
                                        view.displayCustomerSecondPhoneType(workOrder.getLocationPhonesKinds().get(0));
                                    }
                                    if (workOrder.getLocationPhonesExts() != null && !workOrder.getLocationPhonesExts().isEmpty()
                                            && workOrder.getLocationPhonesExts().get(0) != null) {
                                        view.displayCustomerSecondPhoneExt(workOrder.getLocationPhonesExts().get(0));
                                    }
                                    if (workOrder.getLocationPhonesNotes() != null && !workOrder.getLocationPhonesNotes().isEmpty()
                                            && workOrder.getLocationPhonesNotes().get(0) != null) {
                                        view.displayCustomerSecondPhoneNotes(workOrder.getLocationPhonesNotes().get(0));
                                    }
                                } else if (i == 1) {
                                    view.displayCustomerThirdPhoneNumber(locationPhones.get(1));
                                    // For the third phone, each parallel list must also hold at
                                    // least two entries, since it may be shorter than the phone
                                    // list.
                                    if (workOrder.getLocationPhonesKinds() != null && !workOrder.getLocationPhonesKinds().isEmpty()
                                            && workOrder.getLocationPhonesKinds().size() > 1 && workOrder.getLocationPhonesKinds().get(1) != null) {
                                        view.displayCustomerThirdPhoneType(workOrder.getLocationPhonesKinds().get(1));
                                    }
                                    if (workOrder.getLocationPhonesExts() != null && !workOrder.getLocationPhonesExts().isEmpty()
                                            && workOrder.getLocationPhonesExts().size() > 1 && workOrder.getLocationPhonesExts().get(1) != null) {
                                        view.displayCustomerThirdPhoneExt(workOrder.getLocationPhonesExts().get(1));
                                    }
                                    if (workOrder.getLocationPhonesNotes() != null && !workOrder.getLocationPhonesNotes().isEmpty()
                                            && workOrder.getLocationPhonesNotes().size() > 1 && workOrder.getLocationPhonesNotes().get(1) != null) {
                                        view.displayCustomerThirdPhoneNotes(workOrder.getLocationPhonesNotes().get(1));
                                    }
                                }
                            }
                        } else {
                            // A null or empty extra phone list hides both the second and third
                            // rows.
                            view.hideCustomerSecondAndThirdPhones();
                        }
                        if (!isEmpty(workOrder.getStartedAtTime())) {
                            String startedAtTimeUiFormat = DateTimeUtils.convertFrom24hoursTo12HoursFormat(workOrder.getStartedAtTime());
                            view.displayStartedAtTime(startedAtTimeUiFormat);
                        }
                        if (!isEmpty(workOrder.getFinishedAtTime())) {
                            String finishedAtTimeUiFormat = DateTimeUtils.convertFrom24hoursTo12HoursFormat(workOrder.getFinishedAtTime());
                            view.displayFinishedAtTime(finishedAtTimeUiFormat);
                        }
                        // The empty state appears only when nothing is held in memory and nothing
                        // is stored; otherwise each stored value is shown unless the user holds an
                        // override for it.
                        if (areWeatherEnvironmentsEmpty(workOrder)) {
                            view.displayNoEnvironment();
                        } else {
                            if (inMemoryTemperature == null && !isEmpty(workOrder.getTemperature())) {
                                view.displayTemperature(workOrder.getTemperature());
                            }
                            if (inMemoryWindSpeed == null && !isEmpty(workOrder.getWindSpeed())) {
                                view.displayWindSpeed(workOrder.getWindSpeed());
                            }
                            if (inMemoryWindDirection == null && !isEmpty(workOrder.getWindDirection())) {
                                view.displayWindDirection(workOrder.getWindDirection());
                            }
                            if (inMemorySquareFeet == null && !isEmpty(workOrder.getSquareFeet())) {
                                view.displaySquareFeet(workOrder.getSquareFeet());
                            }
                        }
                        if (workOrder.getMaterialUsages() != null && !workOrder.getMaterialUsages().isEmpty()) {
                            view.displayMaterialUsages(workOrder.getMaterialUsages());
                        } else {
                            view.displayNoMaterialUsages();
                        }
                        // The sections run in order on the main thread. The device and unit counts
                        // may finish later, because offline they subscribe to their own queries.
                        handleConditions(workOrder.getAppointmentConditions());
                        handleRecommendations(workOrder.getRecommendations());
                        handlePdfForms(workOrder);
                        view.handleAutoGeneratesInvoice();
                        handleDevicesCount(workOrder);
                        handleUnitsCount(workOrder);
                        handleCustomerSignature(workOrder);
                        handleTechnicianSignature(workOrder);
                        // The agreement number is hidden when there is no agreement setup id, or
                        // when the user is a service technician without the agreements role.
                        if (workOrder.getServiceAgreementSetupId() == null || (rolesManager.isUserServiceTechnician()
                                && !rolesManager.doesUserHaveAgreementsRole())) {
                            view.hideAgreementNumber();
                        } else {
                            view.displayAgreementNumber(workOrder.getServiceAgreementSetupId());
                        }
                    }
                }, view::handleError);
        disposables.add(workOrderDisposable);
    }

    /**
     * True only when all four weather and area fields are unset in memory and empty in the stored
     * work order; any single value makes it false.
     */
    public boolean areWeatherEnvironmentsEmpty(WorkOrder workOrder) {
        return inMemoryTemperature == null && inMemoryWindSpeed == null && inMemoryWindDirection == null && inMemorySquareFeet == null &&
                isEmpty(workOrder.getSquareFeet()) && isEmpty(workOrder.getTemperature()) && isEmpty(workOrder.getWindDirection()) &&
                isEmpty(workOrder.getWindSpeed());
    }

    /**
     * Records the user's value so a later reload keeps it instead of the stored one, then shows it
     * at once. The three methods below work the same way.
     */
    public void displayWindDirectionFromInMemory(@Nullable String windDirection) {
        inMemoryWindDirection = windDirection;
        view.displayWindDirection(windDirection);
    }

    public void displayWindSpeedFromInMemory(@Nullable String windSpeed) {
        inMemoryWindSpeed = windSpeed;
        view.displayWindSpeed(windSpeed);
    }

    public void displayTemperatureFromInMemory(@Nullable String temperature) {
        inMemoryTemperature = temperature;
        view.displayTemperature(temperature);
    }

    public void displaySquareFeetFromInMemory(@Nullable String squareFeet) {
        inMemorySquareFeet = squareFeet;
        view.displaySquareFeet(squareFeet);
    }

    /**
     * A held list replaces the argument, so conditions loaded from the database do not overwrite
     * ones chosen on the form. The view receives a read-only view of the list.
     */
    public void handleConditions(@Nullable List<Condition> conditions) {
        if (inMemoryConditions != null) {
            conditions = inMemoryConditions;
        }
        if (conditions.isEmpty()) {
            view.displayNoConditions();
        } else {
            view.displayConditions(Collections.unmodifiableList(conditions));
        }
    }

    /**
     * Stores the user's selection as the override for later reloads, then displays it through
     * handleConditions.
     */
    public void handleConditionsFromInMemory(@Nullable List<Condition> conditions) {
        inMemoryConditions = conditions;
        handleConditions(conditions);
    }

    /**
     * Same rule as handleConditions: a held recommendations list wins over the argument, and the
     * view gets a read-only list.
     */
    public void handleRecommendations(@Nullable List<Recommendation> recommendations) {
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
     * Stores the user's recommendations as the override for later reloads, then displays them.
     */
    public void handleRecommendationsFromInMemory(@Nullable List<Recommendation> recommendations) {
        inMemoryRecommendations = recommendations;
        handleRecommendations(recommendations);
    }

    /**
     * A condition or recommendation removed on the form leaves the work order's joins in Room, as
     * the condition and recommendation screens replace them, so the next edit sends the rest.
     */
    public void updateConditionsJoinWithWorkOrder(int workOrderId, List<Condition> conditions) {
        disposables = RxUtil.initDisposables(disposables);
        disposables.add(workOrdersDbDataSource.updateConditionsJoinWithWorkOrder(workOrderId, conditions)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> { }, throwable -> view.handleError(throwable)));
    }

    /**
     * Counterpart of updateConditionsJoinWithWorkOrder for recommendations: runs on the io
     * scheduler, ignores the result and reports only errors.
     */
    public void updateRecommendationsJoinWithWorkOrder(int workOrderId, List<Recommendation> recommendations) {
        disposables = RxUtil.initDisposables(disposables);
        disposables.add(workOrdersDbDataSource.updateRecommendationsJoinWithWorkOrder(workOrderId, recommendations)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> { }, throwable -> view.handleError(throwable)));
    }

    /**
     * Forms and attachments go to the adapter together, so it can pair each form with its filled
     * attachment; a null or empty form list shows the empty state.
     */
    private void handlePdfForms(WorkOrder workOrder) {
        if (workOrder.getPdfForms() != null && !workOrder.getPdfForms().isEmpty()) {
            view.createPdfFormsAdapter(workOrder.getPdfForms(), workOrder.getAttachments());
        } else {
            view.displayNoPdfForms();
        }
    }

    private void handleTechnicianSignature(WorkOrder workOrder) {
        if (!isEmpty(workOrder.getTechnicianSignature())) {
            view.displayTechnicianSignature(workOrder.getTechnicianSignature());
        } else {
            view.displayTechnicianSignatureEmpty();
        }
    }

    private void handleCustomerSignature(WorkOrder workOrder) {
        if (!isEmpty(workOrder.getCustomerSignature())) {
            view.displayCustomerSignature(workOrder.getCustomerSignature());
        } else {
            view.displayCustomerSignatureEmpty();
        }
    }

    /**
     * Paid state uses the invoice when there is one; otherwise it uses local payments against the
     * total. When there is neither, no paid or unpaid state is set.
     */
    public void handleWorkOrderInvoicePayment(WorkOrder workOrder) {
        if (workOrder.getInvoice() != null) {
            handleApiAndLocalInvoicePayment(workOrder);
        } else if (localPaymentsArePresent(workOrder)) {
            handleLocalPaymentsOnly(workOrder);
        }
        // The balance is shown only when it is non-empty and invoice information is visible;
        // hiding invoice information also hides the tax type.
        if (!isEmpty(workOrder.getCustomerBalance()) && !workOrder.isHideInvoiceInformation()) {
            view.displayCustomerBalance(workOrder.getCustomerBalance());
        } else {
            view.displayCustomerBalanceEmpty();
        }
        if (workOrder.isHideInvoiceInformation()) {
            view.hideInvoiceInformation();
            view.hideTaxType();
        } else {
            view.showInvoiceInformation();
            view.displayTaxType(workOrder);
        }
    }

    /**
     * Subtracts payments recorded on the device from the server's due amount, since the server has
     * not counted them yet. For example, a due of 100.00 with local payments of 40.00 and 60.00
     * leaves 0, which shows as paid. The due amount must parse as a double.
     */
    private void handleApiAndLocalInvoicePayment(WorkOrder workOrder) {
        double invoiceDueAmount = Double.parseDouble(workOrder.getInvoice().getDueAmount());
        if (localPaymentsArePresent(workOrder)) {
            invoiceDueAmount = invoiceDueAmount - getLocalPaymentsTotal(workOrder.getLocalPayments());
        }
        if (invoiceDueAmount <= 0) {
            view.displayWorkOrderAsPaid();
        } else {
            view.displayWorkOrderAsNotPaid();
        }
    }

    /**
     * Non-null and non-empty; an empty list counts as no local payments.
     */
    public boolean localPaymentsArePresent(WorkOrder workOrder) {
        return workOrder.getLocalPayments() != null && !workOrder.getLocalPayments().isEmpty();
    }

    /**
     * Without an invoice, local payments are compared with the work order total. For example,
     * total 80.00 against payments of 50.00 and 30.00 gives 80 >= 80, which is paid, while 79.99
     * paid would show not paid.
     */
    private void handleLocalPaymentsOnly(WorkOrder workOrder) {
        double invoiceDueAmount = Double.parseDouble(workOrder.getTotal());
        double totalPaidAmount = getLocalPaymentsTotal(workOrder.getLocalPayments());
        if (totalPaidAmount >= invoiceDueAmount) {
            view.displayWorkOrderAsPaid();
        } else {
            view.displayWorkOrderAsNotPaid();
        }
    }

    /**
     * Sums the amounts as doubles, and an empty list gives 0. Each amount must be a numeric
     * string, or parseDouble throws.
     */
    public double getLocalPaymentsTotal(List<Payment> payments) {
        double total = 0;
        for (Payment payment : payments) {
            total += Double.parseDouble(payment.getAmount());
        }
        return total;
    }

    /**
     * Observes the status list so the view's choices follow later changes to it.
     */
    public void getWorkOrderStatuses() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable statusesLisDisposable = getWorkOrderStatusesUseCase.observeWorkOrderStatuses().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderStatuses -> view.onWorkOrderStatusesLoaded(workOrderStatuses), view::handleError);
        disposables.add(statusesLisDisposable);
    }

    /**
     * Removes the photo locally, then either queues the server deletion or cancels the pending
     * upload. The worker listener only surfaces errors. The view learns of success from the local
     * result, and this holds in online mode too.
     */
    public void deletePhoto(@Nullable PhotoAttachment photoAttachment, int position) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable workerDisposable = rxRouter.findOrCreate(DeletePhotoWorker.class.getName())
                .subscribe(workerEvent -> {

                }, throwable ->
                        view.handleError(throwable)
                );
        disposables.add(workerDisposable);
        // The worker listener is attached before this check, so it also stays attached when the
        // photo is null.
        if (photoAttachment == null) {
            return;
        }
        // A photo with a local id is still waiting to upload; online, its upload may already be
        // running, so deletion is refused with a sync-in-progress message.
        if (isOnlineMode() && photoAttachment.getLocalId() != null) {
            view.displayPhotoNotDeletedSyncInProgress();
            return;
        }
        Disposable deleteLocalPhotoDisposable = deleteLocalPhotoUseCase.execute(photoAttachment)
                .subscribe(isPhotoDeleted -> {
                    // Success also needs a server id. A photo with no id, for example one added
                    // only on the device, is reported as not deleted even after the local row is
                    // gone.
                    if (isPhotoDeleted && photoAttachment.getId() != null) {
                        if (photoAttachment.getLocalId() == null) {
                            DeletePhotoWorker.enqueue(workerUtil, photoAttachment.getAppointmentOccurrenceId(),
                                    photoAttachment.getId(), photoAttachment.getAttachmentFileName());
                        } else {
                            // A photo that was never sent only needs its pending upload cancelled,
                            // by the upload worker's unique name for that photo.
                            workerUtil.cancelWorkByName(SendPhotoAttachmentsWorker.getUniqueName(photoAttachment));
                        }
                        view.displayPhotoDeleted(photoAttachment, position);
                    } else {
                        view.displayPhotoNotDeleted();
                    }
                }, throwable -> {
                    view.displayPhotoNotDeleted();
                    view.handleError(throwable);
                });

        disposables.add(deleteLocalPhotoDisposable);
    }

    /**
     * A one-off reload of the photo list; an empty result switches the view to its empty state.
     */
    public void getPhotoAttachments(Integer workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable getPhotosDisposable = getPhotosUseCase.execute(workOrderId)
                .subscribe(photoAttachments -> {
                    if (photoAttachments.isEmpty()) {
                        view.displayNoWorkOrderPhotos();
                    } else {
                        view.displayWorkOrderPhotos(photoAttachments);
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(getPhotosDisposable);
    }

    /**
     * Deletes locally, then queues the server deletion for items the server knows. Online, the row
     * disappears when the worker reports success. Offline, and for items that exist only on the
     * device, it disappears at once.
     */
    public void deleteMaterialUsage(int workOrderId, MaterialUsage materialUsage, int listPosition) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable workerDisposable = rxRouter.findOrCreate(DeleteMaterialUsageWorker.class.getName())
                .subscribe(workerEvent -> {
                    Response response = workerEvent.getData();
                    // Only success, 401 and 404 are handled; any other reply code leaves the row
                    // on screen without a message.
                    if (response.isSuccessful()) {
                        view.displayMaterialUsageDeleted(listPosition);
                    } else if (response.code() == HTTP_UNAUTHORIZED) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == HTTP_NOT_FOUND) {
                        view.handle404Error();
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(workerDisposable);

        Disposable deleteLocalMaterialUsageDisposable = deleteLocalMaterialUsageUseCase.execute(workOrderId, materialUsage)
                .subscribe(deletedRowsCount -> {
                    // Null or zero deleted rows means nothing matched locally, which is reported
                    // as not deleted.
                    if (deletedRowsCount != null && deletedRowsCount > 0) {
                        if (materialUsage.getLocalId() == null) {
                            DeleteMaterialUsageWorker.enqueueForWorkOrder(workerUtil, workOrderId, materialUsage.getId());
                            if (!networkManager.isOnlineMode()) {
                                view.displayMaterialUsageDeleted(listPosition);
                            }
                        } else {
                            view.displayMaterialUsageDeleted(listPosition);
                        }
                    } else {
                        view.displayMaterialUsageNotDeleted();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(deleteLocalMaterialUsageDisposable);
    }

    /**
     * Offline, the not-available state is shown even when graphs were passed in.
     */
    private void handleGraphs(@Nullable List<Graph> graphs) {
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
     * Online, the counts are computed from the work order in place; offline, they come from a
     * local query.
     */
    private void handleDevicesCount(WorkOrder workOrder) {
        if (networkManager.isOnlineMode()) {
            handleDevicesCountInOnline(workOrder);
        } else {
            handleDevicesCountInOffline(workOrder);
        }
    }

    /**
     * If the local query fails, the counts fall back to the online path, computed from the work
     * order itself.
     */
    private void handleDevicesCountInOffline(WorkOrder workOrder) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable devicesDisposable = getDevicesCountUseCase.getDevicesCountInOffline(workOrder)
                .subscribe(devicesCount -> {
                            view.displayUpdateDevices(workOrder.getInspectionRecords());
                            view.displayDeviceScannedCount(devicesCount.getScannedDevicesCount());
                            view.displayDevicesCount(devicesCount.getDevicesCount());
                            view.displayUnScannedCount(devicesCount.getUnScannedDevicesCount());
                        },
                        throwable -> handleDevicesCountInOnline(workOrder));
        disposables.add(devicesDisposable);
    }

    /**
     * Synchronous: computes the counts and pushes the inspection records plus the three counts
     * straight to the view.
     */
    private void handleDevicesCountInOnline(WorkOrder workOrder) {
        DevicesCount devicesCount = getDevicesCountUseCase.getDevicesCountInOnline(workOrder);
        view.displayUpdateDevices(workOrder.getInspectionRecords());
        view.displayDeviceScannedCount(devicesCount.getScannedDevicesCount());
        view.displayDevicesCount(devicesCount.getDevicesCount());
        view.displayUnScannedCount(devicesCount.getUnScannedDevicesCount());
    }

    private void handleUnitsCount(WorkOrder workOrder) {
        if (networkManager.isOnlineMode()) {
            handleUnitsCountOnlineMode(workOrder);
        } else {
            handleUnitsCountInOffline(workOrder);
        }
    }

    /**
     * Offline unit counts come from a local query, with the same fallback to the in-place count on
     * error.
     */
    private void handleUnitsCountInOffline(WorkOrder workOrder) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable unitsDisposable = getUnitsCountUseCase.getUnitsCountInOffline(workOrder)
                .subscribe(unitsCount ->
                                view.displayUnitsCount(unitsCount.getInspectedUnitsCount(), unitsCount.getUnitsCount()),
                        throwable -> handleUnitsCountOnlineMode(workOrder));
        disposables.add(unitsDisposable);
    }

    private void handleUnitsCountOnlineMode(WorkOrder workOrder) {
        UnitsCount unitsCount = getUnitsCountUseCase.getUnitsCountInOnlineMode(workOrder);
        view.displayUnitsCount(unitsCount.getInspectedUnitsCount(), unitsCount.getUnitsCount());
    }

    /**
     * Opens a filled PDF form, downloading it first when no local copy exists. The file name is
     * set on the form before either path, so the view opens that file.
     */
    public void downloadPdfForm(WorkOrderPdfForm pdfForm, Integer workOrderId) {
        String fileName = pdfFormDownloader.getFileNameForForm(workOrderId, pdfForm.getId());
        pdfForm.setDocumentFileName(fileName);
        // An existing file is opened as is, without any network request.
        if (pdfFormDownloader.doesPdfExist(fileName)) {
            view.openWorkOrderPdfForm(pdfForm);
        } else {
            disposables = RxUtil.initDisposables(disposables);
            // The profile request runs first on the io scheduler. Then the form URL is built from
            // the form and work order ids and downloaded to the file name. An empty returned path
            // counts as a failed download.
            Disposable pdfDisposable = getLoggedInProfileUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .map(profile -> pdfFormDownloader.createFilledPdfUrl(pdfForm.getId(), workOrderId))
                    .flatMap(url -> downloadPdfUseCase.execute(url, fileName))
                    .subscribe(path -> {
                        if (isEmpty(path)) {
                            view.displayPdfDownloadError();
                        } else {
                            view.openWorkOrderPdfForm(pdfForm);
                        }
                    }, throwable -> {
                        view.displayPdfDownloadError();
                    });
            disposables.add(pdfDisposable);
        }
    }

    /**
     * Opens an attachment, using the device copy when it is current or points to a local-only
     * file; otherwise it downloads into the attachment's file name.
     */
    public void downloadPdfAttachment(Attachment attachment) {
        String serverPdfName = pdfFormDownloader.createWorkOrderAttachmentName(attachment.getAppointmentOccurrenceId(), attachment.getId());
        if (pdfFormDownloader.doesPdfExist(serverPdfName)) {
            // The copy on disk is opened only when the downloader judges it up to date for this
            // attachment.
            if (pdfFormDownloader.isLocalWorkOrderAttachmentUpToDate(attachment)) {
                view.openAttachment(attachment);
                return;
            }
            // a non-http attachment url points to a file that only exists on the device
            if (!MyTextUtils.isEmpty(attachment.getAttachmentUrl()) && !attachment.getAttachmentUrl().contains("http")) {
                view.openAttachment(attachment);
                return;
            }
        }

        // Also reached when no local copy exists. The result is observed on the main thread before
        // the view opens the file.
        disposables = RxUtil.initDisposables(disposables);
        Disposable pdfDisposable = downloadPdfUseCase.execute(attachment.getAttachmentUrl(), attachment.getAttachmentFileName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (isEmpty(path)) {
                        view.displayPdfDownloadError();
                    } else {
                        view.openAttachment(attachment);
                    }
                }, throwable -> {
                    view.displayPdfDownloadError();
                });
        disposables.add(pdfDisposable);
    }

    /**
     * Removes a PDF form from the work order locally, then syncs the removal. The second argument
     * of displayPdfDeleted is true when the local result drives the UI and false when the server's
     * reply does.
     */
    public void deletePdfFormFromWorkOrder(int listPosition, int workOrderId, int pdfFormId, WorkOrderPdfForm form) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable workerDisposable = rxRouter.findOrCreate(DeletePdfFromWorkOrderWorker.class.getName())
                .subscribe(workerEvent -> {
                    Response response = workerEvent.getData();
                    // Online, a form the server knows is removed from the list only here, once the
                    // worker reports success.
                    if (response.isSuccessful()) {
                        view.displayPdfDeleted(listPosition, false);
                    } else if (response.code() == HTTP_UNAUTHORIZED) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == HTTP_NOT_FOUND) {
                        view.handle404Error();
                    } else {
                        view.displayPdfNotDeleted();
                    }
                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(workerDisposable);

        Disposable deletePdfFormFromWorkOrderDisposable = workOrdersDbDataSource.deletePdfFromWorkOrder(pdfFormId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deletedRowsCount -> {
                    // Null or zero deleted rows is reported as not deleted, and no worker is
                    // queued.
                    if (deletedRowsCount != null && deletedRowsCount > 0) {
                        if (form.getLocalId() == null) {
                            DeletePdfFromWorkOrderWorker.enqueue(workerUtil, workOrderId, pdfFormId, form.getId());
                            if (!networkManager.isOnlineMode()) {
                                view.displayPdfDeleted(listPosition, true);
                            }
                        } else {
                            // A form added only on the device has no server copy, so its pending
                            // work, named by the form id as text, is cancelled and the row goes at
                            // once.
                            workerUtil.cancelWorkByName(String.valueOf(pdfFormId));
                            view.displayPdfDeleted(listPosition, true);
                        }
                    } else {
                        view.displayPdfNotDeleted();
                    }
                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(deletePdfFormFromWorkOrderDisposable);
    }

    /**
     * Removes a filled attachment and its PDF form together, locally and then on the server. The
     * displayPdfDeleted flag follows the same meaning as in deletePdfFormFromWorkOrder.
     */
    public void deleteAttachmentAndPdfFromWorkOrder(int listPosition, int workOrderId, int pdfFormId, Attachment attachment, WorkOrderPdfForm form) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable workerDisposable = rxRouter.findOrCreate(DeleteAttachmentAndPdfFromWorkOrderWorker.class.getName())
                .subscribe(workerEvent -> {
                    Response response = workerEvent.getData();
                    if (response.isSuccessful()) {
                        view.displayPdfDeleted(listPosition, false);
                    } else if (response.code() == HTTP_UNAUTHORIZED) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == HTTP_NOT_FOUND) {
                        view.handle404Error();
                    } else {
                        view.displayPdfNotDeleted();
                    }
                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(workerDisposable);

        // The attachment row is deleted first and the form row second. The count checked below
        // comes from the form deletion, so a missing form reads as failure even if the attachment
        // was removed.
        Disposable deleteAttachmentAndPdfFromWorkOrderDisposable = workOrdersDbDataSource.deleteAttachmentFromWorkOrder(attachment.getId())
                .subscribeOn(Schedulers.io())
                .flatMap(integer -> workOrdersDbDataSource.deletePdfFromWorkOrder(pdfFormId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deletedRowsCount -> {
                    if (deletedRowsCount != null && deletedRowsCount > 0) {
                        // An attachment the server knows is removed with its form through the
                        // combined worker. Offline, the row goes at once.
                        if (attachment.getLocalId() == null) {
                            DeleteAttachmentAndPdfFromWorkOrderWorker.enqueue(workerUtil, workOrderId, attachment.getId(),
                                    pdfFormId, form.getId());
                            if (!networkManager.isOnlineMode()) {
                                view.displayPdfDeleted(listPosition, true);
                            }
                        } else {
                            // An attachment never uploaded needs only the form removed on the
                            // server; its pending upload is cancelled by the upload worker's
                            // unique name for that attachment id.
                            DeletePdfFromWorkOrderWorker.enqueue(workerUtil, workOrderId, pdfFormId, form.getId());
                            workerUtil.cancelWorkByName(SendAttachmentWorker.getUniqueName(attachment.getId()));
                            view.displayPdfDeleted(listPosition, true);
                        }
                    } else {
                        view.displayPdfNotDeleted();
                    }
                }, throwable -> {
                    view.displayPdfNotDeleted();
                    view.handleError(throwable);
                });
        disposables.add(deleteAttachmentAndPdfFromWorkOrderDisposable);
    }

    /**
     * Diagrams are fetched only online; offline, the view gets the not-available state and nothing
     * is requested.
     */
    public void getDiagrams(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        if (!networkManager.isOnlineMode()) {
            view.displayDiagramsNotAvailableInOfflineMode();
            return;
        }

        Disposable diagramsDisposable = getGraphsUseCase.execute(customerId, serviceLocationId)
                .subscribe(diagrams -> handleGraphs(diagrams),
                        throwable -> view.handleError(throwable));
        disposables.add(diagramsDisposable);
    }

    /**
     * Uploads an image as a diagram for the customer's service location; a non-2xx reply is
     * reported as not uploaded, and thrown errors go to the generic handler.
     */
    public void uploadDiagramImage(int customerId, int serviceLocationId, @NonNull Uri imageUri) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable imageDisposable = uploadGraphUseCase.execute(customerId, serviceLocationId, imageUri)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.onDiagramImageUploaded();
                    } else {
                        view.onDiagramImageNotUploaded();
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(imageDisposable);
    }

    /**
     * Deletes directly through the use case rather than a queued worker, so the row goes only
     * after the server replies; 401 and 404 have their own handlers.
     */
    public void deleteDiagram(int listPosition, int diagramId, int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable deleteDiagramDisposable = deleteGraphUseCase.execute(diagramId, customerId, serviceLocationId)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.displayDiagramDeleted(listPosition);
                    } else if (response.code() == HTTP_UNAUTHORIZED) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == HTTP_NOT_FOUND) {
                        view.handle404Error();
                    } else {
                        view.displayDiagramNotDeleted();
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(deleteDiagramDisposable);
    }

    /**
     * Preselects the logged-in user as technician in add mode: the first technician whose linked
     * user id equals the profile's user id is chosen. With no match nothing is selected, and
     * technicians without a user are skipped.
     */
    public void getCurrentProfileAsTechnician(List<ServiceTechnician> technicians) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable profileDisposable = getLoggedInProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    for (ServiceTechnician serviceTechnician : technicians) {
                        if (serviceTechnician.getUser() != null && serviceTechnician.getUser().getId() == profile.getUserId().intValue()) {
                            view.displayUserAsDefaultTechnicianInAddMode(serviceTechnician);
                            break;
                        }
                    }
                }, view::handleError);
        disposables.add(profileDisposable);
    }

    /**
     * Fetches access data for previewing the work order PDF and passes it to the view unchanged.
     */
    public void getPreviewPdfUrl(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable pdfDisposable = getPreviewPdfUseCase.execute(EntityType.WORK_ORDER, workOrderId)
                .subscribe(pdfAccessData -> view.displayPdfForPreview(pdfAccessData), throwable -> view.handleError(throwable));
        disposables.add(pdfDisposable);
    }

    /**
     * Marks a graph for use in the work order PDF and refreshes the diagram list from the returned
     * details. A null result means nothing was saved.
     */
    public void saveGraphAsUseInPdf(int customerId, int serviceLocationId, Integer graphId, int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable saveGraphForUseInPdfDisposable = saveGraphForUseInPdfUseCase.execute(customerId, serviceLocationId, graphId, workOrderId)
                .subscribe(workOrderDetails -> {
                    if (workOrderDetails != null) {
                        handleGraphs(workOrderDetails.getAppointmentOccurrence().getGraphs());
                        view.displayDiagramSavedAsUseInPdf();
                    } else {
                        view.displayDiagramNotSavedAasUseInPdf();
                    }
                }, throwable -> {
                    view.handleError(throwable);
                });
        disposables.add(saveGraphForUseInPdfDisposable);
    }

    /**
     * Removes the graph from the work order PDF and redraws the diagram list from the returned
     * details; a null result is reported as not removed.
     */
    public void removeGraphFromPdf(int customerId, int locationId, int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable deleteGraphDisposable = removeGraphFromPdfUseCase.execute(customerId, locationId, workOrderId)
                .subscribe(workOrderDetails -> {
                    if (workOrderDetails != null) {
                        handleGraphs(workOrderDetails.getAppointmentOccurrence().getGraphs());
                        view.displayDiagramRemovedFromServiceLocation();
                    } else {
                        view.displayDiagramNotRemovedFromServiceLocation();
                    }
                }, throwable -> {
                    view.handleError(throwable);
                });
        disposables.add(deleteGraphDisposable);
    }

    /**
     * Runs after the user edits a filled form outside the app: nothing happens unless the file
     * changed since lastModified.
     */
    public void saveLocalAttachmentAndUploadFilledPdf(Attachment attachment, File file, int workOrderId, Date lastModified) {
        if (!pdfFormDownloader.isFileChanged(file, lastModified)) {
            return;
        }
        disposables = RxUtil.initDisposables(disposables);
        Disposable saveForm = saveLocalAttachmentUseCase.execute(attachment, file.getAbsolutePath(), workOrderId)
                .subscribe(localAttachmentId -> {
                    // The form list is reloaded so the new local attachment shows, and the upload
                    // is queued with the new local id and the attachment's previous local id.
                    getPdfFormsAndAttachments(workOrderId);
                    SendAttachmentWorker.enqueue(workerUtil, workOrderId, attachment.getPdfFormId(), attachment.getAttachmentFileName(),
                            localAttachmentId.intValue(), attachment.getLocalId());
                }, throwable -> {
                    view.handleError(throwable);
                });
        disposables.add(saveForm);
    }

    /**
     * Same flow as saveLocalAttachmentAndUploadFilledPdf, but the change is sent as an edit
     * through EditAttachmentWorker; an unchanged file is ignored.
     */
    public void uploadEditedAttachment(Attachment attachment, File file, Integer workOrderId, Date lastModified) {
        if (!pdfFormDownloader.isFileChanged(file, lastModified)) {
            return;
        }
        disposables = RxUtil.initDisposables(disposables);
        Disposable saveAttachmentDisposable = saveLocalAttachmentUseCase.execute(attachment, file.getAbsolutePath(), workOrderId)
                .subscribe(localAttachmentId -> {
                    getPdfFormsAndAttachments(workOrderId);
                    EditAttachmentWorker.enqueue(workerUtil, workOrderId, attachment.getPdfFormId(), attachment.getAttachmentFileName(),
                            localAttachmentId.intValue(), attachment.getLocalId());
                }, throwable ->
                        view.handleError(throwable)
                );
        disposables.add(saveAttachmentDisposable);
    }

    /**
     * Callbacks the screen implements. The presenter drives all rendering through these, from the
     * main thread where the stream observes on it, and expects each call to update only its own
     * section.
     */
    public interface View extends Presenter.View {

        void setWorkOrderStatusTextAsCompleteAndValidateWorkOrder();

        void createPdfFormsAdapter(List<WorkOrderPdfForm> pdfForms, List<Attachment> attachments);

        void displayTechnicianNotesEmpty();

        void displayPrivateNotesEmpty();

        void displayInstructions(String instructions);

        void displayInstructionsEmpty();

        void displayNote(String note);

        void displayPrivateNotes(String privateNotes);

        void displayLocationNote(String locationNote);

        void displayLocationNoteEmpty();

        void displayWorkOrderForEdit(WorkOrderDetails workOrderDetails);

        void displayLineItemsInvalid();

        void displayStartsAtInvalid();

        void displayServiceLocationInvalid();

        /**
         * Receives the fully built appointment; the pay-now flag is passed through from validate,
         * so the screen can route to editWorkOrder with the same value.
         */
        void displayWorkOrderValid(ServiceAppointment serviceAppointment, boolean shouldSaveWorkOrderFromPayNow);

        void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

        void displayCustomerInvalid();

        void displayTaxRateInvalid();

        void onTaxRateLoaded(TaxRate taxRate);

        void displayWorkOrderAdded();

        void displayWorkOrderNotAdded();

        void displayServiceTechnicianInvalid();

        void calculateTotalPrice();

        void displayDiscountInvalid();

        void displayNoteLengthInvalid();

        void displayPrivateNotesLengthInvalid();

        void displayTaxRateEmpty();

        void displayNoEnvironment();

        void onServiceTechnicianNames(String[] serviceTechnicianNames);

        /**
         * The work order may be null when called from calculateTotal for a new work order.
         */
        void displayTotalPrice(String total, WorkOrder workOrder);

        void displayTotalTaxAmount(String tax);

        void displayTotalDiscount(String discount);

        void displayDiscount(String discount);

        void displayWorkOrderPhotos(List<PhotoAttachment> photoAttachments);

        void displayPhotoDeleted(PhotoAttachment photoAttachment, int position);

        void displayPhotoNotDeleted();

        void displayPhotoNotDeletedSyncInProgress();

        void displayNoWorkOrderPhotos();

        void displayWorkOrderEdited();

        void displayWorkOrderNotEdited();

        void displayMaterialUsages(List<MaterialUsage> materialUsages);

        void displayNoMaterialUsages();

        void displayMaterialUsageDeleted(int listPosition);

        void displayMaterialUsageNotDeleted();

        void displayNoDiagrams();

        void displayDiagrams(List<Graph> diagrams);

        void openGoogleMap(String uri);

        void displayApiError(String firstError);

        void displayNoPdfForms();

        void onWorkOrderPhotoNotAdded();

        void displayPdfForPreview(PdfAccessData pdfAccessData);

        void showWorkOrderConfirmDialog();

        void displayDiagramSavedAsUseInPdf();

        void displayPdfDownloadError();

        void openWorkOrderPdfForm(WorkOrderPdfForm pdfForm);

        void displayCustomerSignature(String customerSignature);

        void displayTechnicianSignature(String technicianSignature);

        void displayCustomerSignatureEmpty();

        void displayTechnicianSignatureEmpty();

        void displayUserAsDefaultTechnicianInAddMode(ServiceTechnician serviceTechnician);

        void handleAutoGeneratesInvoice();

        void hideCustomerSecondAndThirdPhones();

        void showSectionsForEditMode();

        void showSectionsForAddMode();

        void openAddBlueprint();

        void openCameraForBlueprint();

        void openGalleryForBlueprint();

        void displayTemperature(String temperature);

        void displayWindSpeed(String windSpeed);

        void displayWindDirection(String windDirection);

        void displaySquareFeet(String squareFeet);

        void displayUpdateDevices(List<InspectionRecord> inspectionRecords);

        void displayDevicesCount(int devicesCount);

        void displayUnitsCount(int inspectedUnitsCount, int unitsCount);

        void displayDeviceScannedCount(int scannedDevicesCount);

        void displayUnScannedCount(int unScannedDevicesCount);

        void validateWorkOrder(boolean completedAndValidate);

        void displayCustomerBalance(String customerBalance);

        void displayCustomerBalanceEmpty();

        void displayStartedAtTimeRequiredToComplete();

        void onDiagramImageNotUploaded();

        void onLineItemLoaded(LineItem addedLineItem);

        void displayLineItemDeleted(Integer listPosition);

        void displayLineItemNotDeleted();

        void openPaymentsScreen(boolean fromPayNow, WorkOrder workOrder);

        void displayStartedAtTime(String startedAtTime);

        void displayFinishedAtTime(String finishedAtTime);

        void displayConditions(List<Condition> conditions);

        void displayNoConditions();

        void displayRecommendations(List<Recommendation> recommendations);

        void displayNoRecommendations();

        void displayDiagramNotDeleted();

        void displayAgreementNumber(Integer number);

        void hideAgreementNumber();

        void displayFinishedAtTimeRequiredToComplete();

        void onWorkOrderStatusesLoaded(List<WorkOrderStatus> statusesList);

        void onDiagramImageUploaded();

        void displayDiagramDeleted(int listPosition);

        void openAttachment(Attachment attachment);

        void showInvoiceInformation();

        void hideInvoiceInformation();

        /**
         * True when the row should go immediately because the local deletion decides the outcome;
         * false when it follows the server's confirmation.
         */
        void displayPdfDeleted(int listPosition, boolean instantlyUpdateUi);

        void displayPdfNotDeleted();

        void displayStartedAtAndFinishedAtAreRequiredToComplete();

        void displayCustomerFirstPhoneUnknown();

        void displayCustomerFirstPhone(String firstPhone);

        void displayCustomerFirstPhoneExt(String firstPhoneExt);

        void displayCustomerFirstPhoneType(String firstPhoneType);

        void displayLocationPhoneNote(String phoneNote);

        void displayCustomerSecondPhoneNumber(String secondPhoneNumber);

        void displayCustomerSecondPhoneType(String secondPhoneType);

        void displayCustomerSecondPhoneExt(String secondPhoneExt);

        void displayCustomerSecondPhoneNotes(String secondPhoneNotes);

        void displayCustomerThirdPhoneNumber(String thirdPhoneNumber);

        void displayCustomerThirdPhoneType(String thirdPhoneType);

        void displayCustomerThirdPhoneExt(String thirdPhoneExt);

        void displayCustomerThirdPhoneNotes(String thirdPhoneNotes);

        void hideCustomerThirdPhone();

        void displayBillingFrequencyText(String text);

        void hideBillingFrequency();

        void displayWorkOrderAsNotPaid();

        void displayWorkOrderAsPaid();

        void displayTaxType(WorkOrder workOrder);

        void hideTaxType();

        void displayDiagramsNotAvailableInOfflineMode();

        void displayWorkOrderAsWorkPool();

        void displayWorkOrderAsNotWorkPool();

        void displayLineItemCanNotBeDeletedSinceWorkOrderIsCompleted();

        void setSaveButtonEnabled(boolean enabled);

        void displayLastLineItemCanNotBedDeleted();

        void displayDiagramNotSavedAasUseInPdf();

        void displayDiagramRemovedFromServiceLocation();

        void displayDiagramNotRemovedFromServiceLocation();

        void displayDirectionsError();
    }

    public boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    /**
     * Completing needs both times. Each missing case has its own message, and only a complete pair
     * goes on to the confirmation check.
     */
    public void completeWorkOrder(String startedAtTime, String finishedAtTime) {
        if (isEmpty(startedAtTime) && isEmpty(finishedAtTime)) {
            view.displayStartedAtAndFinishedAtAreRequiredToComplete();
        } else if (isEmpty(startedAtTime)) {
            view.displayStartedAtTimeRequiredToComplete();
        } else if (isEmpty(finishedAtTime)) {
            view.displayFinishedAtTimeRequiredToComplete();
        } else {
            checkIfConfirmationIsNeeded();
        }
    }

    /**
     * Confirmation is off unless the user enabled it in settings. Without it, the status is set to
     * complete and validation starts at once.
     */
    private void checkIfConfirmationIsNeeded() {
        boolean shouldAsksWorkOrderConfirmation = sharedPreferences.getBoolean("settings_work_order_confirm_saving", false);
        if (shouldAsksWorkOrderConfirmation) {
            view.showWorkOrderConfirmDialog();
        } else {
            view.setWorkOrderStatusTextAsCompleteAndValidateWorkOrder();
        }
    }

    /**
     * Removes a line item locally and on the server while keeping at least one row. Position is
     * the row to remove on success and may be null.
     */
    public void deleteLineItem(Integer workOrderId, LineItem lineItem, @Nullable Integer position, @Nullable String workOrderStatus, List<LineItem> addedLineItems) {
        disposables = RxUtil.initDisposables(disposables);
        // An item with no id was never saved, so it is removed from the screen directly without
        // touching the database or the server.
        if (lineItem.getId() == null) {
            view.displayLineItemDeleted(position);
            return;
        }
        // Complete work orders, matched case-insensitively, refuse deletion. A single remaining
        // line item is refused as well, before any database change.
        if ("Complete".equalsIgnoreCase(workOrderStatus)) {
            view.displayLineItemCanNotBeDeletedSinceWorkOrderIsCompleted();
            return;
        } else if (addedLineItems.size() == 1) {
            view.displayLastLineItemCanNotBedDeleted();
            return;
        }
        // The use case may also fail with LastLineItemException, which gets the same last-item
        // message as the size check above.
        Disposable deleteLineItemDisposable = deleteLineItemUseCase.execute(lineItem, workOrderId, addedLineItems)
                .subscribe(deletedRowsCount -> {
                    // Online, the row goes only when the worker reports success; offline, it goes
                    // as soon as the local delete succeeds.
                    if (deletedRowsCount != null && deletedRowsCount > 0) {
                        DeleteLineItemWorker.enqueue(workerUtil, workOrderId, lineItem.getId());
                        if (!networkManager.isOnlineMode()) {
                            view.displayLineItemDeleted(position);
                        }
                    } else {
                        view.displayLineItemNotDeleted();
                    }
                }, throwable -> {
                    if (throwable instanceof LastLineItemException) {
                        view.displayLastLineItemCanNotBedDeleted();
                    } else {
                        view.displayLineItemNotDeleted();
                        view.handleError(throwable);
                    }
                });
        disposables.add(deleteLineItemDisposable);

        // Only the latest delete listens for the worker, so one reply removes one row.
        if (deleteLineItemWorkerDisposable != null) {
            disposables.remove(deleteLineItemWorkerDisposable);
        }
        // Server replies: success removes the row. A 403 on a complete work order gets the
        // completed message. 401 and 404 use their handlers. A 422 shows the server's first error
        // message, or the generic failure when that message is empty.
        deleteLineItemWorkerDisposable = rxRouter.findOrCreate(DeleteLineItemWorker.class.getName())
                .subscribe(workerEvent -> {
                    Response response = workerEvent.getData();
                    if (response.isSuccessful()) {
                        view.displayLineItemDeleted(position);
                    } else if (response.code() == HTTP_FORBIDDEN && "Complete".equalsIgnoreCase(workOrderStatus)) {
                        view.displayLineItemCanNotBeDeletedSinceWorkOrderIsCompleted();
                    } else if (response.code() == HTTP_UNAUTHORIZED) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == HTTP_NOT_FOUND) {
                        view.handle404Error();
                    } else if (response.code() == 422) {
                        String error = apiUtils.parseError(response).getFirstError();
                        if (isEmpty(error)) {
                            view.displayLineItemNotDeleted();
                        } else {
                            view.displayApiError(error);
                        }
                    } else {
                        view.displayLineItemNotDeleted();
                    }
                }, throwable ->
                        view.handleError(throwable)
                );
        disposables.add(deleteLineItemWorkerDisposable);

    }

    /**
     * These setters record totals the user has on screen, so getWorkOrderById keeps them instead
     * of the stored figures; passing null lifts the override.
     */
    public void setInMemoryTotalPrice(@Nullable String totalPrice) {
        inMemoryTotalPrice = totalPrice;
    }

    public void setInMemoryTotalTaxAmount(@Nullable String taxAmount) {
        inMemoryTotalTaxAmount = taxAmount;
    }

    public void setInMemoryTotalDiscount(@Nullable String discount) {
        inMemoryTotalDiscount = discount;
    }

    public void setInMemoryDiscount(@Nullable String discount) {
        inMemoryDiscount = discount;
    }

    public void setInMemoryLineItems(@Nullable List<LineItem> inMemoryLineItems) {
        this.inMemoryLineItems = inMemoryLineItems;
    }

    /**
     * Returns the technician's current latitude, or null for non-technician users or when no
     * location is known; validate keeps the stored value when this is null or empty.
     */
    public String getWorkerLat() {
        if (!rolesManager.isUserServiceTechnician()) {
            return null;
        }
        Optional<Coordinate> currentLocation = serviceTechnicianCoordinateManager.getCurrentLocation();
        return currentLocation.isPresent() ? currentLocation.get().getLat() : null;
    }

    /**
     * Longitude counterpart of getWorkerLat, with the same null rules.
     */
    public String getWorkerLng() {
        if (!rolesManager.isUserServiceTechnician()) {
            return null;
        }
        Optional<Coordinate> currentLocation = serviceTechnicianCoordinateManager.getCurrentLocation();
        return currentLocation.isPresent() ? currentLocation.get().getLng() : null;
    }

    public String getPdfFolder() {
        return pdfFormDownloader.getPdfFolder();
    }

    public boolean isFileChanged(File file, Date lastModified) {
        return pdfFormDownloader.isFileChanged(file, lastModified);
    }

    /**
     * Lets the screen toggle its edit-only and add-only sections from one flag.
     */
    public void showSectionsForAddOrEditMode(boolean isEdit) {
        if (isEdit) {
            view.showSectionsForEditMode();
        } else {
            view.showSectionsForAddMode();
        }
    }

    /**
     * Reloads forms and their attachments from one paired result; a failure also shows the empty
     * state, so a stale list is not left on screen.
     */
    public void getPdfFormsAndAttachments(Integer workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable getPdfFormsAndAttachmentsDisposable = getPdfFormsAndAttachmentsUseCase.execute(workOrderId)
                .subscribe(firstAndSecond -> {
                    List<WorkOrderPdfForm> pdfForms = firstAndSecond.first;
                    List<Attachment> attachments = firstAndSecond.second;
                    if (pdfForms == null || pdfForms.isEmpty()) {
                        view.displayNoPdfForms();
                    } else {
                        view.createPdfFormsAdapter(pdfForms, attachments);
                    }
                }, throwable -> {
                    view.displayNoPdfForms();
                    view.handleError(throwable);
                });
        disposables.add(getPdfFormsAndAttachmentsDisposable);
    }

    /**
     * Saves the started time for the work order right away, without waiting for the full save;
     * only errors reach the view.
     */
    public void saveStartedTime(int workOrderId, String startedAtTime) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable saveStartedAtTimeDisposable = saveStartedTimeUseCase.execute(workOrderId, startedAtTime)
                .subscribe(rowCount -> {

                }, throwable -> view.handleError(throwable));
        disposables.add(saveStartedAtTimeDisposable);

    }

    /**
     * Finished-time counterpart of saveStartedTime, with only errors reported.
     */
    public void saveFinishedTime(int workOrderId, String finishedAtTime) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable saveFinishedAtTimeDisposable = saveFinishedTimeUseCase.execute(workOrderId, finishedAtTime)
                .subscribe(rowsAffected -> {
                }, throwable -> view.handleError(throwable));
        disposables.add(saveFinishedAtTimeDisposable);
    }


    /**
     * Opens navigation to the service location. Coordinates are used when the setting allows and
     * both are present; otherwise the address is used. A missing value in the chosen mode shows an
     * error, and a null work order does nothing.
     */
    public void openDirections(WorkOrder workOrder) {
        if (workOrder != null) {
            if (shouldUseCoordinates()) {
                if (areCoordinatesPresent(workOrder)) {
                    view.openGoogleMap(createUriFromCoordinates(workOrder));
                } else {
                    view.displayDirectionsError();
                }
            } else {
                if (isAddressPresent(workOrder)) {
                    view.openGoogleMap(createUriFromAddress(workOrder));
                } else {
                    view.displayDirectionsError();
                }
            }
        }
    }

    /**
     * Defaults to true, so coordinates are preferred until the user turns the setting off.
     */
    private boolean shouldUseCoordinates() {
        return sharedPreferences.getBoolean("settings_use_coordinates", true);
    }

    /**
     * Both latitude and longitude must be non-empty; a single value is not enough.
     */
    private boolean areCoordinatesPresent(WorkOrder workOrder) {
        return !isEmpty(workOrder.getServiceLocationLat()) && !isEmpty(workOrder.getServiceLocationLng());
    }

    private boolean isAddressPresent(WorkOrder workOrder) {
        return !isEmpty(workOrder.getLocationAddress());
    }

    /**
     * Builds a geo URI with a labelled pin, e.g. lat 40.1, lng -75.2, name "Main Office" gives
     * geo:40.1,-75.2?q=40.1,-75.2(Main%20Office).
     */
    private String createUriFromCoordinates(WorkOrder workOrder) {
        String lat = workOrder.getServiceLocationLat();
        String lng = workOrder.getServiceLocationLng();
        String uriBegin = "geo:" + lat + "," + lng;
        String query = lat + "," + lng + "(" + Uri.encode(workOrder.getCustomerName()) + ")";
        return uriBegin + "?q=" + query;
    }

    /**
     * daddr sets the destination; the address is appended URI-encoded.
     */
    private String createUriFromAddress(WorkOrder workOrder) {
        return "http://maps.google.com/maps?daddr=" + Uri.encode(workOrder.getLocationAddress()) + "&dirflg=d";
    }

    /**
     * Reads the app's default shared preferences through the given context rather than the
     * injected instance; the setting defaults to true.
     */
    public boolean shouldUseBuiltInPdfEditor(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("settings_default_pdf_app", true);
    }
}
