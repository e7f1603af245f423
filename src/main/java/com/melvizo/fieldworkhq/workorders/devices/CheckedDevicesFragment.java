/*
 * Lists the inspection records already checked for one work order, with search and tap-to-edit.
 * onCreate reads the work order id from the arguments and asks the presenter to load. The
 * presenter answers through one of the four display callbacks, and each one hides the progress bar
 * and then either builds a new adapter or shows message text. These callbacks touch bound views,
 * so they must arrive after the view is bound. The last full list is kept and passed with each
 * search query, and clearing the search reloads from the presenter.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.presentation.workorders.device_inspection.checked_devices.CheckedDevicesPresenter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class CheckedDevicesFragment extends BaseFragment implements CheckedDevicesAdapter.CheckedDeviceAdapterListener,
        SearchView.SearchViewListener, CheckedDevicesPresenter.View {

    /**
     * Stays null unless the arguments carry the id; the row-click and search-clear handlers do
     * nothing while it is null.
     */
    private Integer workOrderId;

    @Inject
    CheckedDevicesPresenter presenter;

    @BindView(R.id.fragmentCheckedDevicesRv)
    RecyclerView rvCheckedDevices;

    @BindView(R.id.fragmentCheckedDevicesTvNoCheckedDevices)
    TextView tvNoCheckedDevices;

    @BindView(R.id.fragmentCheckedDevicesSv)
    SearchView searchView;

    @BindView(R.id.fragmentCheckedDevicesPb)
    ProgressBar progressBar;

    private CheckedDevicesAdapter checkedDevicesAdapter;

    /**
     * Set only by displayCheckedDevices, because search results are not stored. Each query
     * therefore works against the last full list, which is still null if no load has finished.
     */
    private List<InspectionRecord> checkedDevices;

    /**
     * putInt unboxes workOrderId, so passing null throws a NullPointerException here.
     */
    public static CheckedDevicesFragment newInstance(Integer workOrderId) {
        CheckedDevicesFragment checkedDevicesFragment = new CheckedDevicesFragment();


        Bundle bundle = new Bundle();
        bundle.putInt("work_order_id", workOrderId);

        checkedDevicesFragment.setArguments(bundle);
        return checkedDevicesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView and the load, since presenter is null until inject
        // fills it.
        injector().inject(this);
        presenter.setView(this);
        if (getArguments() != null && getArguments().containsKey("work_order_id")) {
            workOrderId = getArguments().getInt("work_order_id");
            presenter.getCheckedDevices(workOrderId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the setView and load begun in onCreate, ending the presenter's work at the
        // matching lifecycle point.
        presenter.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCheckedDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        searchView.setListener(this);
    }

    /**
     * A null list is ignored and leaves the screen as it was. Otherwise the old adapter is dropped
     * and a fresh one is built, so each result replaces the whole list instead of updating it.
     */
    private void createCheckedDevicesAdapter(List<InspectionRecord> inspectionRecords) {
        if (inspectionRecords != null) {
            clearAdapter();
            displayDevices();
            checkedDevicesAdapter = new CheckedDevicesAdapter(inspectionRecords, this);
            rvCheckedDevices.setAdapter(checkedDevicesAdapter);
        }
    }

    private void clearAdapter() {
        if (checkedDevicesAdapter != null) {
            checkedDevicesAdapter = null;
            // The adapter is detached from the RecyclerView as well as from the field, so the old
            // list's rows stop being shown.
            rvCheckedDevices.setAdapter(null);
        }
    }

    private void displayDevices() {
        rvCheckedDevices.setVisibility(View.VISIBLE);
        tvNoCheckedDevices.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedDevicesClick(InspectionRecord checkedDevice) {
        if (workOrderId != null) {
            // The record goes to the activity as a JSON string under "checked_device", next to
            // is_edit and the work order id.
            String checkedDeviceJson = new Gson().toJson(checkedDevice, InspectionRecord.class);
            Intent intent = new Intent(getContext(), DeviceInspectionActivity.class);
            intent.putExtra("is_edit", true);
            intent.putExtra("checked_device", checkedDeviceJson);
            intent.putExtra("work_order_id", workOrderId);
            // FLAG_ACTIVITY_FORWARD_RESULT passes the host activity's result target on to the new
            // activity, so any result it sets goes to whoever started the host.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onSearchInputChanged(String query) {
        presenter.searchCheckedDevices(query, checkedDevices);
    }

    @Override
    public void onSearchCleared() {
        if (workOrderId != null) {
            // The query is reset and the adapter cleared before reloading, so old results
            // disappear until the presenter answers.
            searchView.resetSearchViewQuery();
            clearAdapter();
            presenter.getCheckedDevices(workOrderId);
        }
    }

    @Override
    public void onSortClicked(boolean sorted) {
        // No sort for inspection records
    }

    @Override
    public void displayCheckedDevices(List<InspectionRecord> checkedDevices) {
        this.checkedDevices = checkedDevices;
        progressBar.setVisibility(View.GONE);
        createCheckedDevicesAdapter(checkedDevices);
    }

    @Override
    public void displaySearchedCheckedDevices(List<InspectionRecord> checkedDevices) {
        progressBar.setVisibility(View.GONE);
        createCheckedDevicesAdapter(checkedDevices);
    }

    @Override
    public void displayCheckedDeviceLoadingError() {
        clearAdapter();
        rvCheckedDevices.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // The same text view serves both the error state and the empty state; only the string
        // differs.
        tvNoCheckedDevices.setText(R.string.error_loading_checked_devices);
        tvNoCheckedDevices.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNoCheckedDevices() {
        clearAdapter();
        rvCheckedDevices.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tvNoCheckedDevices.setText(R.string.no_checked_devices);
        tvNoCheckedDevices.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checked_devices;
    }
}
