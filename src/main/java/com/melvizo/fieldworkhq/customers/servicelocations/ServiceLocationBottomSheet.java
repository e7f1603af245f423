/*
 * Shows a list of service locations in a bottom sheet whose entire content is one RecyclerView.
 * The communicator can be set before or after the data: it is stored for adapters built later and
 * also passed to the current one.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvizo.domain.service_location.ServiceLocation;

import java.util.List;

/**
 * Bottom sheet listing a customer's service locations; a tap is reported to the communicator,
 * which dismisses the sheet.
 */
public class ServiceLocationBottomSheet extends BottomSheetDialog {

    private final RecyclerView rvServiceLocations;
    private ServiceLocationsForDialogAdapter adapter;
    private ServiceLocationsForDialogAdapter.Communicator communicator;

    public ServiceLocationBottomSheet(Context context) {
        super(context);
        // Built in code with LinearLayoutManager's default vertical layout instead of being
        // inflated, and set as the whole dialog content.
        rvServiceLocations = new RecyclerView(getContext());
        rvServiceLocations.setLayoutManager(new LinearLayoutManager(getContext()));
        setContentView(rvServiceLocations);
    }

    public void setData(List<ServiceLocation> serviceLocations) {
        // Each call builds a new adapter that replaces the old one and receives the stored
        // communicator, which may still be null.
        adapter = new ServiceLocationsForDialogAdapter(serviceLocations);
        adapter.setCommunicator(communicator);
        rvServiceLocations.setAdapter(adapter);
    }

    public void setCommunicator(ServiceLocationsForDialogAdapter.Communicator communicator) {
        this.communicator = communicator;
        if (adapter != null) {
            adapter.setCommunicator(communicator);
        }
    }
}
