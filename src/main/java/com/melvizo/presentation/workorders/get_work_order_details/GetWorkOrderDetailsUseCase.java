/*
 * Produces the details of one work order as a stream from the local database and, when the network
 * check reports online mode, from the remote API as well. execute waits for the network flag, then
 * either merges the database stream with an API fetch or uses the database alone. Everything is
 * delivered on the Android main thread. The API path sends the fetched details' appointment
 * occurrence and the id through GetWorkOrdersUseCase, then wraps the first resulting work order in
 * a new WorkOrderDetails.
 */
package com.melvizo.presentation.workorders.get_work_order_details;

import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per Dagger component, so every caller shares the same four collaborators.
 */
@Singleton
public class GetWorkOrderDetailsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final WorkOrdersApiDataSource workOrdersApiRepository;
    private final GetWorkOrdersUseCase getWorkOrdersUseCase;
    private final NetworkManager networkManager;

    @Inject
    public GetWorkOrderDetailsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource, GetWorkOrdersUseCase getWorkOrdersUseCase, WorkOrdersApiDataSource workOrdersApiRepository, NetworkManager networkManager) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.getWorkOrdersUseCase = getWorkOrdersUseCase;
        this.workOrdersApiRepository = workOrdersApiRepository;
        this.networkManager = networkManager;
    }

    /**
     * Each value from isOnlineModeAsync starts its own fetch, because flatMap does not cancel
     * earlier ones. Online, a subscriber may get two items, one from the database and one from the
     * API, in whichever order they arrive. An error from either source ends the merged stream.
     */
    public Flowable<WorkOrderDetails> execute(int workOrderId) {
        return networkManager.isOnlineModeAsync()
                .flatMap(networkAvailable -> {
                    if (networkAvailable) {
                        //Fetch data from both api and db
                        return Flowable.merge(
                                getWorkOrderDetailsFromDb(workOrderId),
                                fetchWorkOrderFromApi(workOrderId));
                    } else {
                        //Fetch data only from database
                        return getWorkOrderDetailsFromDb(workOrderId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Flowable<WorkOrderDetails> fetchWorkOrderFromApi(int workOrderId) {
        return workOrdersApiRepository.getWorkOrderDetails(workOrderId)
                .subscribeOn(Schedulers.io())
                .flatMap(workOrderDetails -> getWorkOrdersUseCase.execute(Collections.singletonList(workOrderDetails.getAppointmentOccurrence()), workOrderId, true)
                        .subscribeOn(Schedulers.io())
                        .map(workOrders -> {
                            // An empty list makes get(0) throw, which errors this stream. Only the
                            // work order is copied into the new details object; no other field of
                            // the API response is carried over.
                            WorkOrder workOrder = workOrders.get(0);
                            WorkOrderDetails workOrderDetails1 = new WorkOrderDetails();
                            workOrderDetails1.setAppointmentOccurrence(workOrder);
                            return workOrderDetails1;
                        })
                )
                .toFlowable();
    }

    public Flowable<WorkOrderDetails> getWorkOrderDetailsFromDb(int workOrderId) {
        return workOrdersDbDataSource.getWorkOrderDetails(workOrderId)
                .subscribeOn(Schedulers.io());
    }


}
