/*
 * A filter panel that lets the user pick a customer, then one of that customer's service
 * locations, and reports the choice to listeners. Taps on the customer and location rows are
 * forwarded to the InvoiceListener. Selections come in through setSelectedCustomer and
 * setSelectedServiceLocation, which store them and update the row labels. Apply sends the selected
 * ids, or null for none, to the InvoiceListener, while Reset and Close go to the FilterListener.
 * setListener has to be called before those buttons are used, since their handlers call the
 * listeners directly.
 */
package com.melvizo.fieldworkhq.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFilter;
import com.melvizo.fieldworkhq.core.FilterListener;

public class InvoicesFilterView extends RelativeLayout implements BaseFilter {

    @BindView(R.id.invoiceFilterTvServiceLocation)
    TextView tvServiceLocation;
    @BindView(R.id.invoiceFilterTvCustomer)
    TextView tvCustomer;
    private CustomerDetails selectedCustomer;
    private FilterListener filterListener;
    private FilterListener.InvoiceListener invoiceListener;
    private ServiceLocation selectedServiceLocation;

    public InvoicesFilterView(Context context) {
        super(context);
        init();
    }

    public InvoicesFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void init() {
        // inflate with this view as parent returns this view, so bind resolves the fields and
        // click handlers declared here.
        View rootView = inflate(getContext(), R.layout.layout_invoices_filter, this);
        ButterKnife.bind(rootView);
    }

    public void setListener(FilterListener filterListener, FilterListener.InvoiceListener invoiceListener) {
        this.filterListener = filterListener;
        this.invoiceListener = invoiceListener;
    }

    @OnClick(R.id.layoutApplyFilterBtnApply)
    @Override
    public void onApplyClicked() {

        // Unset selections become null ids, meaning no filter on that field; a selected customer
        // with id 7 and no location sends (7, null).
        Integer customerId = selectedCustomer != null ? selectedCustomer.getId() : null;
        Integer serviceLocatoinId = selectedServiceLocation != null ? selectedServiceLocation.getId() : null;
        invoiceListener.onFilterInvoiceResult(customerId, serviceLocatoinId);
    }

    @OnClick(R.id.layoutFilterBtnReset)
    @Override
    public void onResetClicked() {
        filterListener.onFilterReset();
        // The listener is told before local state is cleared, so it still sees the filter as it
        // was at the tap.
        resetFilters();
    }

    @OnClick(R.id.layoutFilterBtnClose)
    @Override
    public void onCloseClicked() {
        filterListener.onFilterClosed();
    }

    @OnClick(R.id.invoiceFilterTvCustomer)
    void onCustomerClick() {
        invoiceListener.onCustomerClick();
    }

    @OnClick(R.id.invoiceFilterTvServiceLocation)
    void onServiceLocationClick() {
        // A location is chosen within a customer, so the listener gets the selected customer's id.
        // With no customer selected, the user sees a toast and nothing is forwarded.
        if (selectedCustomer != null) {
            invoiceListener.onServiceLocationClick(selectedCustomer.getId());
        } else {
            Toast.makeText(getContext(), R.string.please_select_customer_first, Toast.LENGTH_SHORT).show();
        }
    }

    public void setSelectedCustomer(CustomerDetails selectedCustomer) {
        this.selectedCustomer = selectedCustomer;
        // Changing customer drops any chosen location, which may belong to the old customer, and
        // puts the location label back to its default text.
        this.selectedServiceLocation = null;
        tvServiceLocation.setText(getContext().getString(R.string.service_location));
        displayCustomerName(selectedCustomer);
    }

    private void displayCustomerName(CustomerDetails selectedCustomer) {
        // selectedCustomer must be non-null here. An empty name falls back to the joined first and
        // last name.
        if (Utils.isEmpty(selectedCustomer.getName())) {
            tvCustomer.setText(getContext().getString(R.string.customer_with_two_dots) + Utils.joinFirstAndLastName(selectedCustomer.getFirstName(), selectedCustomer.getLastName()));
        } else {
            tvCustomer.setText(getContext().getString(R.string.customer_with_two_dots) + selectedCustomer.getName());
        }
    }

    public void setSelectedServiceLocation(ServiceLocation selectedServiceLocation) {
        this.selectedServiceLocation = selectedServiceLocation;
        // The location is stored even when its name is empty, but then the label keeps its current
        // text.
        if (!Utils.isEmpty(selectedServiceLocation.getName())) {
            tvServiceLocation.setText(getContext().getString(R.string.service_location_with_two_dots) + " " + selectedServiceLocation.getName());
        }
    }

    /**
     * Restores the unselected state: both selections null and both labels back to their plain
     * defaults, which onApplyClicked reports as null ids.
     */
    public void resetFilters() {
        selectedCustomer = null;
        selectedServiceLocation = null;
        tvCustomer.setText(getContext().getString(R.string.customer));
        tvServiceLocation.setText(getContext().getString(R.string.service_location));
    }
}
