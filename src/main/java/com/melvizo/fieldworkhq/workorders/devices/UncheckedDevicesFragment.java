/*
 * Lists the devices at a service location that still need checking for a work order, with a search
 * box over them. Tapping a device opens its inspection screen. The ids arrive through the
 * arguments set in newInstance. The injected presenter loads devices on each resume and answers
 * through the display callbacks, and each answer replaces the RecyclerView's adapter. The full
 * loaded list is kept in unCheckedDevices so that searching and clearing a search start from it,
 * while search results are only shown.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.UncheckedDevicesPresenter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class UncheckedDevicesFragment extends BaseFragment implements UncheckedDevicesAdapter.UncheckedDeviceAdapterListener, SearchView.SearchViewListener,
        UncheckedDevicesPresenter.View {
    /**
     * Boxed so that null marks an id missing from the arguments. Loading and row clicks skip their
     * work while it is null.
     */
    private Integer workOrderId;
    private Integer serviceLocationId;
    /**
     * Holds the last full load. Search and search clearing both read it.
     */
    private List<Device> unCheckedDevices;
    private UncheckedDevicesAdapter uncheckedDevicesAdapter;

    @Inject
    UncheckedDevicesPresenter presenter;

    @BindView(R.id.fragmentUnCheckedDevicesRv)
    RecyclerView rvUncheckedDevices;

    @BindView(R.id.fragmentUnCheckedDevicesTvNoUnCheckedDevices)
    TextView tvNoDevices;

    @BindView(R.id.fragmentUnCheckedDevicesPb)
    ProgressBar progressBar;

    @BindView(R.id.fragmentUnCheckedDevicesSv)
    SearchView searchView;

    public static UncheckedDevicesFragment newInstance(int workOrderId, int serviceLocationId) {
        Bundle args = new Bundle();

        UncheckedDevicesFragment fragment = new UncheckedDevicesFragment();
        // These keys must match the ones read back in onCreate.
        args.putInt("work_order_id", workOrderId);
        args.putInt("service_location_id", serviceLocationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unchecked_devices;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, since presenter is null until it is injected.
        injector().inject(this);
        presenter.setView(this);

        if (getArguments() != null) {
            if (getArguments().containsKey("work_order_id")) {
                workOrderId = getArguments().getInt("work_order_id");
            }
            if (getArguments().containsKey("service_location_id")) {
                serviceLocationId = getArguments().getInt("service_location_id");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // To get fresh device data on resume
        if (workOrderId != null && serviceLocationId != null)
            presenter.getUncheckedDevices(serviceLocationId, workOrderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here pairs with the presenter setup done in onCreate.
        presenter.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvUncheckedDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        searchView.setListener(this);
    }

    public void setUpAdapter(List<Device> devices) {
        // Each result gets a new adapter rather than an update of the old one. The old adapter is
        // detached first.
        clearAdapter();
        createAdapter(devices);
    }

    private void clearAdapter() {
        if (uncheckedDevicesAdapter != null) {
            uncheckedDevicesAdapter = null;
            rvUncheckedDevices.setAdapter(null);
        }
    }

    /**
     * A null list creates no adapter and leaves the views' visibility as it is.
     */
    public void createAdapter(List<Device> devices) {
        if (devices != null) {
            uncheckedDevicesAdapter = new UncheckedDevicesAdapter(devices, this);
            rvUncheckedDevices.setAdapter(uncheckedDevicesAdapter);
            tvNoDevices.setVisibility(View.GONE);
            rvUncheckedDevices.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUncheckedDeviceClick(Device uncheckedDevice) {
        // move to device inspection activity
        if (workOrderId != null) {
            Gson gson = new Gson();
            // The device crosses to the activity as a JSON string under "unchecked_device", with
            // the work order id as a separate extra.
            String deviceString = gson.toJson(uncheckedDevice, Device.class);
            Intent intent = new Intent(getContext(), UncheckedDeviceInspectionActivity.class);
            intent.putExtra("unchecked_device", deviceString);
            intent.putExtra("work_order_id", workOrderId);
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onSearchInputChanged(String searchString) {
        // The search always runs over the full loaded list, never the filtered one. The list is
        // null until the first load and after a load that finds none. A search without hits
        // keeps it.
        List<Device> devices = unCheckedDevices;
        presenter.searchUncheckedDevices(searchString, devices);
        // This puts back the list captured before the call. If the presenter calls a display
        // method before returning, whatever that callback assigned to the field is undone.
        unCheckedDevices = devices;
    }

    @Override
    public void onSortClicked(boolean isAscending) {

    }

    @Override
    public void onSearchCleared() {
        // Resets the query text, then rebuilds the list from the full load rather than from the
        // last search result.
        searchView.resetSearchViewQuery();
        clearAdapter();
        setUpAdapter(unCheckedDevices);
    }

    @Override
    public void displayUncheckedDevices(List<Device> devices) {
        // Stored before display so that later searches and search clearing use this load.
        unCheckedDevices = devices;
        progressBar.setVisibility(View.GONE);
        setUpAdapter(unCheckedDevices);
    }

    @Override
    public void displaySearchedUncheckedDevices(List<Device> searchedDevices) {
        progressBar.setVisibility(View.GONE);
        // The search result is shown but not stored, so unCheckedDevices still holds the full
        // load.
        setUpAdapter(searchedDevices);
    }

    @Override
    public void displayNoUncheckedDevices() {
        // Nulled so that search and search clearing see no list after an empty load.
        unCheckedDevices = null;
        clearAdapter();
        rvUncheckedDevices.setVisibility(View.GONE);
        tvNoDevices.setText(R.string.no_un_checked_devices);
        tvNoDevices.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void displayUncheckedDeviceLoadingError() {
        // Unlike the empty-result case, this leaves unCheckedDevices as it was, so a list from an
        // earlier load can still be searched.
        clearAdapter();
        rvUncheckedDevices.setVisibility(View.GONE);
        tvNoDevices.setText(R.string.error_loading_unchecked_devices);
        tvNoDevices.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
