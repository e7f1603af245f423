/*
 * Builds a filter panel for agreements from collapsible sections: status, type, agreement date,
 * renewal date, renewable, sales rep, customer and service location. The host fills the status,
 * type and sales rep lists through the setters, and passes in picked customers and service
 * locations. Header clicks expand or collapse sections; date clicks open a picker whose result
 * returns through onFilterDateSelected, tagged by a title constant. Apply reads each section back
 * into nullable values for the agreements listener. setFilterListener must be called before close,
 * apply, reset or customer clicks, because those handlers call the listeners without null checks.
 */
package com.melvizo.fieldworkhq.agreements.filter;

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
import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.users.User;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFilter;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.filter.FilterRadioBoxAdapter;
import com.melvizo.fieldworkhq.customers.filter.RadioBoxItem;
import com.melvizo.fieldworkhq.utils.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AgreementsFilterView extends RelativeLayout implements BaseFilter, FilterListener.DatePickerListener {

    /**
     * Sent to the date pickers as a title tag and matched in onFilterDateSelected to tell which
     * date was picked.
     */
    private static final String DATE_AGREEMENT = "agreement_date";
    private static final String DATE_RENEWAL = "renewal_date";

    @BindView(R.id.agreementsFilterElStatus)
    ExpandableLayout elStatus;
    @BindView(R.id.agreementsFilterElType)
    ExpandableLayout elType;
    @BindView(R.id.agreementsFilterElDate)
    ExpandableLayout elAgreementDate;
    @BindView(R.id.agreementsFilterTvDateValue)
    TextView tvAgreementDate;
    @BindView(R.id.agreementsFilterElRenewalDate)
    ExpandableLayout elRenewalDate;
    @BindView(R.id.agreementsFilterTvRenewalDateValue)
    TextView tvRenewalDate;
    @BindView(R.id.agreementsFilterElRenewable)
    ExpandableLayout elRenewable;
    @BindView(R.id.agreementsFilterElSalesReps)
    ExpandableLayout elSalesReps;
    @BindView(R.id.agreementsFilterRvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.agreementsFilterRvType)
    RecyclerView rvType;
    @BindView(R.id.agreementsFilterRvRenewable)
    RecyclerView rvRenewable;
    @BindView(R.id.agreementsFilterRvSalesReps)
    RecyclerView rvSalesReps;
    @BindView(R.id.agreementsFilterRlCustomer)
    RelativeLayout rlCustomer;
    @BindView(R.id.agreementsFilterTvCustomer)
    TextView tvCustomer;
    @BindView(R.id.agreementsFilterTvServiceLocation)
    TextView tvServiceLocation;

    private FilterRadioBoxAdapter statusAdapter;
    private List<RadioBoxItem> statusFilters;
    private FilterRadioBoxAdapter renewablesAdapter;
    private List<RadioBoxItem> renewablesFilters;
    private List<RadioBoxItem> typeFilters;
    private FilterRadioBoxAdapter typesAdapter;
    private FilterRadioBoxAdapter salesRepsAdapter;
    private List<RadioBoxItem> salesRepsFilters;
    /**
     * Receives close and reset events, while agreementsListener receives apply results and
     * customer or service-location pick requests.
     */
    private FilterListener filterListener;
    private FilterListener.AgreementsListener agreementsListener;
    private CustomerDetails selectedCustomer;
    private ServiceLocation selectedServiceLocation;
    /**
     * Cached by getServiceLocationId and keeps its last value until resetServiceLocation clears
     * it.
     */
    private Integer serviceLocationId;

    /**
     * Holds either the date picked in API form or the placeholder string from
     * setDefaultValueForCalendarTexts; the getters turn the placeholder into null.
     */
    private String apiDateForRenewalDate;
    private String apiDateForAgreementDate;

    public AgreementsFilterView(Context context) {
        super(context);
        init();
    }

    public AgreementsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void init() {
        // Passing this as the root attaches the inflated layout to this view. Binding must come
        // before the load steps, which use the bound RecyclerViews.
        View root = inflate(getContext(), R.layout.layout_agreements_filter, this);
        ButterKnife.bind(root);
        loadStatuses();
        loadTaskTypes();
        loadRenewables();
        loadSalesReps();
        setDefaultValueForCalendarTexts();
    }

    /**
     * Seeds both API date fields with the same placeholder text the date labels show, so getDate
     * and getRenewalDate can tell that no date was chosen.
     */
    private void setDefaultValueForCalendarTexts() {
        apiDateForAgreementDate = getContext().getString(R.string.add_new_calendar_date);
        apiDateForRenewalDate = getContext().getString(R.string.add_new_calendar_date);
    }

    public void setFilterListener(FilterListener listener, FilterListener.AgreementsListener agreementsListener) {
        this.filterListener = listener;
        this.agreementsListener = agreementsListener;
    }

    public void hideCustomerFilter() {
        rlCustomer.setVisibility(GONE);
    }

    /**
     * Starts with an empty list that the adapter shares. setAgreementStatuses later fills this
     * same list object, so a notifyDataSetChanged call is enough to refresh the view.
     */
    private void loadStatuses() {
        statusFilters = new ArrayList<>();
        rvStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStatus.setNestedScrollingEnabled(true);
        statusAdapter = new FilterRadioBoxAdapter(getContext(), statusFilters);
        rvStatus.setAdapter(statusAdapter);
        if (statusFilters != null) statusFilters.clear();
    }

    /**
     * Unlike status, type and sales reps, the renewable options are local: they come from
     * FilterUtils at creation instead of from the host.
     */
    private void loadRenewables() {
        renewablesFilters = new ArrayList<>();
        rvRenewable.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRenewable.setNestedScrollingEnabled(true);
        renewablesAdapter = new FilterRadioBoxAdapter(getContext(), renewablesFilters);
        rvRenewable.setAdapter(renewablesAdapter);
        renewablesFilters.clear();
        renewablesFilters.addAll(FilterUtils.getAgreementsRenewables(getContext()));
        renewablesAdapter.notifyDataSetChanged();
    }

    /**
     * Empty until setAgreementTypes is called; the adapter holds this same list.
     */
    private void loadTaskTypes() {
        typeFilters = new ArrayList<>();
        rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvType.setNestedScrollingEnabled(true);
        typesAdapter = new FilterRadioBoxAdapter(getContext(), typeFilters);
        rvType.setAdapter(typesAdapter);
        if (typeFilters != null) typeFilters.clear();
    }

    /**
     * Filled later by setSalesReps.
     */
    private void loadSalesReps() {
        salesRepsFilters = new ArrayList<>();
        rvSalesReps.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSalesReps.setNestedScrollingEnabled(true);
        salesRepsAdapter = new FilterRadioBoxAdapter(getContext(), salesRepsFilters);
        rvSalesReps.setAdapter(salesRepsAdapter);
    }

    /**
     * The row header only expands or collapses the section; the picker opens from the text or icon
     * handled below.
     */
    @OnClick(R.id.agreementsFilterLlDate)
    void onAgreementDateClick() {
        elAgreementDate.toggle(true);
    }

    @OnClick({R.id.agreementsFilterTvDate, R.id.agreementsFilterIvShowDate})
    void onAgreementDate() {
        FilterUtils.showDatePicker(getContext(), DATE_AGREEMENT, this);
    }

    @OnClick(R.id.agreementsFilterLlRenewalDate)
    void onRenewalDateClick() {
        elRenewalDate.toggle(true);
    }

    @OnClick({R.id.agreementsFilterTvRenewalDate, R.id.agreementsFilterIvShowRenewalDate})
    void onRenewalDate() {
        // Renewal dates use a separate picker helper, whose state resetFilters clears through
        // FilterUtils.resetRenewalCalendar.
        FilterUtils.showDatePickerForAgreementRenewal(getContext(), DATE_RENEWAL, this);
    }

    @OnClick(R.id.agreementsFilterLlStatus)
    void onStatusClick() {
        elStatus.toggle(true);
    }

    @OnClick(R.id.agreementsFilterLlType)
    void onTypeClick() {
        elType.toggle(true);
    }

    @Override
    @OnClick(R.id.filterIvClose)
    public void onCloseClicked() {
        filterListener.onFilterClosed();
    }

    @OnClick(R.id.agreementsFilterTvRenewable)
    public void onRenewableNameClick() {
        elRenewable.toggle(true);
    }

    @OnClick(R.id.agreementsFilterTvSalesRep)
    public void onSalesRepsNameClick() {
        elSalesReps.toggle(true);
    }

    @Override
    @OnClick(R.id.filterTvApply)
    public void onApplyClicked() {
        // Each argument is null when its section has no selection, so the listener receives only
        // the filters the user set. For example, a status-only selection passes a lowercase status
        // and six nulls.
        agreementsListener.onFilterAgreementResult(getStatusFilter(),
                getTypeFilter(),
                getDate(),
                getRenewalDate(),
                getRenewableFilter(),
                getSalesRepsFilter(),
                getCustomerId());
    }

    private Integer getCustomerId() {
        return selectedCustomer != null ? selectedCustomer.getId() : null;
    }

    /**
     * Refreshes the cache only when a location is selected. Otherwise it returns the previous id,
     * which is null after resetServiceLocation.
     */
    private Integer getServiceLocationId() {
        if (selectedServiceLocation != null) {
            serviceLocationId = selectedServiceLocation.getId();
        }
        return serviceLocationId;
    }

    @OnClick(R.id.agreementsFilterTvCustomer)
    void onCustomerClick() {
        agreementsListener.onCustomerClick();
    }

    @OnClick(R.id.agreementsFilterTvServiceLocation)
    void onServiceLocationClick() {
        // A service location can only be picked within a customer, so the customer's id is
        // forwarded and a toast is shown when none is selected.
        if (selectedCustomer != null)
            agreementsListener.onServiceLocationClick(selectedCustomer.getId());
        else
            Toast.makeText(getContext(), R.string.please_select_customer_first, Toast.LENGTH_SHORT).show();
    }

    @Override
    @OnClick(R.id.filterTvReset)
    public void onResetClicked() {
        // Local state is cleared before the host is told, so the host sees an empty filter when it
        // reacts.
        resetFilters();
        filterListener.onFilterReset();
    }

    /**
     * Restores every section to its starting state: no customer or location, no checked radio
     * boxes, placeholder date labels and API values, and all sections collapsed.
     */
    public void resetFilters() {
        selectedCustomer = null;
        FilterUtils.resetRadioBoxes(renewablesFilters, renewablesAdapter);
        FilterUtils.resetRadioBoxes(statusFilters, statusAdapter);
        FilterUtils.resetRadioBoxes(typeFilters, typesAdapter);
        FilterUtils.resetRadioBoxes(salesRepsFilters, salesRepsAdapter);
        FilterUtils.resetRenewalCalendar();
        tvRenewalDate.setText(getContext().getString(R.string.add_new_calendar_date));
        tvAgreementDate.setText(getContext().getString(R.string.add_new_calendar_date));
        tvCustomer.setText(getContext().getString(R.string.customer));
        tvServiceLocation.setText(R.string.service_location);
        // Must follow the label resets so that the API fields again equal the placeholder and the
        // getters return null.
        setDefaultValueForCalendarTexts();
        elStatus.collapse(true);
        elType.collapse(true);
        elAgreementDate.collapse(true);
        elRenewalDate.collapse(true);
        elRenewable.collapse(true);
        elSalesReps.collapse(true);
        resetServiceLocation();
    }

    @Override
    public void onFilterDateSelected(String apiDate, String displayDate, String
            title) {
        // The title is the tag this view passed to the picker. The label shows the display form
        // while the API form is kept for onApplyClicked.
        if (DATE_AGREEMENT.equals(title)) {
            tvAgreementDate.setText(displayDate);
            apiDateForAgreementDate = apiDate;
        } else if (DATE_RENEWAL.equals(title)) {
            tvRenewalDate.setText(displayDate);
            apiDateForRenewalDate = apiDate;
        }
    }

    /**
     * Replaces the options in place. Each item's value is the type id as text, for example id 7
     * becomes "7", which getTypeFilter returns.
     */
    public void setAgreementTypes(List<AgreementType> agreementTypes) {
        typeFilters.clear();
        for (AgreementType type : agreementTypes) {
            typeFilters.add(new RadioBoxItem(type.getName(), String.valueOf(type.getId())));
        }
        typesAdapter.notifyDataSetChanged();
    }

    public void setAgreementStatuses(List<AgreementStatus> agreementStatuses) {
        statusFilters.clear();

        for (AgreementStatus status : agreementStatuses) {
            // The value is the lowercased name, so a status named "Active" is returned by
            // getStatusFilter as "active".
            statusFilters.add(new RadioBoxItem(status.getName(), status.getName().toLowerCase()));
        }
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the value of the first checked status, or null when none is checked; the selection
     * is computed twice.
     */
    public String getStatusFilter() {
        return FilterUtils.getSelectedRadioBoxes(statusFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(statusFilters).get(0);
    }

    public String getTypeFilter() {
        return FilterUtils.getSelectedRadioBoxes(typeFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(typeFilters).get(0);
    }

    public String getDate() {
        // The comparison ignores case. A match also nulls the field, so later calls return null
        // without comparing again.
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(apiDateForAgreementDate)) {
            apiDateForAgreementDate = null;
        }
        return apiDateForAgreementDate;
    }

    public String getRenewalDate() {
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(apiDateForRenewalDate)) {
            apiDateForRenewalDate = null;
        }
        return apiDateForRenewalDate;
    }

    public String getRenewableFilter() {
        return FilterUtils.getSelectedRadioBoxes(renewablesFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(renewablesFilters).get(0);
    }

    public String getSalesRepsFilter() {
        return FilterUtils.getSelectedRadioBoxes(salesRepsFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(salesRepsFilters).get(0);
    }

    /**
     * Null entries are skipped. Each rep's value is the user id as text.
     */
    public void setSalesReps(List<User> salesReps) {
        salesRepsFilters.clear();
        for (User user : salesReps) {
            if (user != null)
                salesRepsFilters.add(new RadioBoxItem(user.getDisplayName(), String.valueOf(user.getId())));
        }
        salesRepsAdapter.notifyDataSetChanged();
    }

    public void setSelectedCustomer(CustomerDetails customer) {
        selectedCustomer = customer;
        displayCustomerName(customer);
    }

    /**
     * Falls back to the joined first and last name when the customer has no name. Either way, the
     * label is the "customer:" resource, a space and the name.
     */
    private void displayCustomerName(CustomerDetails customer) {
        if (Utils.isEmpty(customer.getName())) {
            tvCustomer.setText(getContext().getString(R.string.customer_with_two_dots) + " "
                    + Utils.joinFirstAndLastName(customer.getFirstName(), customer.getLastName()));
        } else {
            tvCustomer.setText(getContext().getString(R.string.customer_with_two_dots) + " "
                    + customer.getName());
        }
    }

    /**
     * The location is stored even when its name is empty, but in that case the label keeps its
     * previous text.
     */
    public void setSelectedServiceLocation(ServiceLocation serviceLocation) {
        selectedServiceLocation = serviceLocation;
        if (!TextUtils.isEmpty(serviceLocation.getName())) {
            tvServiceLocation.setText(getContext().getString(R.string.service_location_with_two_dots) + " "
                    + serviceLocation.getName());
        }
    }

    /**
     * Clears both the object and the cached id; clearing only one would let getServiceLocationId
     * return a stale id.
     */
    public void resetServiceLocation() {
        serviceLocationId = null;
        selectedServiceLocation = null;
        tvServiceLocation.setText(R.string.service_location);
    }
}
