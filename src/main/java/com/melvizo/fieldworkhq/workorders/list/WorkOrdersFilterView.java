/*
 * A filter panel for work orders with a from-date, a to-date and a yes/no work pool choice, each
 * in an ExpandableLayout that its header toggles. init inflates the layout into this view, binds
 * the fields, sets both dates to the placeholder string and fills the work pool radio list. Picked
 * dates arrive through onFilterDateSelected. Apply reads the dates and the work pool choice and
 * passes them to the WorkOrderListener, while Reset and Close go to the FilterListener, so
 * setListener must be called before any of those buttons is pressed.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFilter;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.filter.FilterRadioBoxAdapter;
import com.melvizo.fieldworkhq.customers.filter.RadioBoxItem;
import com.melvizo.fieldworkhq.utils.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Class is responsible for rendering work orders filter view, contains logic to filter the search results
 * by applying various filters like dateFrom, dateTo and workPool.
 */
public class WorkOrdersFilterView extends RelativeLayout implements BaseFilter, FilterListener.DatePickerListener {

    @BindView(R.id.workOrdersFilterElDateTo)
    ExpandableLayout elDateTo;
    @BindView(R.id.workOrdersFilterElDateFrom)
    ExpandableLayout elDateFrom;
    @BindView(R.id.workOrdersFilterTvDateToValue)
    TextView tvDateTo;
    @BindView(R.id.workOrdersFilterTvDateFromValue)
    TextView tvDateFrom;
    @BindView(R.id.workOrdersFilterElWorkPool)
    ExpandableLayout elWorkPool;
    @BindView(R.id.workOrdersFilterTvWorkPool)
    TextView tvWorkPool;
    @BindView(R.id.workOrdersFilterRvWorkPool)
    RecyclerView rvWorkPool;
    /**
     * Both use workPoolFilters: the adapter renders that list, and getWorkPool and resetFilters
     * read or change it.
     */
    private FilterRadioBoxAdapter workPoolAdapter;
    private List<RadioBoxItem> workPoolFilters;

    /**
     * Hold the last picked display date for each end, or the placeholder string. getDateFrom and
     * getDateTo set them to null when the text shows the placeholder.
     */
    private String apiStartDate;
    private String apiEndDate;

    private FilterListener filterListener;
    private FilterListener.WorkOrderListener workOrderListener;

    public WorkOrdersFilterView(Context context) {
        super(context);
        init();
    }

    public WorkOrdersFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void init() {
        // Binding must happen right after inflating, because loadWorkPoolFilters uses rvWorkPool
        // next.
        ButterKnife.bind(inflate(getContext(), R.layout.layout_work_orders_filter, this));
        setDefaultValueForCalendarTexts();
        loadWorkPoolFilters();
    }

    public void setListener(FilterListener listener, FilterListener.WorkOrderListener workOrderListener) {
        this.filterListener = listener;
        this.workOrderListener = workOrderListener;
    }

    private void setDefaultValueForCalendarTexts() {
        apiStartDate = getContext().getString(R.string.add_new_calendar_date);
        apiEndDate = getContext().getString(R.string.add_new_calendar_date);
    }

    private void loadWorkPoolFilters() {
        workPoolFilters = new ArrayList<>();
        rvWorkPool.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWorkPool.setNestedScrollingEnabled(true);
        // The list object is filled in place after it is given to the adapter, and
        // notifyDataSetChanged then redraws the rows.
        workPoolAdapter = new FilterRadioBoxAdapter(getContext(), workPoolFilters);
        rvWorkPool.setAdapter(workPoolAdapter);
        workPoolFilters.clear();
        workPoolFilters.addAll(FilterUtils.getWorkPoolFilters(getContext()));
        workPoolAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick(R.id.apply)
    public void onApplyClicked() {
        workOrderListener.onFilterWorkOrdersResult(getDateFrom(), getDateTo(), getWorkPool(getContext()));
    }

    @Override
    @OnClick(R.id.reset)
    public void onResetClicked() {
        resetFilters();
        filterListener.onFilterReset();
    }

    @Override
    @OnClick(R.id.close)
    public void onCloseClicked() {
        filterListener.onFilterClosed();
    }

    @OnClick(R.id.workOrdersFilterTvDateTo)
    void onDateToClick() {
        elDateTo.toggle(true);
    }

    @OnClick(R.id.workOrdersFilterTvDateFrom)
    void onDateFromClick() {
        elDateFrom.toggle(true);
    }

    @OnClick(R.id.workOrdersFilterTvWorkPool)
    void onWorkPoolClick() {
        elWorkPool.toggle(true);
    }

    @OnClick({R.id.workOrdersFilterIvDateTo, R.id.workOrdersFilterTvDateToValue})
    void onDateToValueClick() {
        FilterUtils.showDatePicker(getContext(), "date_to", this);
    }

    @OnClick({R.id.workOrdersFilterIvDateFrom, R.id.workOrdersFilterTvDateFromValue})
    void onDateFromValueClick() {
        FilterUtils.showDatePicker(getContext(), "date_from", this);
    }

    @Override
    public void onFilterDateSelected(String apiDate, String displayDate, String title) {
        if ("date_from".equals(title)) {
            tvDateFrom.setText(displayDate);
            apiStartDate = displayDate;
        } else if ("date_to".equals(title)) {
            tvDateTo.setText(displayDate);
            apiEndDate = displayDate;
        }
    }

    public String getDateFrom() {
        // The text view decides, not the field. While it shows the placeholder no date is sent and
        // null is returned; otherwise the stored date goes through formatDateForApi.
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(tvDateFrom.getText().toString())) {
            apiStartDate = null;
        } else {
            return formatDateForApi(apiStartDate);
        }
        return null;
    }

    public String getDateTo() {
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(tvDateTo.getText().toString())) {
            apiEndDate = null;
        } else {
            return formatDateForApi(apiEndDate);
        }
        return null;
    }

    public boolean getWorkPool(Context context) {
        // No selection gives false. Otherwise only the first selected value counts, and it gives
        // true only if it equals the yes string, ignoring case.
        if (FilterUtils.getSelectedRadioBoxes(workPoolFilters).isEmpty()) {
            return false;
        } else {
            String selectedValue = FilterUtils.getSelectedRadioBoxes(workPoolFilters).get(0);
            if (context.getString(R.string.yes).equalsIgnoreCase(selectedValue)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Replaces the dashes in the date with slashes.
     */
    private static String formatDateForApi(String selectedDate) {
        // For example, "a-b-c" becomes "a/b/c"; text without dashes comes back unchanged.
        return selectedDate.replace("-", "/");
    }

    public void resetFilters() {
        // Putting the placeholder text back is what makes getDateFrom and getDateTo return null
        // from now on; the fields keep the old dates until those getters run.
        tvDateFrom.setText(getResources().getString(R.string.add_new_calendar_date));
        tvDateTo.setText(getResources().getString(R.string.add_new_calendar_date));
        FilterUtils.resetRadioBoxes(workPoolFilters, workPoolAdapter);
        elDateTo.collapse(true);
        elDateFrom.collapse(true);
        elWorkPool.collapse(true);
    }
}
