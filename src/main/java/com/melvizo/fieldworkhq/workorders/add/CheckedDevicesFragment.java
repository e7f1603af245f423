/*
 * Lists the inspection records passed in, lets the user filter them by device number, and opens a
 * tapped one for editing in DeviceInspectionActivity. newInstance stores the records as JSON in
 * the arguments along with the work order JSON, and onCreate reads both back, so the list survives
 * the system recreating the fragment. onViewCreated builds the adapter, or shows the empty message
 * when there are no records. Each search change rebuilds the adapter from a filtered copy of
 * checkedDevices, which leaves the full list unchanged.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.workorders.InspectionRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CheckedDevicesFragment extends BaseFragment implements CheckedDevicesAdapter.CheckedDeviceAdapterListener, SearchView.SearchViewListener {

    public static final String DEVICES = "devices";
    @BindView(R.id.fragmentCheckedDevicesRv)
    RecyclerView rvCheckedDevices;
    @BindView(R.id.fragmentCheckedDevicesTvNoCheckedDevices)
    TextView tvNoCheckedDevices;
    @BindView(R.id.fragmentCheckedDevicesSv)
    SearchView searchView;

    private List<InspectionRecord> checkedDevices;

    private CheckedDevicesAdapter checkedDevicesAdapter;
    private String jsonWorkOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checked_devices;
    }

    @Override
    public void onSortClicked(boolean isAscending) {
    }

    public static CheckedDevicesFragment newInstance(List<InspectionRecord> checkedDevices, String jsonWorkOrder) {
        CheckedDevicesFragment checkedDevicesFragment = new CheckedDevicesFragment();
        // Set directly on the new instance, but onCreate replaces it with the list decoded from
        // the arguments.
        checkedDevicesFragment.checkedDevices = checkedDevices;

        Bundle args = new Bundle();
        args.putString(DEVICES, new Gson().toJson(checkedDevices));
        args.putString("Work Order", jsonWorkOrder);
        checkedDevicesFragment.setArguments(args);

        return checkedDevicesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);

        if(getArguments() != null){
            if(getArguments().containsKey("Work Order")){
                jsonWorkOrder = getArguments().getString("Work Order");
            }

            if (getArguments().containsKey(DEVICES)) {
                String jsonDevices = getArguments().getString(DEVICES);
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // InspectionRecord objects rather than maps.
                Type listType = new TypeToken<List<InspectionRecord>>() {
                }.getType();
                checkedDevices = new Gson().fromJson(jsonDevices, listType);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCheckedDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        setUpAdapter(checkedDevices);
        searchView.setListener(this);
    }

    public void setUpAdapter(List<InspectionRecord> checkedDevices) {
        // A null list and an empty list both show the no-devices message.
        if (checkedDevices != null && !checkedDevices.isEmpty()) {
            createCheckedDevicesAdapter(checkedDevices);
        } else {
            displayNoCheckedDevices();
        }
    }

    private void createCheckedDevicesAdapter(List<InspectionRecord> checkedDevices) {
        // Drops any earlier adapter before a new one is attached for the given list.
        clearAdapter();
        displayDevices();
        checkedDevicesAdapter = new CheckedDevicesAdapter(checkedDevices, this);
        rvCheckedDevices.setAdapter(checkedDevicesAdapter);
    }

    private void clearAdapter() {
        if (checkedDevicesAdapter != null) {
            checkedDevicesAdapter = null;
            rvCheckedDevices.setAdapter(null);
        }
    }

    private void displayDevices() {
        rvCheckedDevices.setVisibility(View.VISIBLE);
        tvNoCheckedDevices.setVisibility(View.GONE);
    }

    private void displayNoCheckedDevices() {
        clearAdapter();
        rvCheckedDevices.setVisibility(View.GONE);
        tvNoCheckedDevices.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedDevicesClick(InspectionRecord inspectionRecord) {
        String jsonCheckedDevice = new Gson().toJson(inspectionRecord, InspectionRecord.class);
        Intent intent = new Intent(getContext(), DeviceInspectionActivity.class);
        intent.putExtra("is_edit", true);
        intent.putExtra("checked_device", jsonCheckedDevice);
        intent.putExtra("Work Order", jsonWorkOrder);
        // FLAG_ACTIVITY_FORWARD_RESULT passes the host activity's result target on to the
        // inspection screen, so any result that screen sets goes to whoever started the host.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onSearchInputChanged(String query) {
        // Only a non-empty list is filtered; otherwise setUpAdapter shows the empty message.
        if(checkedDevices != null && !checkedDevices.isEmpty()){
            List<InspectionRecord> searchedList = new ArrayList<>();
            for (InspectionRecord inspectionRecord : checkedDevices){
                // Records with no device number never match. Both sides are lowercased with
                // Locale.US, so matching ignores case whatever the device locale: the query "a1"
                // matches "A12" and "BA1", and an empty query matches every record that has a
                // device number.
                if(!TextUtils.isEmpty(inspectionRecord.getDeviceNumber()) &&
                        inspectionRecord.getDeviceNumber().toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))){
                    searchedList.add(inspectionRecord);
                }
            }
            // An empty result shows the no-devices message rather than an empty list.
            setUpAdapter(searchedList);
        }else {
            setUpAdapter(checkedDevices);
        }
    }

    @Override
    public void onSearchCleared() {
        // Resets the query text, then shows the full unfiltered list again.
        searchView.resetSearchViewQuery();
        clearAdapter();
        setUpAdapter(checkedDevices);
    }
}
