/*
 * Loads one past work order by id and fills a details view section by section: environment
 * readings, PDF forms, notes, material usages, photos, line items, technician, recommendations,
 * conditions, both signatures, and device and unit counts. Online or offline mode, read from
 * NetworkManager, decides how the counts are computed and whether floor-plan diagrams can be
 * fetched. The presenter also opens PDF forms and attachments, showing a local file when one can
 * be reused and downloading otherwise. Subscriptions collect in one CompositeDisposable that each
 * subscribing method creates on demand and dispose clears; setView must come first.
 */
package com.melvizo.presentation.workorders;

import android.text.TextUtils;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.calendar.models.Attachment;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.calendar.models.WorkOrderPdfForm;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.service_location.devices.DevicesCount;
import com.melvizo.domain.service_location.units.UnitsCount;
import com.melvizo.domain.workorders.Condition;
import com.melvizo.domain.workorders.Recommendation;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WorkOrderDetailsPresenter implements Presenter {

    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final CustomersApiDataSource customersApiDataSource;
    private final NetworkManager networkManager;
    private final GetDevicesCountUseCase getDevicesCountUseCase;
    private final GetUnitsCountUseCase getUnitsCountUseCase;

    private View view;

    /**
     * Created lazily by RxUtil.initDisposables in every method that subscribes, so any of them can
     * be the first call after construction.
     */
    private CompositeDisposable disposables;
    private final RolesManager rolesManager;
    /**
     * Builds local PDF file names, checks whether files exist and reports the PDF folder; the
     * downloads themselves go through downloadPdfUseCase.
     */
    private final PdfDownloader pdfFormDownloader;
    private final DownloadPdfUseCase downloadPdfUseCase;

    @Inject
    public WorkOrderDetailsPresenter(RolesManager rolesManager, PdfDownloader pdfFormDownloader,
                                     DownloadPdfUseCase downloadPdfUseCase,
                                     GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase
            , CustomersApiDataSource customersApiDataSource, NetworkManager networkManager,
                                     GetDevicesCountUseCase getDevicesCountUseCase, GetUnitsCountUseCase getUnitsCountUseCase) {
        this.rolesManager = rolesManager;
        this.pdfFormDownloader = pdfFormDownloader;
        this.downloadPdfUseCase = downloadPdfUseCase;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.customersApiDataSource = customersApiDataSource;
        this.networkManager = networkManager;
        this.getDevicesCountUseCase = getDevicesCountUseCase;
        this.getUnitsCountUseCase = getUnitsCountUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Renders everything from a single emission. If the result has no appointment occurrence,
     * nothing is displayed and no error is raised. Sections are filled in a fixed order, and the
     * device and unit counts come last because in offline mode they can start more async work.
     * Errors from the use case go to view.handleError.
     */
    public void getWorkOrderHistoryDetails(int workOrderId) {
        this.disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getWorkOrderDetailsUseCase
                .execute(workOrderId)
                .subscribe(workOrderDetails -> {
                    if (workOrderDetails.getAppointmentOccurrence() != null) {
                        WorkOrder appointmentOccurrence = workOrderDetails.getAppointmentOccurrence();
                        view.displayWorkOrderHistoryDetails(appointmentOccurrence);

                        // displayNoEnvironment is shown only when all four readings are empty;
                        // otherwise each non-empty reading is shown on its own. Example: a
                        // temperature of "72" with the other three empty skips the no-environment
                        // state and calls only displayTemperature.
                        if (areEnvironmentValuesNotAvailable(appointmentOccurrence)) {
                            view.displayNoEnvironment();
                        }

                        if (!TextUtils.isEmpty(appointmentOccurrence.getTemperature())) {
                            view.displayTemperature(appointmentOccurrence.getTemperature());
                        }

                        if (!TextUtils.isEmpty(appointmentOccurrence.getWindSpeed())) {
                            view.displayWindSpeed(appointmentOccurrence.getWindSpeed());
                        }

                        if (!TextUtils.isEmpty(appointmentOccurrence.getWindDirection())) {
                            view.displayWindDirection(appointmentOccurrence.getWindDirection());
                        }

                        if (!TextUtils.isEmpty(appointmentOccurrence.getSquareFeet())) {
                            view.displaySquareFeet(appointmentOccurrence.getSquareFeet());
                        }

                        // The forms list is shown only when it is non-empty, and the attachments
                        // are passed along with it unchanged.
                        handlePdfForms(appointmentOccurrence);

                        view.displayNotes(appointmentOccurrence);

                        view.displayMaterialUsages(appointmentOccurrence);

                        view.displayPhotos(appointmentOccurrence);

                        view.displayLineItems(appointmentOccurrence);

                        view.displayTechnician(appointmentOccurrence);

                        // Null and empty lists are treated alike: either one selects the
                        // empty-state call, so the view is never handed an empty list.
                        if (appointmentOccurrence.getRecommendations() != null && !appointmentOccurrence.getRecommendations().isEmpty()) {
                            view.displayRecommendations(appointmentOccurrence.getRecommendations());
                        } else {
                            view.displayNoRecommendations();
                        }

                        if (appointmentOccurrence.getAppointmentConditions() != null && !appointmentOccurrence.getAppointmentConditions().isEmpty()) {
                            view.displayConditions(appointmentOccurrence.getAppointmentConditions());
                        } else {
                            view.displayNoConditions();
                        }

                        handleCustomerSignature(appointmentOccurrence);

                        handleTechnicianSignature(appointmentOccurrence);

                        handleDevicesCount(appointmentOccurrence);

                        handleUnitsCount(appointmentOccurrence);
                    }
                }, throwable -> {
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * In offline mode this returns at once with the unavailable message and makes no request.
     * Online, floor plans are fetched on the io scheduler and handled on the main thread.
     */
    public void getDiagrams(int customerId, int serviceLocationId) {
        this.disposables = RxUtil.initDisposables(disposables);

        if (!networkManager.isOnlineMode()) {
            view.displayDiagramsNotAvailableInOfflineMode();
            return;
        }

        Disposable disposable = customersApiDataSource.getFloorPlans(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( floorPlans -> handleDiagrams(floorPlans), throwable -> {
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * Online mode is checked again when the result arrives, so a switch to offline during the
     * request still shows the unavailable message. A null or empty list shows the no-diagrams
     * state.
     */
    private void handleDiagrams(List<Graph> floorPlans) {
        if (networkManager.isOnlineMode()) {
            if (floorPlans != null && floorPlans.size() > 0) {
                view.displayDiagrams(floorPlans);
            } else {
                view.displayNoDiagrams();
            }
        } else {
            view.displayDiagramsNotAvailableInOfflineMode();
        }
    }


    /**
     * Online mode computes the counts synchronously from the work order; offline mode loads them
     * through an async source.
     */
    private void handleDevicesCount(WorkOrder appointmentOccurrence) {
        if (networkManager.isOnlineMode()) {
            handleDevicesCountInOnline(appointmentOccurrence);
        } else {
            handleDevicesCountInOffline(appointmentOccurrence);
        }
    }

    /**
     * Any error from the offline source falls back to the online computation, so the view still
     * receives all three counts: scanned, total and unscanned.
     */
    private void handleDevicesCountInOffline(WorkOrder appointmentOccurrence) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getDevicesCountUseCase
                .getDevicesCountInOffline(appointmentOccurrence)
                .subscribe(devicesCount -> {
                    view.displayDeviceScannedCount(devicesCount.getScannedDevicesCount());
                    view.displayDevicesCount(devicesCount.getDevicesCount());
                    view.displayUnScannedCount(devicesCount.getUnScannedDevicesCount());
                }, throwable -> {
                    handleDevicesCountInOnline(appointmentOccurrence);
                });

        disposables.add(disposable);
    }

    /**
     * Shows counts taken directly from getDevicesCountInOnline; both the online path and the
     * offline fallback use this method.
     */
    private void handleDevicesCountInOnline(WorkOrder appointmentOccurrence) {
        DevicesCount devicesCountInOnlineMode = getDevicesCountUseCase.getDevicesCountInOnline(appointmentOccurrence);
        view.displayDeviceScannedCount(devicesCountInOnlineMode.getScannedDevicesCount());
        view.displayDevicesCount(devicesCountInOnlineMode.getDevicesCount());
        view.displayUnScannedCount(devicesCountInOnlineMode.getUnScannedDevicesCount());
    }

    /**
     * Uses the same split as the device counts: synchronous in online mode, and async with an
     * online fallback on error in offline mode.
     */
    private void handleUnitsCount(WorkOrder appointmentOccurrence) {
        if (networkManager.isOnlineMode()) {
            handleUnitsCountOnlineMode(appointmentOccurrence);
        } else {
            handleUnitsCountInOffline(appointmentOccurrence);
        }
    }

    private void handleUnitsCountInOffline(WorkOrder appointmentOccurrence) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getUnitsCountUseCase
                .getUnitsCountInOffline(appointmentOccurrence)
                .subscribe(unitsCount -> {
                    view.displayUnitsCount(unitsCount.getInspectedUnitsCount(), unitsCount.getUnitsCount());
                }, throwable -> {
                    handleUnitsCountOnlineMode(appointmentOccurrence);
                });

        disposables.add(disposable);
    }

    /**
     * Shows inspected units against total units in a single view call.
     */
    private void handleUnitsCountOnlineMode(WorkOrder appointmentOccurrence) {
        UnitsCount unitsCount = getUnitsCountUseCase.getUnitsCountInOnlineMode(appointmentOccurrence);
        view.displayUnitsCount(unitsCount.getInspectedUnitsCount(), unitsCount.getUnitsCount());
    }



    /**
     * A null or empty signature string selects the empty-signature state; the customer signature
     * below follows the same rule.
     */
    private void handleTechnicianSignature(WorkOrder appointmentOccurrence) {
        if (!TextUtils.isEmpty(appointmentOccurrence.getTechnicianSignature())) {
            view.displayTechnicianSignature(appointmentOccurrence.getTechnicianSignature());
        } else {
            view.displayTechnicianSignatureEmpty();
        }
    }

    private void handleCustomerSignature(WorkOrder appointmentOccurrence) {
        if (!TextUtils.isEmpty(appointmentOccurrence.getCustomerSignature())) {
            view.displayCustomerSignature(appointmentOccurrence.getCustomerSignature());
        } else {
            view.displayCustomerSignatureEmpty();
        }
    }

    /**
     * The local file name comes from pdfFormId and the form's own id. An existing file is shown
     * without any download or disposable setup. Otherwise the form's document URL is downloaded to
     * that name. An empty returned name or an error shows the download error, and success shows
     * the precomputed name rather than the returned one.
     */
    public void downloadPdfForm(WorkOrderPdfForm pdfForm, Integer pdfFormId) {
        String fileName = pdfFormDownloader.getFileNameForForm(pdfFormId, pdfForm.getId());

        boolean doesFileExist = pdfFormDownloader.doesPdfExist(fileName);
        if (doesFileExist) {
            view.displayDownloadedPdf(fileName, pdfForm.getId());
            return;
        }

        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = downloadPdfUseCase
                .execute(pdfForm.getDocumentUrl(), fileName)
                .subscribe(pdfFileName -> {

                    if (TextUtils.isEmpty(pdfFileName)) {
                        view.displayPdfDownloadError();
                    } else {
                        view.displayDownloadedPdf(fileName, pdfForm.getId());
                    }

                }, throwable -> {
                    view.displayPdfDownloadError();
                });

        disposables.add(disposable);
    }

    /**
     * An existing local file is reused in two cases. If isLocalWorkOrderAttachmentUpToDate says it
     * is current, the attachment's own file name is shown. Otherwise, if the URL is non-empty and
     * lacks the substring "http", the attached PDF form's file name is shown instead. Example: a
     * file that exists but is out of date, with a URL containing "http", falls through to a
     * download of the URL to the attachment's file name. A missing file always downloads.
     */
    public void downloadPdfAttachment(Attachment attachment) {
        boolean doesFileExist = pdfFormDownloader.doesPdfExist(attachment.getAttachmentFileName());
        if (doesFileExist) {
            boolean isLocalAttachmentUpToDate = pdfFormDownloader.isLocalWorkOrderAttachmentUpToDate(attachment);
            if (isLocalAttachmentUpToDate) {
                view.displayDownloadedPdf(attachment.getAttachmentFileName(), attachment.getPdfFormId());
                return;
            } else if (!TextUtils.isEmpty(attachment.getAttachmentUrl()) && !attachment.getAttachmentUrl().contains("http")) {
                view.displayDownloadedPdf(attachment.getAttachedPdfFormFileName(), attachment.getPdfFormId());
                return;
            }
        }

        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = downloadPdfUseCase
                .execute(attachment.getAttachmentUrl(), attachment.getAttachmentFileName())
                .subscribe(pdfFileName -> {

                    if (TextUtils.isEmpty(pdfFileName)) {
                        view.displayPdfDownloadError();
                    } else {
                        view.displayDownloadedPdf(attachment.getAttachmentFileName(), attachment.getPdfFormId());
                    }

                }, throwable -> {
                    view.displayPdfDownloadError();
                });

        disposables.add(disposable);
    }

    private void handlePdfForms(WorkOrder appointmentOccurrence) {
        if (appointmentOccurrence.getPdfForms() != null && !appointmentOccurrence.getPdfForms().isEmpty()) {
            view.createPdfFormsAdapter(appointmentOccurrence.getPdfForms(), appointmentOccurrence.getAttachments());
        } else {
            view.displayNoPdfForms();
        }
    }

    /**
     * True only when all four fields are empty; TextUtils.isEmpty counts null as empty, so a
     * missing value and an empty string are treated the same.
     */
    private boolean areEnvironmentValuesNotAvailable(WorkOrder appointmentOccurrence) {
       return TextUtils.isEmpty(appointmentOccurrence.getSquareFeet()) &&
           TextUtils.isEmpty(appointmentOccurrence.getTemperature()) &&
           TextUtils.isEmpty(appointmentOccurrence.getWindDirection()) &&
           TextUtils.isEmpty(appointmentOccurrence.getWindSpeed());
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Callbacks the presenter drives. For recommendations, conditions, both signatures and PDF
     * forms, exactly one of the value or empty-state pair fires for each loaded occurrence.
     */
    public interface View extends Presenter.View {
        void displayWorkOrderHistoryDetails(WorkOrder workOrder);

        void displayNotes(WorkOrder workOrder);

        void displayMaterialUsages(WorkOrder workOrder);

        void displayPhotos(WorkOrder workOrder);

        void displayLineItems(WorkOrder workOrder);

        void displayTechnician(WorkOrder workOrder);

        void displayRecommendations(List<Recommendation> recommendations);

        void displayNoRecommendations();

        void displayNoConditions();

        void displayConditions(List<Condition> conditions);

        void displayNoEnvironment();

        void displayTechnicianSignature(String technicianSignature);

        void displayTechnicianSignatureEmpty();

        void displayCustomerSignature(String customerSignature);

        void displayCustomerSignatureEmpty();

        void displayDownloadedPdf(String pdfFileName, Integer pdfFormId);
        void displayPdfDownloadError();

        void displayNoPdfForms();

        void createPdfFormsAdapter(List<WorkOrderPdfForm> pdfForms, List<Attachment> attachments);

        void displayDeviceScannedCount(int scannedDevicesCount);

        void displayDevicesCount(int devicesCount);

        void displayUnScannedCount(int unScannedDevicesCount);

        void displayUnitsCount(int inspectedUnitsCount, int unitsCount);

        void displayTemperature(String temperature);

        void displayWindSpeed(String windSpeed);

        void displayWindDirection(String windDirection);

        void displaySquareFeet(String squareFeet);

        void displayWorkOrdersFormAsReadOnly();

        void displayDiagrams(List<Graph> floorPlans);

        void displayNoDiagrams();

        void displayDiagramsNotAvailableInOfflineMode();
    }

    /**
     * Marks the form read-only when the user is read-only or not trackable. Example: read-only
     * false and trackable true makes no call, so the view is left unchanged.
     */
    public void doesUserHasEditRights() {
        boolean isReadOnly = rolesManager.isUserReadOnly();
        boolean isTrackable = rolesManager.isTrackable();

        if (isReadOnly || !isTrackable) {
            view.displayWorkOrdersFormAsReadOnly();
        }
    }

    /**
     * Lets the view ask NetworkManager for the current mode through the presenter.
     */
    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    /**
     * Delegates to the PDF downloader, which also supplies the names used by the download methods
     * above.
     */
    public String getPdfFolder() {
       return pdfFormDownloader.getPdfFolder();
    }
}
