/*
 * Hosts the estimates filter panel. It inflates its layout, binds the views, fills the status list
 * from FilterUtils and lays out collapsible sections for status, the two dates and technicians.
 * Choices are held in fields (customer, service location, API-format dates) and in the two
 * radio-box lists. The host fills these through setServiceTechnicians, setSelectedCustomer and
 * setSelectedServiceLocation. On Apply the getters turn that state into nullable values passed to
 * the EstimateResultListener, and Reset clears it all before telling the FilterListener.
 * setFilterListener must be called before any close, apply, reset, customer or service-location
 * click, because those handlers use the listeners without a null check.
 */
package com.melvizo.fieldworkhq.estimates.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFilter;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.filter.FilterRadioBoxAdapter;
import com.melvizo.fieldworkhq.customers.filter.RadioBoxItem;
import com.melvizo.fieldworkhq.utils.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class EstimatesFilterView extends RelativeLayout implements BaseFilter, FilterListener.DatePickerListener {

    @BindView(R.id.estimatesFilterRlCustomer)
    RelativeLayout rlCustomer;
    @BindView(R.id.estimatesFilterTvCustomer)
    TextView tvCustomer;
    @BindView(R.id.estimatesFilterTvServiceLocation)
    TextView tvServiceLocation;
    @BindView(R.id.estimatesFilterElDateTo)
    ExpandableLayout elDateTo;
    @BindView(R.id.estimatesFilterElDateFrom)
    ExpandableLayout elDateFrom;
    @BindView(R.id.estimatesFilterElTechnician)
    ExpandableLayout elTechnicians;
    @BindView(R.id.estimatesFilterExpandbleLayout)
    ExpandableLayout elStatus;

    @BindView(R.id.estimatesFilterRvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.estimatesFilterTvDateToValue)
    TextView tvDateTo;
    @BindView(R.id.estimatesFilterTvDateFromValue)
    TextView tvDateFrom;
    @BindView(R.id.estimatesFilterRvTechnician)
    RecyclerView rvTechnicians;
    @BindView(R.id.estimatesFilterTvTechnicianName)
    TextView tvTechnician;

    /**
     * Status choices; this class creates the list object once in setUpStatuses and never reassigns
     * it, only clearing or refilling its contents.
     */
    private List<RadioBoxItem> statusFilters;
    private FilterRadioBoxAdapter statusAdapter;
    /**
     * Dates in the form the API expects, set from the date picker; null means no bound on that
     * side. apiEndDate backs "date to" and apiStartDate backs "date from".
     */
    private String apiEndDate;
    private String apiStartDate;
    private List<RadioBoxItem> techniciansFilters;
    private FilterRadioBoxAdapter techniciansAdapter;
    private FilterListener.EstimateResultListener estimateResultListener;
    private FilterListener filterListener;
    private CustomerDetails selectedCustomer;
    /**
     * Copied from selectedServiceLocation only when Apply is pressed; resetFilters and
     * resetServiceLocation set it back to null.
     */
    private Integer serviceLocationId;
    private ServiceLocation selectedServiceLocation;

    public EstimatesFilterView(Context context) {
        super(context);
        init();
    }

    public EstimatesFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void init() {
        // Inflating with this as root attaches the layout to this view and returns it, so the
        // binding targets the view itself. Binding must come before the setup calls, because they
        // use rvStatus and rvTechnicians.
        View view = inflate(getContext(), R.layout.layout_estimates_filter, this);
        ButterKnife.bind(view);
        setUpStatuses();
        setUpTechnicians();
    }

    private void setUpStatuses() {
        statusFilters = new ArrayList<>();
        rvStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStatus.setNestedScrollingEnabled(true);
        statusAdapter = new FilterRadioBoxAdapter(getContext(), statusFilters);
        rvStatus.setAdapter(statusAdapter);
        // The list is filled in place after it is handed to the adapter, and notifyDataSetChanged
        // then redraws the rows.
        statusFilters.clear();
        statusFilters.addAll(FilterUtils.getEstimatesStatuses(getContext()));
        statusAdapter.notifyDataSetChanged();
    }

    private void setUpTechnicians() {
        // Starts empty; technician rows appear only after setServiceTechnicians is called.
        techniciansFilters = new ArrayList<>();
        rvTechnicians.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTechnicians.setNestedScrollingEnabled(true);
        techniciansAdapter = new FilterRadioBoxAdapter(getContext(), techniciansFilters);
        rvTechnicians.setAdapter(techniciansAdapter);
    }

    public void setFilterListener(FilterListener filterListener, FilterListener.EstimateResultListener estimateResultListener) {
        this.filterListener = filterListener;
        this.estimateResultListener = estimateResultListener;
    }

    public void hideCustomerFilter() {
        rlCustomer.setVisibility(GONE);
    }

    @OnClick(R.id.estimatesFilterTvName)
    void onFilterNameClick() {
        elStatus.toggle(true);
    }

    @OnClick(R.id.estimatesFilterTvDateTo)
    void onDateToClick() {
        elDateTo.toggle(true);
    }

    @OnClick(R.id.estimatesFilterTvDateFrom)
    void onDateFromClick() {
        elDateFrom.toggle(true);
    }

    @OnClick(R.id.estimatesFilterTvTechnicianName)
    void onTechnicianClick() {
        elTechnicians.toggle(true);
    }

    @Override
    @OnClick(R.id.close)
    public void onCloseClicked() {
        filterListener.onFilterClosed();
    }

    @Override
    @OnClick(R.id.apply)
    public void onApplyClicked() {
        // With no location selected, serviceLocationId keeps its current value, which is null
        // after resetFilters or resetServiceLocation.
        if (selectedServiceLocation != null) {
            serviceLocationId = selectedServiceLocation.getId();
        }
        // Each argument is null when its filter is unset.
        estimateResultListener.onFilterEstimateResult(getStatusFilter(), getDateTo(), getDateFrom(),
                getTechnicianFilter(), getCustomerId(), serviceLocationId);
    }

    @Override
    @OnClick(R.id.reset)
    public void onResetClicked() {
        // Local state is cleared before the listener is told, so anything it reads back through
        // the getters sees the empty filter.
        resetFilters();
        filterListener.onFilterReset();
    }

    @OnClick(R.id.estimatesFilterTvCustomer)
    void onCustomerClick() {
        estimateResultListener.onCustomerClick();
    }

    @OnClick(R.id.estimatesFilterTvServiceLocation)
    void onServiceLocationClick() {
        // The listener is given the customer's id, so with no customer chosen only a short toast
        // is shown and the listener is not called.
        if (selectedCustomer != null) {
            estimateResultListener.onServiceLocationClick(selectedCustomer.getId());
        } else {
            Toast.makeText(getContext(), R.string.please_select_customer_first, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets customer, location and both dates to null and restores each label's placeholder string.
     * It also resets both radio-box lists through FilterUtils and collapses every expandable
     * section with animation. The technician list keeps its rows.
     */
    public void resetFilters() {
        selectedCustomer = null;
        selectedServiceLocation = null;
        serviceLocationId = null;
        tvCustomer.setText(getResources().getString(R.string.customer));
        tvServiceLocation.setText(R.string.service_location);
        FilterUtils.resetRadioBoxes(statusFilters, statusAdapter);
        tvDateFrom.setText(getResources().getString(R.string.add_new_calendar_date));
        tvDateTo.setText(getResources().getString(R.string.add_new_calendar_date));
        apiEndDate = null;
        apiStartDate = null;
        elDateFrom.collapse(true);
        elDateTo.collapse(true);
        elTechnicians.collapse(true);
        elStatus.collapse(true);
        FilterUtils.resetRadioBoxes(techniciansFilters, techniciansAdapter);
    }

    @OnClick({R.id.estimatesFilterTvDateToValue, R.id.estimatesFilterIvDateTo})
    void onDateToValueClick() {
        // The tag "date_to" comes back as the title in onFilterDateSelected and must match the
        // string compared there; this view receives the callback.
        FilterUtils.showDatePicker(getContext(), "date_to", this);
    }

    @OnClick({R.id.estimatesFilterTvDateFromValue, R.id.estimatesFilterIvDateFrom})
    void onDateFromValueClick() {
        FilterUtils.showDatePicker(getContext(), "date_from", EstimatesFilterView.this);
    }

    public void setServiceTechnicians(List<ServiceTechnician> serviceTechnicians) {
        techniciansFilters.clear();
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            // Each technician's id must be non-null, since toString is called on it. The rows are
            // rebuilt from the given list, replacing any earlier ones.
            techniciansFilters.add(new RadioBoxItem(serviceTechnician.getName(), serviceTechnician.getId().toString()));
        }
        techniciansAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilterDateSelected(String apiDate, String display, String title) {
        // The display text goes to the label and the API value to the field. Titles other than the
        // two picker tags are ignored.
        if ("date_from".equals(title)) {
            tvDateFrom.setText(display);
            apiStartDate = apiDate;
        } else if ("date_to".equals(title)) {
            tvDateTo.setText(display);
            apiEndDate = apiDate;
        }
    }

    public String getDateFrom() {
        // If the stored value equals the placeholder text, ignoring case, the field itself is
        // cleared, so later reads also return null.
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(apiStartDate)) {
            apiStartDate = null;
        }
        return apiStartDate;
    }

    public String getDateTo() {
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(apiEndDate)) {
            apiEndDate = null;
        }
        return apiEndDate;
    }

    public String getStatusFilter() {
        // Returns the first selected entry, or null when nothing is selected; only the first is
        // used even if several are marked.
        return FilterUtils.getSelectedRadioBoxes(statusFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(statusFilters).get(0);
    }

    public String getTechnicianFilter() {
        // Same rule as getStatusFilter, applied to the technician list.
        return FilterUtils.getSelectedRadioBoxes(techniciansFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(techniciansFilters).get(0);
    }

    private Integer getCustomerId() {
        return selectedCustomer != null ? selectedCustomer.getId() : null;
    }

    public void setSelectedCustomer(CustomerDetails customer) {
        this.selectedCustomer = customer;
        displayCustomerName(customer);
    }

    private void displayCustomerName(CustomerDetails customer) {
        // The customer must be non-null. When its single name field is empty, the label falls back
        // to the first and last name joined by Utils. Either way the text is the
        // customer_with_two_dots string, a space, then the name.
        if (Utils.isEmpty(customer.getName())) {
            tvCustomer.setText(getContext().getString(R.string.customer_with_two_dots) + " " +
                    Utils.joinFirstAndLastName(customer.getFirstName(), customer.getLastName()));
        } else {
            tvCustomer.setText(getContext().getString(R.string.customer_with_two_dots) + " " + customer.getName());
        }
    }

    public void setSelectedServiceLocation(ServiceLocation selectedServiceLocation) {
        this.selectedServiceLocation = selectedServiceLocation;
        // The location must be non-null. It is stored even when its name is empty, and in that
        // case the label keeps its previous text.
        if (!TextUtils.isEmpty(selectedServiceLocation.getName())) {
            tvServiceLocation.setText(getContext().getString(R.string.service_location_with_two_dots) + " " +
                    selectedServiceLocation.getName());
        }
    }

    public void resetServiceLocation() {
        // Clears only the location and leaves the selected customer and its label as they are.
        this.serviceLocationId = null;
        this.selectedServiceLocation = null;
        this.tvServiceLocation.setText(R.string.service_location);
    }
}
