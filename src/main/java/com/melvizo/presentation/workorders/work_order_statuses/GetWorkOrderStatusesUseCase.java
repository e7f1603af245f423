package com.melvizo.presentation.workorders.work_order_statuses;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.status.WorkOrderStatus;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Work order statuses (with their colours) from the local store. Callers pick the schedulers.
 */
public class GetWorkOrderStatusesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public GetWorkOrderStatusesUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    /** Emits the stored list and again whenever it changes. */
    public Flowable<List<WorkOrderStatus>> observeWorkOrderStatuses() {
        return workOrdersDbRepository.getWorkOrderStatusesColors();
    }

    /** The stored list once. */
    public Single<List<WorkOrderStatus>> getWorkOrderStatuses() {
        return workOrdersDbRepository.getWorkOrderStatusesColors().firstOrError();
    }
}
