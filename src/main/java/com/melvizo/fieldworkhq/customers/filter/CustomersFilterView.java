/*
 * Drives a customer filter panel with four sections, each in an expandable layout: status radio
 * boxes in a list, a postal code field, a date-added picker and a single tag chosen from a dialog.
 * The host must supply the listeners and a fragment manager before the buttons are used. Apply
 * gathers the four values, using null for any that are unset, and passes them to the customer
 * result listener. Reset clears them and notifies the filter listener. Date and tag choices come
 * back through callbacks from the date picker and TagsDialog and are held in fields until apply.
 */
package com.melvizo.fieldworkhq.customers.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFilter;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.utils.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CustomersFilterView extends RelativeLayout implements BaseFilter,
                                                                   FilterListener.DatePickerListener,
                                                                   TagsDialog.TagsDialogListener {
	public CustomersFilterView(Context context) {
		super(context);
		init();
	}

	public CustomersFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@BindView(R.id.customersFilterElStatus)
	ExpandableLayout         elStatus;
	@BindView(R.id.customersFilterRvStatus)
	RecyclerView             rvStatus;
	@BindView(R.id.customersFilterTvPostalCode)
	TextView                 tvPostalCode;
	@BindView(R.id.customersFilterElPostalCode)
	ExpandableLayout         elPostalCode;
	@BindView(R.id.customersFilterEtPostalCode)
	EditText                 etPostalCode;


	@BindView(R.id.customersFilterElDateAdded)
	ExpandableLayout elDateAdded;
	@BindView(R.id.customersFilterTvDateAddedValue)
	TextView         tvDateAdded;
	@BindView(R.id.customersFilterTvTags)
	TextView tvTags;

	private FilterRadioBoxAdapter statusAdapter;

	/**
	 * Backing list shared with statusAdapter; setUpRecyclerView refills it in place so the adapter
	 * reads the same instance.
	 */
	private List<RadioBoxItem> statusFilters;
	private FilterListener       filterListener;
	private FilterListener.CustomerResultListener customerResultListener;
	private FragmentManager        fragmentManager;
	/**
	 * Date in the form the picker returns for the API, or null when none is chosen; the visible
	 * text is kept separately in tvDateAdded.
	 */
	private String                 apiAddedDate;
	/**
	 * Tag choices supplied by setTags; onTagsClick shows no dialog while this is null or empty.
	 */
	private List<String>           tags;
	private String                 selectedTag;


	@Override
	public void init() {
		// Inflates the layout into this view and binds the annotated fields and click handlers.
		// Both constructors call this, so the views are bound before any other method can touch
		// them.
		ButterKnife.bind(inflate(getContext(), R.layout.layout_customers_filter, this));
		setUpRecyclerView();
	}

	private void setUpRecyclerView() {
		statusFilters = new ArrayList<>();
		rvStatus.setLayoutManager(new LinearLayoutManager(getContext()));
		rvStatus.setNestedScrollingEnabled(true);
		// The adapter holds the statusFilters reference, so the clear and addAll below change its
		// data, and notifyDataSetChanged redraws the list.
		statusAdapter = new FilterRadioBoxAdapter(getContext(), statusFilters);
		rvStatus.setAdapter(statusAdapter);
		statusFilters.clear();
		statusFilters.addAll(FilterUtils.getCustomersStatuses(getContext()));
		statusAdapter.notifyDataSetChanged();
	}

	public void setFilterListener(FilterListener filterListener,
                                      FilterListener.CustomerResultListener customerResultListener) {
		this.filterListener = filterListener;
        this.customerResultListener = customerResultListener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	@OnClick(R.id.filterTvName)
	void onFilterNameClick() {
		elStatus.toggle(true);
	}

	@OnClick(R.id.close)
	@Override
	public void onCloseClicked() {
		hideKeypad();
		// Requires setFilterListener first; a null filterListener throws here and in
		// onResetClicked.
		filterListener.onFilterClosed();
	}

	@OnClick(R.id.apply)
	@Override
	public void onApplyClicked() {
		hideKeypad();
		customerResultListener.onFilterCustomerResult(getStatusFilter(),
                                                      getPostalCode(),
                                                      getDateAdded(),
                                                      getTags());
	}

	@OnClick(R.id.reset)
	@Override
	public void onResetClicked() {
		hideKeypad();

		FilterUtils.resetRadioBoxes(statusFilters, statusAdapter);
		etPostalCode.setText(null);

		// Passing false closes each section without animation.
		elStatus.collapse(false);
		elPostalCode.collapse(false);
		elDateAdded.collapse(false);
		tvDateAdded.setText(getResources().getString(R.string.add_new_calendar_date));
		apiAddedDate = null;
		resetTags();
		filterListener.onFilterReset();
	}

	@OnClick(R.id.customersFilterTvPostalCode)
	void onPostalCodeClick() {
		elPostalCode.toggle(true);
	}

	@OnClick(R.id.customersFilterTvDateAdded)
	void onDateAdded() {
		elDateAdded.toggle(true);
	}

	@OnClick({R.id.customersFilterIvDateAdded, R.id.customersFilterTvDateAddedValue})
	void onDateToValueClick() {
		FilterUtils.showDatePickerForCustomersDateAdded(getContext(), "date_to", this);
	}

	@OnClick(R.id.customersFilterTvTags)
	void onTagsClick() {
		if(tags != null && !tags.isEmpty()) {
			// The dialog receives the tags as an array under the key "Tags", which
			// TagsDialog.setArguments reads back.
			final String[] tagArray = tags.toArray(new String[0]);
			TagsDialog     dialog   = new TagsDialog();
			dialog.setListener(this);
			Bundle bundle = new Bundle();
			bundle.putStringArray("Tags", tagArray);
			dialog.setArguments(bundle);
			// fragmentManager must have been set through setFragmentManager before a tag can be
			// chosen.
			dialog.show(fragmentManager, "tagsDialog");
		}
	}

	/**
	 * Returns the first selected status, or null if none is selected. The adapter's toggle leaves
	 * at most one selection among items with distinct text.
	 */
	public String getStatusFilter() {
		if(FilterUtils.getSelectedRadioBoxes(statusFilters).isEmpty()) {
			return null;
		}
		return FilterUtils.getSelectedRadioBoxes(statusFilters).get(0);
	}

	public String getPostalCode() {
		// An empty field yields null rather than an empty string, so the listener sees an unset
		// filter as null.
		if(TextUtils.isEmpty(etPostalCode.getText().toString())) {
			return null;
		}
		return etPostalCode.getText().toString();
	}

	public String getTags() {
		if(TextUtils.isEmpty(selectedTag)) {
			return null;
		}
		return selectedTag;
	}

	public String getDateAdded() {
		// A stored date equal to the placeholder label, ignoring case, is cleared to null. A null
		// date stays null, because equalsIgnoreCase(null) is false.
		if(getContext().getString(R.string.add_new_calendar_date)
		               .equalsIgnoreCase(apiAddedDate)) {
			apiAddedDate = null;
		}
        return apiAddedDate;
    }

	public void hideKeypad() {
		if(getContext() != null) {
			final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);

			// Casts the context to AppCompatActivity, so this view must sit in such an activity.
			// The method returns quietly when nothing has focus.
			final View view =
					((AppCompatActivity) getContext()).getCurrentFocus();
			if(view == null || view.getWindowToken() == null || imm == null) {
				return;
			}
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
    public void onFilterDateSelected(String apiDate, String displayDate, String title) {
        tvDateAdded.setText(displayDate);
        apiAddedDate = apiDate;
    }

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	private void resetTags() {
		selectedTag = null;
		tvTags.setText(getContext().getString(R.string.tags));
	}

	@Override
	public void onTagClickListener(String tag) {
		selectedTag = tag;
		// Appends the chosen tag to the label: if the label reads "Tags" and the tag is "vip", the
		// text becomes "Tags: vip". resetTags restores the bare label.
		tvTags.setText(getContext().getString(R.string.tags) + ": " + tag);

    }
}
