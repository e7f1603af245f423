/*
 * Provides the Android screen that creates a new estimate or edits an existing one, chosen by
 * whether the launching intent carries an estimate id. Data arrives asynchronously: the activity
 * asks AddEstimatePresenter for the estimate, customer, campaigns, technicians, service location
 * and tax rate, and the presenter answers through the View callbacks, which fill the form and the
 * fields that are later sent back. Totals are never computed here; every change to line items, tax
 * rate or discount calls presenter.calculateTotal, and the formatted results are written to text
 * views that are later read back for saving. Saving goes through presenter.validate, and
 * onEstimateValidated then calls add or edit. Line items, customers and photos are edited in child
 * activities, whose results come back through onActivityResult or through a photo reload in
 * onResume.
 */
package com.melvizo.fieldworkhq.estimates.add;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimateRequest;
import com.melvizo.domain.estimates.MarketingCampaign;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationBottomSheet;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsForDialogAdapter;
import com.melvizo.fieldworkhq.estimates.dialogs.MarketingCampaignDialog;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.fieldworkhq.tasks.dialogs.StatusDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.fieldworkhq.utils.DecimalDigitsInputFilter;
import com.melvizo.fieldworkhq.utils.Util;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.details.PhotosAdapter;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.presentation.estimates.add.AddEstimatePresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class AddEstimateActivity extends AbstractBaseActivity implements AddEstimatePresenter.View,
        StatusDialog.StatusListener, MarketingCampaignDialog.MarketingCampaignListener, UsersDialog.UsersListener,
        ServiceLocationsForDialogAdapter.Communicator, LineItemAdapter.Listener, PhotosAdapter.PhotoListener,
        SaveDialogCallback {

    @BindView(R.id.activityAddEstimateToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddEstimateTvCustomerName)
    TextInputEditText tvCustomerName;
    @BindView(R.id.activityAddEstimateTvServiceLocation)
    TextInputEditText tvServiceLocation;
    @BindView(R.id.activityAddEstimateTvStatus)
    TextInputEditText tvStatus;
    @BindView(R.id.activityAddEstimateTvExpiresOn)
    TextInputEditText tvExpiresOn;
    @BindView(R.id.activityAddEstimateTvIssuedOn)
    TextInputEditText tvIssuedOn;
    @BindView(R.id.activityAddEstimateTvMarketing)
    TextInputEditText tvMarketingCampaign;
    @BindView(R.id.activityAddEstimateTvPurchaseOrderNumber)
    TextInputEditText tvPurchaseOrderNumber;
    @BindView(R.id.activityAddEstimateTvStartDate)
    TextInputEditText tvStartDate;
    @BindView(R.id.activityAddEstimateTvStartTime)
    TextInputEditText tvStartTime;
    @BindView(R.id.activityAddEstimateTvTechnician)
    TextInputEditText tvTechnician;
    @BindView(R.id.activityAddEstimateTvDuration)
    TextInputEditText tvDuration;
    @BindView(R.id.activityAddEstimateTvNotes)
    TextInputEditText tvNotes;
    @BindView(R.id.activityAddEstimateRvLineItems)
    RecyclerView rvLineItems;
    @BindView(R.id.activityAddEstimateRvPhotos)
    RecyclerView rvPhotos;
    @BindView(R.id.activityAddEstimateTvTotal)
    TextView tvTotal;
    @BindView(R.id.activityAddEstimateTvTaxType)
    TextView tvTaxType;
    @BindView(R.id.activityAddEstimateTvTax)
    TextView tvTaxTotal;
    @BindView(R.id.activityAddEstimateEtDiscount)
    EditText etDiscount;
    @BindView(R.id.activityAddEstimateTvDiscount)
    TextView tvDiscount;
    @BindView(R.id.activityAddEstimateTvNoPhotos)
    TextView tvNoPhotos;
    @BindView(R.id.activityAddEstimateIvAddPhoto)
    ImageView ivAddPhoto;
    @BindView(R.id.activityAddEstimateLlPhotos)
    LinearLayout llPhotos;
    @BindView(R.id.activityAddEstimateNsv)
    NestedScrollView nsvEstimate;
    @Inject
    AddEstimatePresenter presenter;
    @Inject
    RolesManager rolesManager;
    private LineItemAdapter lineItemsAdapter;
    private PhotosAdapter photosAdapter;
    private Integer customerId;
    private Integer serviceLocationId;
    private Integer selectedServiceTechnicianId;
    /**
     * Holds every line item to be submitted, sharing the same objects as the adapter's list. A
     * deleted item is removed only from the adapter's list and stays here with its destroy flag
     * set, so the submitted list still carries it.
     */
    private List<LineItem> lineItemsForApi = new ArrayList<>();
    private ServiceLocationBottomSheet serviceLocationBottomSheet;
    private TaxRate selectedTaxRate;
    private List<ServiceTechnician> serviceTechnicians;
    private String[] serviceTechnicianNames;
    /**
     * The start calendar holds both the date and the time that getStartTime sends. The issued-on
     * and expires-on calendars are updated by the date picker, but the values submitted are the
     * texts of their fields.
     */
    private Calendar calendarStartDate, calendarIssuedOn, calendarExpiresOn;
    /**
     * Non-null only in edit mode. onResume, displayPhotoAdded and the add-photo intent rely on it
     * to address the estimate's photos.
     */
    private Integer estimateId;
    private Estimate estimate;
    private List<MarketingCampaign> campaigns;
    private String[] campaignNames;
    private Integer selectedMarketingCampaignId;
    /**
     * Active service locations of the current customer. Null until a customer is chosen or its
     * details arrive, and onServiceLocationClick uses that null to refuse to open the picker.
     */
    private List<ServiceLocation> serviceLocations;
    /**
     * Set from the loaded estimate in edit mode, or from the chosen service location. It is then
     * passed to presenter.validate.
     */
    private Integer taxRateId;
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_estimate;
    }

    /**
     * Edit mode is chosen by the presence of an "estimate" extra holding the estimate id. In that
     * mode details are requested before anything else and the form stays hidden until
     * displayEstimateDetails shows it. setUpCalendars must run before the add-mode block, because
     * that block reads all three calendars.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("estimate")) {
            isEdit = true;
            estimateId = getIntent().getIntExtra("estimate", 0);
            presenter.getEstimateDetails(estimateId);
            setUpToolbar(getString(R.string.edit_estimate));
        } else
            setUpToolbar(getString(R.string.add_new_estimate));

        // A preselected customer is fetched only when its id is positive. In add mode the reply
        // fills the customer name and may auto-select a service location.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer_id")) {
            int customer_id = getIntent().getExtras().getInt("customer_id");
            if (customer_id > 0)
                presenter.getCustomerDetails(customer_id);
        }
        etDiscount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
        presenter.getMarketingCampaigns();
        presenter.getServiceTechnicians();
        presenter.getUserMobileCustomerAccess();
        setUpCalendars();
        // Add mode starts with today as issue and start date, and the expiry one day later; for
        // example, opened on the 10th, it expires on the 11th. The photos section is hidden
        // because photos are attached to a saved estimate id.
        if (!isEdit) {
            nsvEstimate.setVisibility(View.VISIBLE);
            tvIssuedOn.setText(DateTimeUtils.formatSimpleDate(calendarIssuedOn.getTimeInMillis()));
            calendarExpiresOn.add(Calendar.DATE, 1);
            tvExpiresOn.setText(DateTimeUtils.formatSimpleDate(calendarExpiresOn.getTimeInMillis()));
            tvStartDate.setText(DateTimeUtils.formatSimpleDate(calendarStartDate.getTimeInMillis()));
            tvStartTime.setText(DateTimeUtils.formatTimeToUsaFormat(calendarStartDate.getTimeInMillis()));
            llPhotos.setVisibility(View.GONE);
        }

        rvLineItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvLineItems.setNestedScrollingEnabled(false);

        rvPhotos.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
    }

    /**
     * Photos are reloaded every time the screen returns to the foreground, because
     * AddPhotoActivity and PhotoDetailsActivity are started without a result and this reload is
     * how their changes appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (estimateId != null) {
            presenter.getEstimatePhotos(estimateId);
        }
    }

    private void setUpCalendars() {
        calendarStartDate = Calendar.getInstance();
        calendarIssuedOn = Calendar.getInstance();
        calendarExpiresOn = Calendar.getInstance();
    }


    /**
     * A null data intent is ignored, so returning from a child without a result changes nothing.
     * Only the request code chooses the handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0: line item add/edit, 1: customer selection
        if (data != null) {
            if (requestCode == 0) {
                handleLineItemAddOrEdit(data);
            } else if (requestCode == 1) {
                handleSelectedCustomer(data);
            }
        }
    }

    @Override
    public void onNewEstimateAdded() {
        Toast.makeText(getApplicationContext(), R.string.estimate_added, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onMarketingCampaignsLoaded(List<MarketingCampaign> campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    public void onMarketingCampaignNamesLoaded(String[] campaignNames) {
        this.campaignNames = campaignNames;
    }

    @Override
    public void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians) {
        this.serviceTechnicians = serviceTechnicians;
    }

    @Override
    public void onServiceTechnicianNames(String[] technicianNames) {
        this.serviceTechnicianNames = technicianNames;
    }

    /**
     * Fills the form from a loaded estimate. Each line item goes through onLineItemLoaded, so it
     * enters both lists and the total is recomputed. Only the first service route is used as the
     * technician. The customer details fetched at the end are needed only to get service locations
     * for the picker, which displayCustomerDetails takes in its edit branch.
     */
    @Override
    public void displayEstimateDetails(Estimate estimate) {
        this.estimate = estimate;
        nsvEstimate.setVisibility(View.VISIBLE);
        selectedTaxRate = estimate.getTaxRate();
        taxRateId = estimate.getTaxRateId();
        tvCustomerName.setText(estimate.getCustomerName());
        tvServiceLocation.setText(estimate.getServiceLocationName());
        tvServiceLocation.setText(estimate.getServiceLocationName());
        tvIssuedOn.setText(estimate.getIssuedOnDate());
        tvExpiresOn.setText(estimate.getExpiresOnDate());
        tvStatus.setText(estimate.getStatus());
        tvMarketingCampaign.setText(estimate.getMarketingName());
        tvNotes.setText(estimate.getNotes());
        tvPurchaseOrderNumber.setText(estimate.getPurchaseOrderNumber());
        tvStartDate.setText(estimate.getStartsAtDate());
        tvTotal.setText(estimate.getTotal());
        tvDiscount.setText(estimate.getDiscountAmount());
        etDiscount.setText(estimate.getDiscount());
        tvDuration.setText(String.valueOf(estimate.getDuration()));

        if (estimate.getServiceRoutes() != null && !estimate.getServiceRoutes().isEmpty()) {
            tvTechnician.setText(estimate.getServiceRoutes().get(0).getName() + "");
            selectedServiceTechnicianId = estimate.getServiceRoutes().get(0).getId();
        }
        List<LineItem> lineItems = estimate.getLineItems();
        for (LineItem li : lineItems)
            onLineItemLoaded(li);
        customerId = estimate.getCustomerId();
        serviceLocationId = estimate.getServiceLocationId();
        showStartsTimeAndSetCalendar(estimate);
        if (customerId != null)
            presenter.getCustomerDetails(customerId);
    }

    /**
     * Photos are shown only once the estimate is loaded, so in add mode this always falls through
     * to the empty state. The list is stored on the estimate because onPhotoItemClick passes the
     * whole estimate, photos included, to the details screen.
     */
    @Override
    public void displayEstimatePhotos(List<PhotoAttachment> photoAttachments) {
        if (estimate != null) {
            estimate.setPhotoAttachments(photoAttachments);
            photosAdapter = new PhotosAdapter(this, photoAttachments, estimate.getId(), rolesManager);
            photosAdapter.setPhotoListener(this);
            rvPhotos.setAdapter(photosAdapter);
            rvPhotos.setVisibility(View.VISIBLE);
            tvNoPhotos.setVisibility(View.GONE);
        } else
            displayNoPhotos();
    }

    @Override
    public void displayNoPhotos() {
        rvPhotos.setVisibility(View.GONE);
        tvNoPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayDiscountInvalid() {
        Toast.makeText(getApplicationContext(), R.string.discount_not_valid, Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful upload is shown by fetching the full photo list again rather than inserting the
     * one photo locally.
     */
    @Override
    public void displayPhotoAdded() {
        presenter.getEstimatePhotos(estimateId);
    }

    @Override
    public void displayPhotoNotAdded() {
        Toast.makeText(this, R.string.we_could_not_add_photo, Toast.LENGTH_SHORT).show();
    }

    /**
     * Seeds the start calendar from the estimate so that getStartTime returns the saved start
     * unless the user picks a new date or time.
     */
    private void showStartsTimeAndSetCalendar(Estimate estimate) {
        Calendar calendar = DateTimeUtils.convertDateTimeToCalendar(estimate.getStartsAt());
        calendarStartDate.setTimeInMillis(calendar.getTimeInMillis());
        tvStartTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(estimate.getStartsAt()));
    }

    @Override
    public void onEstimateEdited() {
        Toast.makeText(getApplicationContext(), R.string.estimate_edited, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onEstimateNotValidated() {
        Toast.makeText(getApplicationContext(), R.string.line_items_empty, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the presenter after validate succeeds with the estimate it built. isEdit decides
     * whether it is sent as an edit of estimateId or as a new estimate.
     */
    @Override
    public void onEstimateValidated(Estimate estimate) {
        EstimateRequest request = new EstimateRequest();
        request.setEstimate(estimate);
        if (isEdit)
            presenter.editEstimate(estimateId, request);
        else
            presenter.addEstimate(request);
    }

    @Override
    public void displayTotalPrice(String totalPrice) {
        tvTotal.setText(totalPrice);
    }

    @Override
    public void displayTotalTaxAmount(String totalTaxAmount) {
        tvTaxTotal.setText(totalTaxAmount);
    }

    @Override
    public void displayTotalDiscount(String totalDiscount) {
        tvDiscount.setText(totalDiscount);
    }

    /**
     * Last step of the chain that begins in onServiceLocationItemClick: the location is loaded,
     * then its tax rate, and here the label and the totals are refreshed with the new rate.
     */
    @Override
    public void onTaxRateLoaded(TaxRate taxRate) {
        selectedTaxRate = taxRate;
        tvTaxType.setText(getTaxTypeWithPercentage(taxRate));
        calculateTotalPrice();
    }

    /**
     * The sales tax string is scaled to a percentage by getTaxPercentage, so a rate of "0.25"
     * appears as its name followed by 25.0 and the percent string.
     */
    private String getTaxTypeWithPercentage(TaxRate taxRate) {
        return getString(R.string.tax_with_two_dots) + " " + taxRate.getName() + " " + getTaxPercentage(taxRate.getTotalSalesTax()) + getString(R.string.percentage);
    }

    /**
     * The tax rate id comes from the service location, so picking a different location can change
     * the tax applied to every line item.
     */
    @Override
    public void onServiceLocationLoaded(ServiceLocation serviceLocation) {
        taxRateId = serviceLocation.getTaxRateId();
        presenter.getTaxById(taxRateId);
        tvServiceLocation.setError(null);
    }

    @Override
    public void displayCustomerInvalid() {
        tvCustomerName.setError(getString(R.string.customer_task_related_type_not_valid));
    }

    @Override
    public void displayServiceLocationInvalid() {
        tvServiceLocation.setError(getString(R.string.service_location_is_not_valid));
    }

    @Override
    public void displayStatusInvalid() {
        tvStatus.setError(getString(R.string.status_not_valid));
    }

    @Override
    public void displayIssuedOnDateInvalid() {
        tvIssuedOn.setError(getString(R.string.issue_date_not_valid));
    }

    @Override
    public void displayExpiresDateInvalid() {
        tvExpiresOn.setError(getString(R.string.expires_date_not_valid));
    }

    @Override
    public void disableCustomerAccess() {
        tvCustomerName.setEnabled(false);
        tvServiceLocation.setEnabled(false);
    }

    @Override
    public void displayTaxRateEmpty() {
        tvTaxType.setText(ViewUtil.getTaxTypeWithPercentageFromTaxRate(this, null));
    }

    /**
     * In edit mode, details for any customer other than the estimate's own are ignored.
     */
    @Override
    public void displayCustomerDetails(CustomerDetails customerDetails) {
        // In edit mode the customer comes from the estimate, so only the service locations of
        // that customer are taken from loaded details.
        if (!isEdit) {
            customerId = customerDetails.getId();
            displayCustomerName(customerDetails);
            preloadServiceLocationIfWeHaveOneServiceLocation(customerDetails);
        } else if (customerId != null && customerId.equals(customerDetails.getId())) {
            serviceLocations = Util.getActiveServiceLocations(customerDetails.getServiceLocations());
        }
    }

    @Override
    public void onEstimateNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.estimate_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEstimateNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.estimate_not_edited, Toast.LENGTH_SHORT).show();
    }

    /**
     * Exactly one active location is selected automatically, which also starts the tax rate chain.
     * With zero or several, any earlier selection is cleared so a location from a previous
     * customer cannot be kept. This replaces serviceLocations with the active-only list even when
     * the caller set it before.
     */
    private void preloadServiceLocationIfWeHaveOneServiceLocation(CustomerDetails customerDetails) {
        serviceLocations = Util.getActiveServiceLocations(customerDetails.getServiceLocations());
        if (serviceLocations != null && serviceLocations.size() == 1)
            onServiceLocationItemClick(serviceLocations.get(0));
        else {
            serviceLocationId = null;
            tvServiceLocation.setText(null);
        }
    }

    /**
     * An empty discount field counts as zero, so totals can be computed before the user types a
     * discount.
     */
    private double getDiscountPercentage() {
        return Utils.isEmpty(etDiscount.getText().toString()) ? 0 : Double.parseDouble(etDiscount.getText().toString());
    }

    @Override
    public void onTaskStatusClicked(String status) {
        tvStatus.setText(status);
        tvStatus.setError(null);
    }

    /**
     * The position indexes campaigns, so this assumes the names shown in the dialog are in the
     * same order as the campaign list the presenter delivered.
     */
    @Override
    public void onMarketingCampaign(String campaignName, int selectedPosition) {
        selectedMarketingCampaignId = campaigns.get(selectedPosition).getId();
        tvMarketingCampaign.setText(campaignName);
    }

    /**
     * Like the campaign picker, this maps the dialog position straight into serviceTechnicians, so
     * the names array and the list must stay aligned.
     */
    @Override
    public void onUserClicked(String user, int selectedPosition) {
        selectedServiceTechnicianId = serviceTechnicians.get(selectedPosition).getId();
        tvTechnician.setText(user);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every menu item is reported as handled. Save runs validation and does not save directly;
     * saving happens only after the presenter calls onEstimateValidated.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                validateEstimate();
                break;
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    /**
     * A null adapter means no line item was ever added or loaded, so the empty line items message
     * is shown without calling the presenter. Totals, discount and tax are passed as the formatted
     * strings last shown in the views.
     */
    private void validateEstimate() {
        if (lineItemsAdapter != null) {
            presenter.validate(customerId, serviceLocationId, getStatus(), getIssuedOnDate(), lineItemsForApi, getDuration(),
                    getPurchaseOrderNumber(), getExpiresDate(), selectedMarketingCampaignId, getStartDate(),
                    getStartTime(), selectedServiceTechnicianId, getDiscount(), getTotalPrice(), getTaxAmount(), taxRateId, getNotes());
        } else {
            onEstimateNotValidated();
        }
    }

    /**
     * Reached both from the bottom sheet and from automatic preselection. In the preselection path
     * the sheet may never have been created, hence the null check. Loading the location starts the
     * tax rate and total recalculation.
     */
    @Override
    public void onServiceLocationItemClick(ServiceLocation serviceLocation) {
        tvServiceLocation.setText(serviceLocation.getName());
        serviceLocationId = serviceLocation.getId();
        if (serviceLocationBottomSheet != null) {
            serviceLocationBottomSheet.dismiss();
        }
        presenter.getServiceLocation(customerId, serviceLocationId);
    }

    /**
     * Request code 1 is what onActivityResult uses to route the chosen customer to
     * handleSelectedCustomer.
     */
    @OnClick(R.id.activityAddEstimateTvCustomerName)
    void onCustomerClick() {
        Intent intent = new Intent(getApplicationContext(), CustomersActivity.class);
        intent.putExtra("select_customer", true);
        startActivityForResult(intent, 1);
    }

    /**
     * A null list means no customer has been chosen yet, or in edit mode the customer details have
     * not arrived, so the user is asked to pick a customer first.
     */
    @OnClick(R.id.activityAddEstimateTvServiceLocation)
    void onServiceLocationClick() {
        if (serviceLocations != null) {
            serviceLocationBottomSheet = new ServiceLocationBottomSheet(this);
            serviceLocationBottomSheet.setData(serviceLocations);
            serviceLocationBottomSheet.setCommunicator(this);
            serviceLocationBottomSheet.show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.please_choose_customer_first, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.activityAddEstimateTvStatus)
    void onStatusClick() {
        StatusDialog dialog = new StatusDialog();
        dialog.setItems(getResources().getStringArray(R.array.estimate_status_list));
        dialog.show(getSupportFragmentManager(), "status");
    }

    /**
     * Does nothing when campaign names have not loaded yet or are empty.
     */
    @OnClick(R.id.activityAddEstimateTvMarketing)
    void onMarketingCampaignClick() {
        if (campaignNames != null && campaignNames.length > 0) {
            MarketingCampaignDialog dialog = new MarketingCampaignDialog();
            Bundle bundle = new Bundle();
            bundle.putStringArray("marketingCampaignNames", campaignNames);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "marketingCampaigns");
        }
    }

    @OnClick(R.id.activityAddEstimateTvTechnician)
    void onServiceTechnicianClick() {
        if (serviceTechnicianNames != null && serviceTechnicianNames.length > 0) {
            UsersDialog dialog = new UsersDialog();
            dialog.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putStringArray("user_names", serviceTechnicianNames);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "usersDialog");
        }
    }

    @OnClick(R.id.activityAddEstimateTvIssuedOn)
    void onIssuedOnClick() {
        showDatePicker(R.id.activityAddEstimateTvIssuedOn);
    }

    @OnClick(R.id.activityAddEstimateTvExpiresOn)
    void onExpiresOnClick() {
        showDatePicker(R.id.activityAddEstimateTvExpiresOn);
    }

    @OnClick(R.id.activityAddEstimateTvStartDate)
    void onStartDateClick() {
        showDatePicker(R.id.activityAddEstimateTvStartDate);
    }

    @OnClick(R.id.activityAddEstimateTvStartTime)
    void onStartTimeClick() {
        showTimePicker();
    }

    /**
     * Request code 0 routes the new item back to handleLineItemAddOrEdit. The taxable flag is sent
     * only once a tax rate is known.
     */
    @OnClick(R.id.activityAddEstimateTvAddLineItem)
    void onAddLineItemClick() {
        Intent intent = new Intent(getApplicationContext(), AddLineItemsActivity.class);
        if (selectedTaxRate != null) {
            intent.putExtra("is_taxable", selectedTaxRate.isServiceTaxable());
        }
        startActivityForResult(intent, 0);
    }

    /**
     * Adding is blocked only when the photo count already exceeds Constants.PHOTO_LIMIT. Otherwise
     * the upload screen gets estimateId and the list refreshes in onResume.
     */
    @OnClick(R.id.activityAddEstimateIvAddPhoto)
    void onAddPhotoClick() {
        if (photosAdapter != null && photosAdapter.getPhotoAttachments() != null
                && photosAdapter.getPhotoAttachments().size() > Constants.PHOTO_LIMIT) {
            Toast.makeText(getApplicationContext(), R.string.photos_limit_message, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), AddPhotoActivity.class);
            intent.putExtra("estimate", estimateId);
            startActivity(intent);
        }
    }

    /**
     * Empty text triggers no recalculation. With no tax rate yet, the total is computed with zero
     * tax. If the text cannot be parsed it is replaced with "0.0", which fires this handler again
     * and recomputes with a zero discount.
     */
    @OnTextChanged(R.id.activityAddEstimateEtDiscount)
    protected void onDiscountChange(CharSequence discountChar) {
        if (discountChar.length() > 0) {
            if (lineItemsAdapter != null
                    && lineItemsAdapter.getLineItems() != null) {
                try {
                    double discount = Double.parseDouble(discountChar.toString());
                    presenter.calculateTotal(lineItemsAdapter.getLineItems(),
                            selectedTaxRate == null ? 0 : getTaxPercentage(selectedTaxRate.getTotalSalesTax()),
                            discount);
                } catch (NumberFormatException e) {
                    etDiscount.setText("0.0");
                }
            }
        }
    }

    /**
     * The rate is stored as a fraction in a string, so "0.25" gives 25.0. A non-numeric string
     * would throw NumberFormatException here.
     */
    private double getTaxPercentage(String totalSalesTax) {
        return Double.parseDouble(totalSalesTax) * 100;
    }

    /**
     * The child returns the line item as JSON. An "is_edit" key in the result marks an edit, whose
     * original position is also in the extras; without it the item is treated as new.
     */
    private void handleLineItemAddOrEdit(Intent data) {
        if (data.getExtras() != null) {
            Gson gson = new Gson();
            LineItem lineItem = gson.fromJson(data.getStringExtra("line_item"), LineItem.class);
            if (data.getExtras().containsKey("is_edit")) {
                onLineItemEdited(data, lineItem);
            } else {
                onLineItemLoaded(lineItem);
            }
        }
    }

    /**
     * The edited item is deserialized as a new object, so the original is found in the submission
     * list by identity through indexInApiList. The original is removed from both lists and the
     * edited copy is appended to the end, so an edited item moves to the bottom of the list.
     */
    private void onLineItemEdited(Intent data, LineItem lineItem) {
        int position = data.getExtras().getInt("position");
        LineItem original = lineItemsAdapter.getLineItems().remove(position);
        lineItemsAdapter.getLineItems().add(lineItem);
        lineItemsAdapter.notifyDataSetChanged();
        lineItemsForApi.remove(indexInApiList(original));
        lineItemsForApi.add(lineItem);
        calculateTotalPrice();
    }

    /**
     * Compares references, not equality, because both lists hold the very same objects and a
     * matching copy of an item must not be mistaken for it. Returns -1 when the object is not
     * present.
     */
    private int indexInApiList(LineItem item) {
        for (int i = 0; i < lineItemsForApi.size(); i++) {
            if (lineItemsForApi.get(i) == item)
                return i;
        }
        return -1;
    }

    /**
     * Unlike the preselected path, the customer here comes from the picker's JSON result.
     * serviceLocations is first set to the full list and then replaced with the active ones by
     * preloadServiceLocationIfWeHaveOneServiceLocation.
     */
    private void handleSelectedCustomer(Intent data) {
        resetServiceLocationIfRequired();
        Gson gson = new Gson();
        CustomerDetails detailsSelected = gson.fromJson(data.getStringExtra("CUSTOMER"), CustomerDetails.class);
        customerId = detailsSelected.getId();
        serviceLocations = detailsSelected.getServiceLocations();
        displayCustomerName(detailsSelected);
        tvCustomerName.setError(null);
        preloadServiceLocationIfWeHaveOneServiceLocation(detailsSelected);
    }

    /**
     * Prefers the customer name; otherwise it uses first and last name, but only when both are
     * present. If neither applies, the previous text is left unchanged.
     */
    private void displayCustomerName(CustomerDetails selectedCustomer) {
        if (!Utils.isEmpty(selectedCustomer.getCustomerName())) {
            tvCustomerName.setText(selectedCustomer.getCustomerName());
        } else if (!Utils.isEmpty(selectedCustomer.getFirstName()) && !Utils.isEmpty(selectedCustomer.getLastName())) {
            tvCustomerName.setText(selectedCustomer.getFirstName() + " " + selectedCustomer.getLastName());
        }
    }

    private void resetServiceLocationIfRequired() {
        if (serviceLocationId == null) {
            tvServiceLocation.setText("");
        }
    }

    /**
     * The first item creates the adapter and each later one is appended. In both cases the item is
     * also added to the submission list and the total is recomputed.
     */
    private void onLineItemLoaded(LineItem line_item) {
        lineItemsForApi.add(line_item);
        if (lineItemsAdapter == null) {
            createAdapter(line_item);
        } else {
            addDataToCurrentAdapter(line_item);
        }
        calculateTotalPrice();
    }

    /**
     * Skipped until both a tax rate and at least one line item exist. The tax rate callback and
     * later line item changes rerun it, so totals catch up once both are present.
     */
    private void calculateTotalPrice() {
        if (selectedTaxRate != null && lineItemsAdapter != null) {
            presenter.calculateTotal(lineItemsAdapter.getLineItems(), getTaxPercentage(selectedTaxRate.getTotalSalesTax()), getDiscountPercentage());
        }
    }

    private void addDataToCurrentAdapter(LineItem line_item) {
        lineItemsAdapter.getLineItems().add(line_item);
        lineItemsAdapter.notifyDataSetChanged();
    }

    private void createAdapter(LineItem line_item) {
        List<LineItem> items = new ArrayList<>();
        items.add(line_item);
        lineItemsAdapter = new LineItemAdapter(items, rolesManager);
        lineItemsAdapter.setListener(this);
        rvLineItems.setAdapter(lineItemsAdapter);
    }

    private void setUpToolbar(String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private String getStatus() {
        return tvStatus.getText().toString();
    }

    /**
     * An empty duration becomes 0. Any other text must be a whole number, or parseInt throws.
     */
    private int getDuration() {
        return tvDuration.getText().toString().equals("") ? 0 : Integer.parseInt(tvDuration.getText().toString());
    }

    /**
     * An empty purchase order number is sent as null rather than as an empty string.
     * getExpiresDate treats an empty expiry date the same way.
     */
    private String getPurchaseOrderNumber() {
        return Utils.isEmpty(tvPurchaseOrderNumber.getText().toString()) ? null : tvPurchaseOrderNumber.getText().toString();
    }

    private String getIssuedOnDate() {
        return tvIssuedOn.getText().toString();
    }

    private String getStartDate() {
        return tvStartDate.getText().toString();
    }

    /**
     * Formats the calendar, not the start time field, so the value sent carries both the picked
     * date and the picked time.
     */
    private String getStartTime() {
        return DateTimeUtils.convertMillisIntoIso8601DateTime(calendarStartDate.getTimeInMillis());
    }

    private String getExpiresDate() {
        return Utils.isEmpty(tvExpiresOn.getText().toString()) ? null : tvExpiresOn.getText().toString();
    }

    private String getNotes() {
        return tvNotes.getText().toString();
    }

    /**
     * The picker always opens on today, not on the field's current date. Issue and expiry dates
     * are set with hour and minute zero, while the start date keeps the hour and minute already
     * chosen so a picked time survives a date change. selectedDate carries the current time of day
     * and is used only for display formatting.
     */
    private void showDatePicker(int selectedView) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, month, dayOfMonth);
            switch (selectedView) {
                case R.id.activityAddEstimateTvIssuedOn:
                    calendarIssuedOn.set(year, month, dayOfMonth, 0, 0);
                    tvIssuedOn.setText(DateTimeUtils.formatSimpleDate(selectedDate.getTimeInMillis()));
                    tvIssuedOn.setError(null);
                    break;
                case R.id.activityAddEstimateTvExpiresOn:
                    calendarExpiresOn.set(year, month, dayOfMonth, 0, 0);
                    tvExpiresOn.setText(DateTimeUtils.formatSimpleDate(selectedDate.getTimeInMillis()));
                    tvExpiresOn.setError(null);
                    break;
                case R.id.activityAddEstimateTvStartDate:
                    calendarStartDate.set(year, month,
                            dayOfMonth,
                            calendarStartDate.get(Calendar.HOUR_OF_DAY),
                            calendarStartDate.get(Calendar.MINUTE));
                    tvStartDate.setText(DateTimeUtils.formatSimpleDate(selectedDate.getTimeInMillis()));
                    break;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // Relabels both buttons with the app's strings. Passing the dialog itself as the click
        // listener keeps the picker's own confirm and cancel handling.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), dialog);
        dialog.show();
    }

    /**
     * Changes only hour and minute on the start calendar and keeps its date. The false argument
     * opens the picker in 12-hour mode, starting at the current time.
     */
    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog dialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            calendarStartDate.set(calendarStartDate.get(Calendar.YEAR),
                    calendarStartDate.get(Calendar.MONTH),
                    calendarStartDate.get(Calendar.DATE),
                    hourOfDay,
                    minute);
            tvStartTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(calendarStartDate));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                false);
        dialog.show();
    }

    /**
     * The total, discount and tax values below are read back from the views, so they are whatever
     * the presenter last formatted or the user typed.
     */
    private String getTotalPrice() {
        return tvTotal.getText().toString();
    }

    private String getDiscount() {
        return etDiscount.getText().toString();
    }

    private String getTaxAmount() {
        return tvTaxTotal.getText().toString();
    }

    /**
     * The last remaining item cannot be deleted. The destroy flag is set before removal on an
     * object shared with lineItemsForApi, so the deleted item is still submitted, marked for
     * deletion.
     */
    @Override
    public void onDeleteLineItem(LineItem lineItem, int position) {
        if (lineItemsAdapter != null && lineItemsAdapter.getLineItems() != null
                && lineItemsAdapter.getLineItems().size() == 1) {
            Toast.makeText(getApplicationContext(), R.string.last_line_item_cant_be_deleted, Toast.LENGTH_SHORT).show();
            return;
        }
        lineItemsAdapter.getLineItems().get(position).setDestroy(true);
        lineItemsAdapter.getLineItems().remove(position);
        lineItemsAdapter.notifyDataSetChanged();
        calculateTotalPrice();
    }

    /**
     * Sends the item as JSON together with its position. The result comes back on request code 0
     * and, when it carries is_edit, replaces the item at that position.
     */
    @Override
    public void onLineItemClick(LineItem lineItem, int position) {
        Intent intent = new Intent(getApplicationContext(), AddLineItemsActivity.class);
        if (selectedTaxRate != null) {
            intent.putExtra("is_taxable", selectedTaxRate.isServiceTaxable());
        }
        intent.putExtra("line_item", new Gson().toJson(lineItem, LineItem.class));
        intent.putExtra("position", position);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onPhotoItemClick(PhotoAttachment photoAttachment, int position) {
        if (estimate != null) {
            Intent i = new Intent(this, PhotoDetailsActivity.class);
            i.putExtra("estimate", new Gson().toJson(estimate));
            i.putExtra("photo_position", position);
            i.putExtra("is_edit", true);
            startActivity(i);
        }
    }

    @Override
    public void onDeletePhotoClick(PhotoAttachment photoAttachment, int position) {
        presenter.deletePhoto(photoAttachment, position);
    }

    /**
     * The cached image for the URL is invalidated before removal, so Picasso does not show a stale
     * copy of it later. When the last photo goes, the empty placeholder replaces the grid.
     */
    @Override
    public void displayPhotoDeleted(PhotoAttachment photoAttachment, int position) {
        if (photosAdapter != null && photosAdapter.getPhotoAttachments() != null) {
            Picasso.get().invalidate(photoAttachment.getAttachmentUrl());
            photosAdapter.getPhotoAttachments().remove(position);
            photosAdapter.notifyDataSetChanged();
            if (photosAdapter.getPhotoAttachments().isEmpty()) {
                rvPhotos.setVisibility(View.GONE);
                tvNoPhotos.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void displayPhotoNotDeleted() {
        Toast.makeText(getApplicationContext(), getString(R.string.photo_not_deleted), Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirming save on exit runs the same validation path as the save menu item, so an invalid
     * estimate shows its errors instead of being saved.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        validateEstimate();
    }
}
