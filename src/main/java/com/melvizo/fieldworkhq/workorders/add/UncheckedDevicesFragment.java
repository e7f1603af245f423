/*
 * Lists the devices not yet checked for a work order, lets the user filter them by device number,
 * and opens the inspection screen for a tapped device. newInstance stores the device list as JSON
 * and the work order id in the arguments. onCreate injects the presenter, asks it for the work
 * order and decodes the list, and onViewCreated builds the first adapter from that list. The
 * presenter answers through displayWorkOrder, which must have run before a row tap, because the
 * tap handler reads the stored work order's id. Search input rebuilds the adapter from a filtered
 * copy, while the decoded list stays as the unfiltered source.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.presentation.workorders.device_inspection.UncheckedDevicesPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UncheckedDevicesFragment extends BaseFragment implements UncheckedDevicesAdapter.UncheckedDeviceAdapterListener, SearchView.SearchViewListener, UncheckedDevicesPresenter.View {
    /**
     * Argument key for the JSON-encoded device list. The work order id uses the literal key
     * "work_order_id" instead.
     */
    private static final String DEVICES = "devices";
    @BindView(R.id.fragmentUnCheckedDevicesRv)
    RecyclerView rvUncheckedDevices;
    @BindView(R.id.fragmentUnCheckedDevicesTvNoUnCheckedDevices)
    TextView tvNoDevices;
    @BindView(R.id.fragmentUnCheckedDevicesSv)
    SearchView searchView;
    @Inject
    UncheckedDevicesPresenter presenter;

    private UncheckedDevicesAdapter uncheckedDevicesAdapter;
    /**
     * The full list decoded in onCreate and never reassigned afterwards, so clearing the search
     * can always restore every device.
     */
    private List<Device> unCheckedDevices;
    /**
     * Set only by displayWorkOrder, so it stays null until the presenter has reported the work
     * order.
     */
    private WorkOrder workOrder;

    public UncheckedDevicesFragment() {
    }

    /**
     * Serialising the list to one JSON string lets it travel in the Bundle as a plain string.
     * onCreate decodes it with a TypeToken for List<Device>.
     */
    public static UncheckedDevicesFragment newInstance(List<Device> devices, int workOrderId) {
        UncheckedDevicesFragment fragment = new UncheckedDevicesFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(DEVICES, gson.toJson(devices));
        args.putInt("work_order_id", workOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because presenter is null until the injector fills it, and
        // setView is called on it right after.
        injector().inject(this);
        presenter.setView(this);
        if (getArguments() != null) {
            if (getArguments().containsKey("work_order_id")) {
                int workOrderId = getArguments().getInt("work_order_id");
                // The result comes back through displayWorkOrder rather than as a return value.
                presenter.getWorkOrder(workOrderId);
            }
            if (getArguments().containsKey(DEVICES)) {
                String stringList = getArguments().getString(DEVICES);
                // The anonymous TypeToken subclass keeps the generic List<Device> type at runtime,
                // so Gson builds Device elements rather than generic maps.
                Type listType = new TypeToken<List<Device>>() {
                }.getType();
                unCheckedDevices = new Gson().fromJson(stringList, listType);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setView in onCreate, so the presenter is released when this fragment is
        // destroyed.
        presenter.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unchecked_devices;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before any adapter is attached so that the RecyclerView can
        // lay out rows.
        rvUncheckedDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        searchView.setListener(this);
        // The bound views exist only from this point, so the first adapter is built here rather
        // than in onCreate, where the list was decoded.
        setUpAdapter(unCheckedDevices);
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    /**
     * A null list and an empty list both show the empty-state text. For example, a search that
     * matches nothing passes an empty list, which hides the RecyclerView.
     */
    public void setUpAdapter(List<Device> unCheckedDevices) {
        clearAdapter();
        if (unCheckedDevices != null && !unCheckedDevices.isEmpty()) {
            createAdapter(unCheckedDevices);
        } else {
            displayNoDevices();
        }
    }

    public void displayNoDevices() {
        clearAdapter();
        rvUncheckedDevices.setVisibility(View.GONE);
        tvNoDevices.setVisibility(View.VISIBLE);
    }


    /**
     * Detaches the old adapter from the RecyclerView before a new one is attached. Does nothing
     * while no adapter exists yet.
     */
    private void clearAdapter() {
        if (uncheckedDevicesAdapter != null) {
            uncheckedDevicesAdapter = null;
            rvUncheckedDevices.setAdapter(null);
        }
    }

    /**
     * Each call creates a new adapter over the given list instead of updating the old one, so
     * every filtered list gets its own adapter.
     */
    public void createAdapter(List<Device> uncheckedDevices) {
        uncheckedDevicesAdapter = new UncheckedDevicesAdapter(uncheckedDevices, this);
        rvUncheckedDevices.setAdapter(uncheckedDevicesAdapter);
        tvNoDevices.setVisibility(View.GONE);
        rvUncheckedDevices.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUncheckedDeviceClick(Device device) {
        // The device travels as JSON under "unchecked_device", next to the work order id under
        // "work_order_id".
        Gson gson = new Gson();
        String device_str = gson.toJson(device, Device.class);
        Intent intent = new Intent(getContext(), UncheckedDeviceInspectionActivity.class);
        intent.putExtra("unchecked_device", device_str);
        intent.putExtra("work_order_id", workOrder.getId());
        // FLAG_ACTIVITY_FORWARD_RESULT hands the hosting activity's result target to the started
        // activity, so any result it sets goes to whoever started the host.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onSortClicked(boolean isSortAsc) {

    }

    @Override
    public void onSearchInputChanged(String query) {
        // Matches the query as a case-insensitive substring of the device number, using Locale.US
        // so case folding does not vary with the phone's locale. For example, query "a1" matches
        // number "TRA12", while devices with a null or empty number are never included.
        if (unCheckedDevices != null && !unCheckedDevices.isEmpty()) {
            List<Device> filteredList = new ArrayList<>();
            for (Device device : unCheckedDevices) {
                if (!TextUtils.isEmpty(device.getNumber()) && device.getNumber().toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
                    filteredList.add(device);
                }
            }
            setUpAdapter(filteredList);
        } else {
            setUpAdapter(unCheckedDevices);
        }
    }

    @Override
    public void onSearchCleared() {
        // Resets the query text and then rebuilds the adapter from the full decoded list, which
        // undoes any filter.
        searchView.resetSearchViewQuery();
        clearAdapter();
        setUpAdapter(unCheckedDevices);
    }
}
