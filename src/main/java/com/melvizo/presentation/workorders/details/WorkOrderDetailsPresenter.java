package com.melvizo.presentation.workorders.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.line_items.LineItemCalculation;
import com.melvizo.domain.service_location.devices.DevicesCount;
import com.melvizo.domain.service_location.units.UnitsCount;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GetGraphsUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the work order details screen: loads the work order and fills the view field by
 * field, counts devices and units, loads diagrams and opens PDF forms and attachments. Every
 * callback writes to the view, so setView must be called before any request.
 */
public class WorkOrderDetailsPresenter implements com.melvizo.presentation.core.Presenter {

    private final PdfDownloader pdfFormDownloader;
    private final DownloadPdfUseCase downloadPdfUseCase;

    private final NetworkManager networkManager;
    private final RolesManager rolesManager;
    private CompositeDisposable disposables;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final GetDevicesCountUseCase getDevicesCountUseCase;
    private final GetUnitsCountUseCase getUnitsCountUseCase;
    private final GetGraphsUseCase getGraphsUseCase;
    private WorkOrderDetailsPresenter.View view;

    /**
     * Every collaborator is fixed for the presenter's lifetime; only the view and the disposable
     * container change afterwards.
     */
    @javax.inject.Inject
    public WorkOrderDetailsPresenter(RolesManager rolesManager,
                                     PdfDownloader workOrderPdfFormDownloader, DownloadPdfUseCase downloadPdfUseCase, GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
                                     NetworkManager networkManager, GetDevicesCountUseCase getDevicesCountUseCase,
                                     GetUnitsCountUseCase getUnitsCountUseCase, GetGraphsUseCase getGraphsUseCase) {
        this.rolesManager = rolesManager;
        this.pdfFormDownloader = workOrderPdfFormDownloader;
        this.downloadPdfUseCase = downloadPdfUseCase;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.getGraphsUseCase = getGraphsUseCase;
        this.networkManager = networkManager;
        this.getDevicesCountUseCase = getDevicesCountUseCase;
        this.getUnitsCountUseCase = getUnitsCountUseCase;
    }

    /**
     * The view is kept until replaced; results that arrive after the screen closes still reach it
     * unless dispose() was called first.
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Gets work order details.
     *
     * @param workOrderId the work order id.
     */
    public void getWorkOrderHistoryDetails(int workOrderId) {
        // The container is fetched again before each subscription because dispose() may have run
        // since the last call; every subscription is added to it so dispose() can cancel it.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getWorkOrderDetailsUseCase.execute(workOrderId)
                .subscribe(


                        workOrderDetails -> {
                            // A response without an appointment occurrence updates nothing and
                            // raises no error, so the screen keeps whatever it showed before.
                            if (workOrderDetails.getAppointmentOccurrence() != null) {
                                WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();


                                view.displayWorkOrderHistoryDetails(workOrder);

                                // The no-environment notice fires only when all four values are
                                // empty; each value below is then skipped on its own, so a partial
                                // set shows just the filled ones.
                                if (areEnvironmentValuesNotAvailable(workOrder)) {
                                    view.displayNoEnvironment();
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getTemperature())) {
                                    view.displayTemperature(workOrder.getTemperature());
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getWindSpeed())) {
                                    view.displayWindSpeed(workOrder.getWindSpeed());
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getWindDirection())) {
                                    view.displayWindDirection(workOrder.getWindDirection());
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getSquareFeet())) {
                                    view.displaySquareFeet(workOrder.getSquareFeet());
                                }

                                handlePdfForms(workOrder);

                                view.displayNotes(workOrder);
                                view.displayMaterialUsages(workOrder);
                                view.displayPhotos(workOrder);

                                view.displayLineItems(workOrder);


                                // Hiding invoice information forces "0.00" even when a total
                                // exists; the discount, tax and balance blocks below follow the
                                // same rule, while billing frequency ignores the flag.
                                if (!MyTextUtils.isEmpty(workOrder.getTotal()) && !workOrder.isHideInvoiceInformation()) {
                                    // Only orders without an invoice fold the customer balance
                                    // into the shown total; with an invoice the raw total is
                                    // shown.
                                    if (Utils.isWorkOrderWithInvoice(workOrder)) {
                                        view.displayTotalPrice(workOrder.getTotal());
                                    } else {
                                        // Display the total price with customer balance forward.
                                        LineItemCalculation lineItemCalculation = new LineItemCalculation();

                                        String totalWithCustomerBalance = lineItemCalculation.calculateTotalPriceWithCustomerBalance(
                                                workOrder.getTotal(),
                                                workOrder.getCustomerBalance(),
                                                workOrder.isHideBalanceForward());

                                        view.displayTotalPrice(totalWithCustomerBalance);
                                    }

                                } else {
                                    view.displayTotalPrice("0.00");
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getDiscountAmount()) && !workOrder.isHideInvoiceInformation()) {
                                    view.displayTotalDiscount(workOrder.getDiscountAmount());
                                } else {
                                    view.displayTotalDiscount("0.00");
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getDiscount()) && !workOrder.isHideInvoiceInformation()) {
                                    view.displayDiscountPercentage(workOrder.getDiscount());
                                } else {
                                    view.displayNoDiscountPercentage();
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getTaxAmount()) && !workOrder.isHideInvoiceInformation()) {
                                    view.displayTotalTaxAmount(workOrder.getTaxAmount());
                                } else {
                                    view.displayTotalTaxAmount("0.00");
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getCustomerBalance()) && !workOrder.isHideInvoiceInformation()) {
                                    view.displayCustomerBalance(workOrder.getCustomerBalance());
                                } else {
                                    view.displayCustomerBalance("0.00");
                                }

                                if (!MyTextUtils.isEmpty(workOrder.getBillingFrequencyText())) {
                                    view.displayBillingFrequency(workOrder.getBillingFrequencyText());
                                } else {
                                    view.hideBillingFrequency();
                                }

                                view.displayTechnician(workOrder);

                                // A null list and an empty list are both treated as no
                                // recommendations.
                                if (workOrder.getRecommendations() != null && !workOrder.getRecommendations().isEmpty()) {
                                    view.displayRecommendations(workOrder.getRecommendations());
                                } else {
                                    view.displayNoRecommendations();

                                }

                                // Same rule for conditions: null or empty shows the no-conditions
                                // state.
                                if (workOrder.getAppointmentConditions() != null && !workOrder.getAppointmentConditions().isEmpty()) {
                                    view.displayConditions(workOrder.getAppointmentConditions());
                                } else {
                                    view.displayNoConditions();
                                }


                                handleCustomerSignature(workOrder);
                                handleTechnicianSignature(workOrder);

                                // Device and unit counts are requested last and, offline, may
                                // complete after this callback has returned.
                                handleDevicesCount(workOrder);

                                handleUnitsCount(workOrder);
                            }
                        },
                        e -> view.handleError(e)
                );

        disposables.add(disposable);
    }

    /**
     * Gets diagrams.
     *
     * @param customerId        the customer id.
     * @param serviceLocationId the service location id.
     */
    public void getDiagrams(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // Diagrams have no offline source, so without a connection no request is made at all.
        if (!networkManager.isOnlineMode()) {
            view.displayDiagramsNotAvailableInOfflineMode();
            return;
        }

        Disposable disposable = getGraphsUseCase.execute(customerId, serviceLocationId)
                .subscribe(
                        diagrams -> handleDiagrams(diagrams),
                        e -> view.handleError(e)
                );

        disposables.add(disposable);
    }

    /**
     * Handles the diagrams result.
     *
     * @param diagrams the list of diagrams.
     */
    private void handleDiagrams(List<Graph> diagrams) {
        // Online mode is checked again when the result arrives, so a connection lost while the
        // request ran shows the offline message instead of the fetched diagrams.
        if (networkManager.isOnlineMode()) {
            // A null list and an empty list both count as no diagrams.
            if (diagrams != null && diagrams.size() > 0) {
                view.displayDiagrams(diagrams);
            } else {
                view.displayNoDiagrams();
            }
        } else {
            view.displayDiagramsNotAvailableInOfflineMode();
        }
    }

    /**
     * Handles the devices count.
     *
     * @param workOrder the work order object.
     */
    private void handleDevicesCount(WorkOrder workOrder) {
        // Online counts are computed synchronously from the work order itself; offline counts come
        // from an asynchronous source and may arrive after the rest of the details are on screen.
        if (networkManager.isOnlineMode()) {
            handleDevicesCountInOnline(workOrder);
        } else {
            handleDevicesCountInOffline(workOrder);
        }
    }

    /**
     * Handles the device count in offline mode.
     *
     * @param workOrder the work order object.
     */
    private void handleDevicesCountInOffline(WorkOrder workOrder) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getDevicesCountUseCase.getDevicesCountInOffline(workOrder)
                .subscribe(
                        devicesCount -> {
                            view.displayDeviceScannedCount(devicesCount.getScannedDevicesCount());
                            view.displayDevicesCount(devicesCount.getDevicesCount());
                            view.displayUnScannedCount(devicesCount.getUnScannedDevicesCount());
                        },
                        e -> handleDevicesCountInOnline(workOrder)
                );

        disposables.add(disposable);
    }

    /**
     * Handles the devices count in online mode.
     *
     * @param workOrder the work order object.
     */
    private void handleDevicesCountInOnline(WorkOrder workOrder) {
        DevicesCount devicesCount = getDevicesCountUseCase.getDevicesCountInOnline(workOrder);

        view.displayDeviceScannedCount(devicesCount.getScannedDevicesCount());
        view.displayDevicesCount(devicesCount.getDevicesCount());
        view.displayUnScannedCount(devicesCount.getUnScannedDevicesCount());
    }

    /**
     * Handles the units count.
     *
     * @param workOrder the work order object.
     */
    private void handleUnitsCount(WorkOrder workOrder) {
        if (networkManager.isOnlineMode()) {
            handleUnitsCountOnlineMode(workOrder);
        } else {
            handleUnitsCountInOffline(workOrder);
        }
    }

    /**
     * Handles the units count in offline mode.
     *
     * @param workOrder the work order object.
     */
    private void handleUnitsCountInOffline(WorkOrder workOrder) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getUnitsCountUseCase.getUnitsCountInOffline(workOrder)
                .subscribe(
                        unitsCount -> view.displayUnitsCount(unitsCount.getInspectedUnitsCount(), unitsCount.getUnitsCount()),
                        e -> handleUnitsCountOnlineMode(workOrder)
                );

        disposables.add(disposable);
    }

    /**
     * Handles the units count in online mode.
     *
     * @param workOrder the work order object.
     */
    private void handleUnitsCountOnlineMode(WorkOrder workOrder) {
        UnitsCount unitsCount = getUnitsCountUseCase.getUnitsCountInOnlineMode(workOrder);
        view.displayUnitsCount(unitsCount.getInspectedUnitsCount(), unitsCount.getUnitsCount());
    }

    /**
     * Handles the technician signature.
     *
     * @param workOrder the work order of the details.
     */
    private void handleTechnicianSignature(WorkOrder workOrder) {
        if (!MyTextUtils.isEmpty(workOrder.getTechnicianSignature())) {
            view.displayTechnicianSignature(workOrder.getTechnicianSignature());
        } else {
            view.displayTechnicianSignatureEmpty();
        }

    }

    /**
     * Handle the customer signature.
     *
     * @param workOrder the details of a work order.
     */
    private void handleCustomerSignature(WorkOrder workOrder) {
        if (!MyTextUtils.isEmpty(workOrder.getCustomerSignature())) {
            view.displayCustomerSignature(workOrder.getCustomerSignature());
        } else {
            view.displayCustomerSignatureEmpty();
        }
    }

    /**
     * Downloads and then presents the forms of the work order.
     *
     * @param pdf         informations about the form file.
     * @param workOrderId the work order id.
     */
    public void downloadPdfForm(WorkOrderPdfForm pdf, Integer workOrderId) {

        // The file name depends only on the work order id and the form id, so an earlier download
        // is reused with no freshness check, unlike attachments.
        String fileName = pdfFormDownloader.getFileNameForForm(workOrderId, pdf.getId());

        if (pdfFormDownloader.doesPdfExist(fileName)) {
            // An existing form file is shown without starting a download or touching the
            // disposable container.
            view.displayDownloadedPdf(fileName, pdf.getId());
            return;
        }

        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = downloadPdfUseCase.execute(pdf.getDocumentUrl(), fileName)
                .subscribe(
                        pdfPath -> {
                            // An empty path from the download counts as a failure, the same as an
                            // error.
                            if (MyTextUtils.isEmpty(pdfPath)) {
                                view.displayPdfDownloadError();
                            } else {
                                view.displayDownloadedPdf(fileName, pdf.getId());
                            }
                        },
                        e -> view.displayPdfDownloadError()
                );

        disposables.add(disposable);
    }

    /**
     * Downloads and then presents an attachment of the work order.
     *
     * @param attachment informations about the attachment file.
     */
    public void downloadPdfAttachment(Attachment attachment) {

        // An existing attachment file is shown at once only when the downloader reports it up to
        // date; a stale copy falls through to the url check below.
        if (pdfFormDownloader.doesPdfExist(attachment.getAttachmentFileName())) {
            if (pdfFormDownloader.isLocalWorkOrderAttachmentUpToDate(attachment)) {
                view.displayDownloadedPdf(attachment.getAttachmentFileName(), attachment.getPdfFormId());
                return;
            } else {
                // The local attachment is not up to date; when its url is not a remote one,
                // the locally attached form file is displayed instead.
                if (!MyTextUtils.isEmpty(attachment.getAttachmentUrl()) && !attachment.getAttachmentUrl().contains("http")) {
                    // The url test is a plain substring match, so any url containing "http"
                    // anywhere, "https" included, counts as remote and goes to download; the file
                    // shown here is the attached form file, not the attachment file name.
                    view.displayDownloadedPdf(attachment.getAttachedPdfFormFileName(), attachment.getPdfFormId());
                    return;
                }
            }
        }

        // Reached when no local file exists, or when it is stale and its url is empty or remote;
        // the download targets the same attachment file name that was checked above.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = downloadPdfUseCase.execute(attachment.getAttachmentUrl(), attachment.getAttachmentFileName())
                .subscribe(
                        pdfPath -> {
                            if (MyTextUtils.isEmpty(pdfPath)) {
                                view.displayPdfDownloadError();
                            } else {
                                // The view receives the same attachment file name that was passed
                                // to the download, not the returned path.
                                view.displayDownloadedPdf(attachment.getAttachmentFileName(), attachment.getPdfFormId());
                            }
                        },
                        e -> view.displayPdfDownloadError()
                );

        disposables.add(disposable);
    }

    /**
     * The forms list must be non-null and non-empty to build the adapter; the attachments list is
     * passed as it is, even when null or empty.
     */
    private void handlePdfForms(WorkOrder workOrder) {
        if (workOrder.getPdfForms() != null && !workOrder.getPdfForms().isEmpty()) {
            view.createPdfFormsAdapter(workOrder.getPdfForms(), workOrder.getAttachments());
        } else {
            view.displayNoPdfForms();
        }
    }

    /**
     * Determines whether all the environments values are empty.
     *
     * @return <b>boolean</b> true when all the values are empty, false otherwise.
     */
    private boolean areEnvironmentValuesNotAvailable(WorkOrder workOrder) {
        // True only when all four environment values are empty; a single filled value makes it
        // false.
        return (MyTextUtils.isEmpty(workOrder.getSquareFeet()) &&
                MyTextUtils.isEmpty(workOrder.getTemperature()) &&
                MyTextUtils.isEmpty(workOrder.getWindDirection()) &&
                MyTextUtils.isEmpty(workOrder.getWindSpeed()));
    }

    @Override
    public void dispose() {
        // Cancels every request still running from the methods above.
        RxUtil.dispose(disposables);
    }

    /**
     * Checks if the user has edit rights on a work form.
     */
    public void doesUserHaveEditRights() {
        boolean isUserReadOnly = rolesManager.isUserReadOnly();

        boolean isTrackable = rolesManager.isTrackable();

        // Only the read-only case is signalled; when the user may edit, the view gets no call, so
        // its default state must be the editable one.
        if (isUserReadOnly || !isTrackable) {
            view.displayWorkOrdersFormAsReadOnly();
        }
    }

    public boolean isUserAdmin() {
        return rolesManager.isUserAdmin();
    }

    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    public String getPdfFolder() {
        return pdfFormDownloader.getPdfFolder();
    }

    /**
     * Contract the screen implements; for missing data the presenter calls the matching no-value
     * or empty method rather than passing an empty value.
     */
    public interface View extends com.melvizo.presentation.core.Presenter.View {
        void displayWorkOrderHistoryDetails(WorkOrder workOrder);

        /**
         * Creates an adapter for all the pdf forms painting.
         *
         * @param pdfForms    the list of all the pdf forms.
         * @param attachments the list of the work order attachments.
         */
        void createPdfFormsAdapter(List<WorkOrderPdfForm> pdfForms, List<Attachment> attachments);

        /**
         * Displays the billing frequency of the customer.
         *
         * @param billingFrequency the name of the billing frequency.
         */
        void displayBillingFrequency(String billingFrequency);

        /**
         * Displays the technician who executed the work order form.
         *
         * @param workOrder the work order details.
         */
        void displayTechnician(WorkOrder workOrder);

        /**
         * Displays the conditions about the work order details.
         *
         * @param appointmentConditions the list of all conditions.
         */
        void displayConditions(List<Condition> appointmentConditions);

        /**
         * Displays the recommendations about the work order details.
         *
         * @param recommendations the list of all recommendations.
         */
        void displayRecommendations(List<Recommendation> recommendations);

        /**
         * Displays the customer balance of the work order.
         *
         * @param customerBalance the customer balance.
         */
        void displayCustomerBalance(String customerBalance);

        /**
         * Displays the total of the tax amount.
         *
         * @param taxAmount the total amount of tax.
         */
        void displayTotalTaxAmount(String taxAmount);

        /**
         * Displays the total price of the work order.
         *
         * @param total the total price.
         */
        void displayTotalPrice(String total);

        /**
         * Displays the total discount of a work order.
         *
         * @param discountAmount the total discount.
         */
        void displayTotalDiscount(String discountAmount);

        /**
         * Displays the discount percentage.
         *
         * @param discount the discount percentage.
         */
        void displayDiscountPercentage(String discount);

        /**
         * Displays no discount percentage.
         */
        void displayNoDiscountPercentage();

        /**
         * Displays the line items of the work order.
         *
         * @param workOrder details.
         */
        void displayLineItems(WorkOrder workOrder);

        /**
         * Displays the work order photos.
         *
         * @param workOrder details.
         */
        void displayPhotos(WorkOrder workOrder);

        /**
         * Displays the material usages of the work order.
         *
         * @param workOrder details.
         */
        void displayMaterialUsages(WorkOrder workOrder);

        /**
         * Displays the notes of the successful work order details.
         *
         * @param workOrder details.
         */
        void displayNotes(WorkOrder workOrder);

        /**
         * Hides the text which tells about the customer's billing frequency.
         */
        void hideBillingFrequency();

        /**
         * Displays the square feet value.
         *
         * @param squareFeet the square feet value.
         */
        void displaySquareFeet(String squareFeet);

        /**
         * Displays the value of the temperature.
         *
         * @param temperature the temperature value.
         */
        void displayTemperature(String temperature);

        /**
         * Displays the wind direction.
         *
         * @param windDirection the wind direction value.
         */
        void displayWindDirection(String windDirection);

        /**
         * Displays the value of the wind speed.
         *
         * @param windSpeed the wind speed value.
         */
        void displayWindSpeed(String windSpeed);

        /**
         * Displays that the environmental values are not available.
         */
        void displayNoEnvironment();

        /**
         * Displays that the technician's signature is not available.
         */
        void displayTechnicianSignatureEmpty();

        /**
         * Displays the technician's signature.
         *
         * @param technicianSignature the technician's signature.
         */
        void displayTechnicianSignature(String technicianSignature);

        /**
         * Displays that the customer's signature is not available.
         */
        void displayCustomerSignatureEmpty();

        /**
         * Displays the customer's signature.
         *
         * @param customerSignature the customer's signature.
         */
        void displayCustomerSignature(String customerSignature);

        /**
         * Displays that there are no recommendations.
         */
        void displayNoRecommendations();

        /**
         * Displays that there are no conditions.
         */
        void displayNoConditions();

        /**
         * Display that there are no pdf forms available.
         */
        void displayNoPdfForms();

        /**
         * Displays a downloaded forms in a file format.
         *
         * @param fileName the name of the downloaded form.
         * @param formId   the id of the form.
         */
        void displayDownloadedPdf(String fileName, Integer formId);

        /**
         * Displays an error message for when the pdf does not download.
         */
        void displayPdfDownloadError();

        /**
         * Displays that the diagrams are not available in offline mode.
         */
        void displayDiagramsNotAvailableInOfflineMode();

        /**
         * Displays the list of all the diagrams.
         *
         * @param diagrams the list of all diagrams.
         */
        void displayDiagrams(List<Graph> diagrams);

        /**
         * Displays the device scanned count value.
         *
         * @param deviceScannedCount the value of the devices scanned.
         */
        void displayDeviceScannedCount(int deviceScannedCount);

        /**
         * Displays the devices count value.
         *
         * @param devicesCount the value of the devices.
         */
        void displayDevicesCount(int devicesCount);

        /**
         * Displays the un scanned devices count value.
         *
         * @param unScannedCount the value of the un scanned devices.
         */
        void displayUnScannedCount(int unScannedCount);

        /**
         * Display the count of all the units.
         *
         * @param scannedCount the count of the inspected units.
         * @param unitsCount   the count of all the units.
         */
        void displayUnitsCount(int scannedCount, int unitsCount);

        /**
         * Displays that there are no diagrams.
         */
        void displayNoDiagrams();

        /**
         * Display the view of the work order as read only.
         */
        void displayWorkOrdersFormAsReadOnly();
    }
}
