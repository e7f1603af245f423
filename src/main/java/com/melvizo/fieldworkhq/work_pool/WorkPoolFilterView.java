/*
 * A sliding filter panel that lets the user pick a start and end date for the work pool and
 * reports them to listeners. Tapping a date heading expands its section, and tapping the value or
 * its icon opens a date picker through FilterUtils. The picker's callback, onFilterDateSelected,
 * writes the chosen text into the label and the matching date field. Apply reads both dates
 * through getDateFrom and getDateTo, which return null while a label still shows the placeholder
 * string, and hands them to the WorkPoolListener; reset and close go to the FilterListener.
 * setListener must be called before any of those buttons is tapped.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFilter;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.utils.FilterUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WorkPoolFilterView extends RelativeLayout implements BaseFilter, FilterListener.DatePickerListener {

    @BindView(R.id.workPoolFilterElDateTo)          ExpandableLayout elDateTo;
    @BindView(R.id.workPoolFilterElDateFrom)        ExpandableLayout elDateFrom;

    @BindView(R.id.workPoolFilterTvDateToValue)     TextView tvDateTo;
    @BindView(R.id.workPoolFilterTvDateFromValue)   TextView tvDateFrom;

    private FilterListener filterListener;
    private FilterListener.WorkPoolListener workPoolListener;

    /**
     * Dates picked by the user; both start as the placeholder string and only count while the
     * matching label no longer shows that placeholder.
     */
    private String apiStartDate, apiEndDate;


    public WorkPoolFilterView(Context context) {
        super(context);
        init();
    }

    public WorkPoolFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void init() {
        // Inflates the panel layout into this view itself and binds the annotated fields and click
        // handlers; this must run before any bound field is used.
        View view = inflate(getContext(), R.layout.layouut_work_pool_filter, this);
        ButterKnife.bind(view);
        setDefaultValueForCalendarTexts();
    }

    private void setDefaultValueForCalendarTexts() {
        apiStartDate = getContext().getString(R.string.add_new_calendar_date);
        apiEndDate = getContext().getString(R.string.add_new_calendar_date);
    }

    public void setListener(FilterListener filterListener, FilterListener.WorkPoolListener workPoolListener) {
        this.filterListener = filterListener;
        this.workPoolListener = workPoolListener;
    }

    @OnClick(R.id.apply)
    @Override
    public void onApplyClicked() {
        workPoolListener.onFilterWorkPoolResult(getDateFrom(), getDateTo());
    }

    @OnClick(R.id.reset)
    @Override
    public void onResetClicked() {
        filterListener.onFilterReset();
    }

    @OnClick(R.id.close)
    @Override
    public void onCloseClicked() {
        filterListener.onFilterClosed();
    }

    @OnClick(R.id.workPoolFilterTvDateTo)
    void onDateToClick() {
        // toggle(true) animates the section open or shut, depending on its current state.
        elDateTo.toggle(true);
    }

    @OnClick(R.id.workPoolFilterTvDateFrom)
    void onDateFromClick() {
        elDateFrom.toggle(true);
    }

    @OnClick({R.id.workPoolFilterTvDateToValue, R.id.workPoolFilterIvDateTo})
    void onDateToValueClick() {
        FilterUtils.showDatePicker(getContext(), "date_to", this);
    }

    @OnClick({R.id.workPoolFilterTvDateFromValue, R.id.workPoolFilterIvDateFrom})
    void onDateFromValueClick() {
        FilterUtils.showDatePicker(getContext(), "date_from", this);
    }

    @Override
    public void onFilterDateSelected(String apiDate, String viewDate, String type) {
        if("date_from".equals(type)) {
            tvDateFrom.setText(viewDate);
            apiStartDate = viewDate;
        } else if("date_to".equals(type)) {
            tvDateTo.setText(viewDate);
            apiEndDate = viewDate;
        }
    }

    public String getDateFrom() {
        // The placeholder check is case-insensitive and uses the label text, so after resetFilters
        // the stale stored date is dropped here and null is returned.
        if(getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(tvDateFrom.getText().toString())) {
            apiStartDate = null;
            return null;
        } else {
            return formatDateForApi(apiStartDate);
        }
    }

    public String getDateTo() {
        if(getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(tvDateTo.getText().toString())) {
            apiEndDate = null;
            return null;
        } else {
            return formatDateForApi(apiEndDate);
        }
    }

    /**
     * Replaces every hyphen with a slash, so "a-b-c" becomes "a/b/c"; it expects a non-null value.
     */
    private static String formatDateForApi(String date) {
        return date.replace("-", "/");
    }

    /**
     * Restores both labels to the placeholder and collapses both sections; the stored dates are
     * left alone because getDateFrom and getDateTo ignore them while the labels show the
     * placeholder.
     */
    public void resetFilters() {
        tvDateFrom.setText(getResources().getString(R.string.add_new_calendar_date));
        tvDateTo.setText(getResources().getString(R.string.add_new_calendar_date));
        elDateTo.collapse(true);
        elDateFrom.collapse(true);
    }
}
