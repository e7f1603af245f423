/*
 * Drives the add and edit estimate screen. Each public method either checks form input on the spot
 * or starts one RxJava request through an injected use case, then reports the result to View
 * callbacks. Every method shares the one attached View, which setView must supply first. Every
 * subscription goes into one CompositeDisposable, so dispose() releases all pending requests
 * together. The other methods load lookup data (customer, technicians, campaigns, tax rate,
 * service location, an existing estimate and its photos). validate hands a built Estimate back
 * through onEstimateValidated, addEstimate and editEstimate send a separate EstimateRequest, and
 * calculateTotal recomputes totals in place.
 */
package com.melvizo.presentation.estimates.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimateRequest;
import com.melvizo.domain.estimates.MarketingCampaign;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemCalculation;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.estimates.details.GetEstimateUseCase;
import com.melvizo.presentation.estimates.edit.EditEstimateUseCase;
import com.melvizo.presentation.estimates.marketing_campaigns.GetMarketingCampaignsUseCase;
import com.melvizo.presentation.estimates.photos.DeleteEstimatePhotoUseCase;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddEstimatePresenter implements Presenter {

    /**
     * The ten use cases and RolesManager are injected once and never reassigned. Each backs one
     * public method, except getEstimateUseCase, which serves both getEstimateDetails and
     * getEstimatePhotos.
     */
    private final AddEstimateUseCase addEstimateUseCase;
    private final EditEstimateUseCase editEstimateUseCase;
    private final GetEstimateUseCase getEstimateUseCase;
    private final GetCustomerUseCase getCustomerUseCase;
    private final GetTaxRateByIdUseCase getTaxRateByIdUseCase;
    private final RolesManager rolesManager;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    private final GetServiceLocationUseCase getServiceLocationUseCase;
    private final GetMarketingCampaignsUseCase getMarketingCampaignsUseCase;
    private final DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase;

    /**
     * The target of every result, and null until setView runs. Methods that pass view::handleError
     * read this field while building the subscription, so calling them before setView throws
     * NullPointerException at once. Methods that use a lambda instead read the field only when a
     * result arrives.
     */
    private AddEstimatePresenter.View view;
    /**
     * Holds all live subscriptions. Each subscribing method reassigns it from
     * RxUtil.initDisposables before adding to it, and dispose() hands this same field to
     * RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    /**
     * The parameter order puts the tax-rate use case before the customer use case, unlike the
     * field order. Callers such as the factory must pass arguments in this parameter order.
     */
    @Inject
    public AddEstimatePresenter(AddEstimateUseCase addEstimateUseCase,
                                EditEstimateUseCase editEstimateUseCase,
                                GetEstimateUseCase getEstimateUseCase,
                                GetTaxRateByIdUseCase getTaxRateByIdUseCase,
                                GetCustomerUseCase getCustomerUseCase,
                                RolesManager rolesManager,
                                GetServiceTechniciansUseCase getServiceTechniciansUseCase,
                                GetServiceLocationUseCase getServiceLocationUseCase,
                                GetMarketingCampaignsUseCase getMarketingCampaignsUseCase,
                                DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase) {
        this.addEstimateUseCase = addEstimateUseCase;
        this.editEstimateUseCase = editEstimateUseCase;
        this.getEstimateUseCase = getEstimateUseCase;
        this.getCustomerUseCase = getCustomerUseCase;
        this.getTaxRateByIdUseCase = getTaxRateByIdUseCase;
        this.rolesManager = rolesManager;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
        this.getServiceLocationUseCase = getServiceLocationUseCase;
        this.getMarketingCampaignsUseCase = getMarketingCampaignsUseCase;
        this.deleteEstimatePhotoUseCase = deleteEstimatePhotoUseCase;
    }

    /**
     * Must run before any loader or validate, since none of them check view for null.
     */
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        // Releases every subscription added so far; requests still in flight after this deliver no
        // View callback.
        RxUtil.dispose(disposables);
    }

    /**
     * Only ever switches access off. When the user has the role, no callback is made and the view
     * keeps whatever state it already had.
     */
    public void getUserMobileCustomerAccess() {
        if (!rolesManager.doesUserHaveMobileCustomerAccess())
            view.disableCustomerAccess();
    }

    public void addEstimate(EstimateRequest estimateRequest) {
        disposables = RxUtil.initDisposables(disposables);

        // AddEstimateUseCase already subscribes on the io scheduler and observes on the Android
        // main thread, so the callbacks below run on the UI thread.
        Disposable disposable = addEstimateUseCase.execute(estimateRequest)
                .subscribe(response -> {
                    // A failing HTTP status still arrives here as a success emission, and the code
                    // picks the callback: 401 goes to handleUnauthorisedError, and 500 goes to
                    // onEstimateNotAdded. Network failures and other exceptions go to the error
                    // lambda instead.
                    if (response.isSuccessful()) {
                        view.onNewEstimateAdded();
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else {
                        view.onEstimateNotAdded();
                    }
                }, e -> view.handleError(e));

        disposables.add(disposable);
    }

    public void getCustomerDetails(int customerId) {
        disposables = RxUtil.initDisposables(disposables);

        // view::handleError binds to the view that is current when this line runs, whereas the
        // lambda in addEstimate reads the field when the error arrives.
        Disposable disposable = getCustomerUseCase.execute(customerId)
                .subscribe(customerDetails -> view.displayCustomerDetails(customerDetails), view::handleError);

        disposables.add(disposable);
    }

    public void getMarketingCampaigns() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getMarketingCampaignsUseCase.execute()
                .subscribe(marketingCampaigns -> {
                    // Names are copied in list order, so index i of the names array matches
                    // campaign i of the list passed next. Campaigns named Spring and Fall give
                    // ["Spring", "Fall"].
                    List<String> marketingCampaignNames = new ArrayList<>();
                    for (MarketingCampaign marketingCampaign : marketingCampaigns) {
                        marketingCampaignNames.add(marketingCampaign.getName());
                    }
                    String[] marketingCampaignNamesArray = marketingCampaignNames
                            .toArray(new String[marketingCampaignNames.size()]);

                    // The names array is sent before the full list. Any lookup from a picked
                    // name's index back into the list relies on both keeping this same order.
                    view.onMarketingCampaignNamesLoaded(marketingCampaignNamesArray);
                    view.onMarketingCampaignsLoaded(marketingCampaigns);
                }, view::handleError);

        disposables.add(disposable);
    }

    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);

        // Scheduling is applied here rather than inside the use case, so both the success and the
        // error callbacks run on the Android main thread.
        Disposable disposable = getServiceTechniciansUseCase.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceTechnicians -> {
                    // Index alignment is the same as for campaigns: names[i] belongs to
                    // serviceTechnicians.get(i). An empty list yields an empty array, and both
                    // callbacks still fire.
                    List<String> serviceTechniciansNamesList = new ArrayList<>();
                    for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                        serviceTechniciansNamesList.add(serviceTechnician.getName());
                    }

                    String[] serviceTechniciansNameArray = serviceTechniciansNamesList
                            .toArray(new String[serviceTechniciansNamesList.size()]);

                    view.onServiceTechnicianNames(serviceTechniciansNameArray);
                    view.onServiceTechnicianLoaded(serviceTechnicians);
                }, view::handleError);

        disposables.add(disposable);
    }

    public void getEstimateDetails(int estimateId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getEstimateUseCase.execute(estimateId)
                .subscribe(estimateDetails -> {
                    // A null details object, or one without an estimate, produces no callback at
                    // all, so the form stays as it was.
                    if (estimateDetails != null && estimateDetails.getEstimate() != null) {
                        Estimate estimate = estimateDetails.getEstimate();

                        view.displayEstimateDetails(estimate);

                        // Exactly one of displayEstimatePhotos or displayNoPhotos runs; a null
                        // attachment list and an empty one are treated alike.
                        if (estimate.getPhotoAttachments() != null && !estimate.getPhotoAttachments().isEmpty())
                            view.displayEstimatePhotos(estimate.getPhotoAttachments());
                        else
                            view.displayNoPhotos();

                        // The tax rate embedded in the estimate goes straight to onTaxRateLoaded,
                        // so no separate getTaxById request is made for it.
                        if (estimate.getTaxRate() != null) {
                            view.onTaxRateLoaded(estimate.getTaxRate());
                        } else
                            view.displayTaxRateEmpty();
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    public void editEstimate(int estimateId, EstimateRequest estimateRequest) {
        disposables = RxUtil.initDisposables(disposables);

        // After isSuccessful, the code checks 401 and then 404. Any other failing code, such as
        // 422, falls through to onEstimateNotEdited.
        Disposable disposable = editEstimateUseCase.execute(estimateId, estimateRequest)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.onEstimateEdited();
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.onEstimateNotEdited();
                    }
                }, e -> view.handleError(e));

        disposables.add(disposable);
    }

    /**
     * Checks the required form fields and, if all are present, builds an Estimate and passes it to
     * onEstimateValidated; nothing is sent over the network here. The required fields are
     * customer, service location, status, issue date and a non-null line item list.
     * MyTextUtils.isEmpty decides which strings count as missing.
     */
    public void validate(Integer selectedCustomerId,
                         Integer selectedServiceLocationId, String selectedStatus,
                         String selectedIssueDate, List<LineItem> lineItems,
                         Integer duration, String poNumber, String expirationDate,
                         Integer selectedMarketingCampaignId, String startsAtDate,
                         String startsAtTime, Integer selectedServiceTechnicianId,
                         String discount, String total, String taxAmount,
                         Integer selectedTaxRateId, String notes) {

        // Every missing field is reported in one pass rather than stopping at the first, so
        // several invalid callbacks can fire for one call.
        if (lineItems == null || MyTextUtils.isEmpty(selectedStatus) || MyTextUtils.isEmpty(selectedIssueDate)
                || selectedCustomerId == null || selectedServiceLocationId == null) {

            if (selectedCustomerId == null)
                view.displayCustomerInvalid();

            if (selectedServiceLocationId == null)
                view.displayServiceLocationInvalid();

            if (MyTextUtils.isEmpty(selectedStatus))
                view.displayStatusInvalid();

            if (MyTextUtils.isEmpty(selectedIssueDate))
                view.displayIssuedOnDateInvalid();

            // expirationDate is not part of the condition above. An empty expiry date is flagged
            // only when some required field is also missing; otherwise the estimate is simply
            // built without one.
            if (MyTextUtils.isEmpty(expirationDate))
                view.displayExpiresDateInvalid();


        } else {
            // Duration, PO number and marketing id are set unconditionally, even when they are
            // null or empty.
            Estimate.Builder builder = Estimate.newBuilder()
                    .withCustomerId(selectedCustomerId)
                    .withServiceLocationId(selectedServiceLocationId)
                    .withStatus(selectedStatus)
                    .withIssuedOn(selectedIssueDate)
                    .withLineItems(lineItems)
                    .withDuration(duration)
                    .withPurchaseOrderNumber(poNumber)
                    .withMarketingId(selectedMarketingCampaignId);

            // Always a one-element list holding the selected technician id, which may itself be
            // null when none was picked.
            List<Integer> serviceTechniciansIds = new ArrayList<>();
            serviceTechniciansIds.add(selectedServiceTechnicianId);
            builder.withServiceRouteIds(serviceTechniciansIds);

            // Each optional text field is set only when non-empty; otherwise the builder is not
            // touched for that field.
            if (!MyTextUtils.isEmpty(startsAtDate)) {
                builder.withStartsAtDate(startsAtDate);
            }

            if (!MyTextUtils.isEmpty(startsAtTime)) {
                builder.withStartsAt(startsAtTime);
            }

            if (!MyTextUtils.isEmpty(expirationDate)) {
                builder.withExpiresOn(expirationDate);
            }

            // An invalid discount aborts the whole validation. The partly built estimate is
            // dropped, and onEstimateValidated is not called.
            if (!MyTextUtils.isEmpty(discount)) {
                if (Utils.isValidDiscount(discount))
                    builder.withDiscount(discount);
                else {
                    view.displayDiscountInvalid();
                    return;
                }
            }

            if (!MyTextUtils.isEmpty(total)) {
                builder.withTotal(total);
            }

            if (!MyTextUtils.isEmpty(taxAmount)) {
                builder.withTaxAmount(taxAmount);
            }

            // A null tax rate id leaves the estimate without one; the id is not checked against
            // any loaded tax rate.
            if (selectedTaxRateId != null) {
                builder.withTaxRateId(selectedTaxRateId);
            }

            if (!MyTextUtils.isEmpty(notes)) {
                builder.withNotes(notes);
            }

            Estimate estimate = builder.build();

            // Reached only when every required field is present and any non-empty discount passed
            // Utils.isValidDiscount.
            view.onEstimateValidated(estimate);
        }
    }

    public void getServiceLocation(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // Loads one service location of the given customer, and only its ServiceLocation part
        // reaches the view.
        Disposable disposable = getServiceLocationUseCase.execute(customerId, serviceLocationId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.onServiceLocationLoaded(response.getServiceLocation());
                }, view::handleError);

        disposables.add(disposable);
    }

    public void getTaxById(Integer id) {
        disposables = RxUtil.initDisposables(disposables);

        // A null id means no tax rate was chosen, so the view is told it is empty and no request
        // is made.
        if (id == null) {
            view.displayTaxRateEmpty();
            return;
        }

        Disposable disposable = getTaxRateByIdUseCase.execute(id, false)
                .subscribe(taxRate -> view.onTaxRateLoaded(taxRate), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Runs synchronously on the caller's thread with no subscription. calculateTotalPrice must run
     * first, because the tax amount and the discount are read afterwards from that same
     * LineItemCalculation instance.
     */
    public void calculateTotal(List<LineItem> lineItems, double taxPercent, double discountPercent) {
        LineItemCalculation lineItemCalculation = new LineItemCalculation();
        String totalPrice = lineItemCalculation.calculateTotalPrice(lineItems, taxPercent, discountPercent, "0",
                false);

        view.displayTotalPrice(totalPrice);
        view.displayTotalTaxAmount(lineItemCalculation.getTotalTaxAmount());
        view.displayTotalDiscount(lineItemCalculation.getTotalDiscount());
    }

    /**
     * position plays no part in the request. It is handed back with the attachment in
     * displayPhotoDeleted, so the view can tell which entry to remove.
     */
    public void deletePhoto(PhotoAttachment photoAttachment, int position) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = deleteEstimatePhotoUseCase.execute(photoAttachment)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.displayPhotoDeleted(photoAttachment, position);
                    } else
                        view.displayPhotoNotDeleted();
                }, e -> {
                    // An exception triggers both the not-deleted callback and the generic error
                    // handling, in that order. A failing HTTP status triggers only
                    // displayPhotoNotDeleted.
                    view.displayPhotoNotDeleted();
                    view.handleError(e);
                });

        disposables.add(disposable);
    }

    public void getEstimatePhotos(int estimateId) {
        disposables = RxUtil.initDisposables(disposables);

        // Fetches the whole estimate again but updates only the photo area, leaving the rest of
        // the form untouched.
        Disposable disposable = getEstimateUseCase.execute(estimateId)
                .subscribe(estimateDetails -> {
                    if (estimateDetails != null && estimateDetails.getEstimate() != null) {
                        Estimate estimate = estimateDetails.getEstimate();
                        if (estimate.getPhotoAttachments() != null && !estimate.getPhotoAttachments().isEmpty())
                            view.displayEstimatePhotos(estimate.getPhotoAttachments());
                        else
                            view.displayNoPhotos();
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Callbacks the presenter drives. handleError, handleUnauthorisedError and handle404Error are
     * not declared here, so they come from Presenter.View.
     */
    public interface View extends Presenter.View {

        void disableCustomerAccess();

        /**
         * Receives technician names in the same order as the list given to
         * onServiceTechnicianLoaded, which always follows it.
         */
        void onServiceTechnicianNames(String[] serviceTechnicians);

        void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

        void onMarketingCampaignNamesLoaded(String[] marketingCampaignNames);

        void onMarketingCampaignsLoaded(List<MarketingCampaign> marketingCampaigns);

        void displayCustomerInvalid();

        void displayServiceLocationInvalid();

        void displayStatusInvalid();

        void displayIssuedOnDateInvalid();

        void displayExpiresDateInvalid();

        void displayDiscountInvalid();

        /**
         * Receives the Estimate built by validate; this is the only output of a successful
         * validation.
         */
        void onEstimateValidated(Estimate estimate);

        void onEstimateNotValidated();

        void onEstimateNotAdded();

        void onNewEstimateAdded();

        void displayTotalPrice(String totalPrice);

        void displayTotalTaxAmount(String totalTaxAmount);

        void displayTotalDiscount(String discount);

        void onEstimateEdited();

        void onEstimateNotEdited();

        void displayCustomerDetails(CustomerDetails customerDetails);

        void displayEstimateDetails(Estimate estimate);

        /**
         * Called from getEstimateDetails with the estimate's embedded rate, and from getTaxById
         * with a fetched one.
         */
        void onTaxRateLoaded(TaxRate taxRate);

        void displayTaxRateEmpty();

        void onServiceLocationLoaded(ServiceLocation serviceLocation);

        void displayPhotoAdded();

        void displayPhotoNotAdded();

        void displayEstimatePhotos(List<PhotoAttachment> photoAttachmentList);

        void displayNoPhotos();

        /**
         * Gets back the attachment and position passed to deletePhoto, unchanged.
         */
        void displayPhotoDeleted(PhotoAttachment photoAttachment, int position);

        void displayPhotoNotDeleted();

    }
}
