package com.melvizo.fieldworkhq.customers.servicelocations;

import com.melvizo.domain.service_location.ServiceLocation;

import java.util.List;

/**
 * The location rows of ServiceLocationBottomSheet: the rows and click handling of
 * ServiceLocationsAdapter, reported to a picker's Communicator.
 */
public class ServiceLocationsForDialogAdapter extends ServiceLocationsAdapter {

    public ServiceLocationsForDialogAdapter(List<ServiceLocation> items) {
        super(items);
    }

    public interface Communicator extends ServiceLocationsAdapter.Communicator {
    }
}
