/*
 * Relays calendar streams to a map screen, keeping only the items that can be placed on a map.
 * Each holder emitted by the caller's BehaviorSubject is filtered by
 * filterItemsForMapByEstimatesAndWorkOrders before it reaches the view. Work order statuses are
 * passed through unchanged. Subscriptions collect in one CompositeDisposable that dispose
 * releases, and setView must come before any subscription because the callbacks use the view
 * directly. Role questions go to RolesManager and completion checks go to Utils.
 */
package com.melvizo.presentation.calendar;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.calendar.models.CalendarHolder;
import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CalendarMapPresenter implements Presenter {
    private CompositeDisposable disposables;
    private View view;
    private final RolesManager rolesManager;

    @Inject
    public CalendarMapPresenter(RolesManager rolesManager) {
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getCalendarItems(BehaviorSubject<CalendarHolder> items) {
        disposables = RxUtil.initDisposables(disposables);

        // map runs the filter on every emission, so the view only ever sees filtered holders. An
        // exception thrown inside the filter goes to the error callback and ends this
        // subscription.
        Disposable disposable = items
                .map(this::filterItemsForMapByEstimatesAndWorkOrders)
                .subscribe(holder -> {
                    view.displayCalendar(holder);
                }, error -> {
                    view.handleError(error);
                });
        disposables.add(disposable);
    }

    /**
     * Builds a new holder and leaves the incoming one unchanged. For example, the items [estimate
     * with both coordinates, work order with a latitude but an empty longitude, item with neither]
     * give a holder that contains only the first item.
     */
    public CalendarHolder filterItemsForMapByEstimatesAndWorkOrders(CalendarHolder holder) {
        List<CalendarItem> items = new ArrayList<>();

        for (CalendarItem item : holder.getCalendarItems()) {
            // The estimate is checked first, so an item that carries both an estimate and a work
            // order is judged only by the estimate's location, even if the work order's location
            // is complete.
            if (item.getEstimate() != null) {
                if (isEstimateLocationPresent(item.getEstimate())) {
                    items.add(item);
                }
            } else if (item.getWorkOrder() != null) {
                if (isWorkOrderLocationPresent(item.getWorkOrder())) {
                    items.add(item);
                }
            }
        }

        // Passes 0 and null for the holder's other constructor arguments, so anything the incoming
        // holder carried beyond its items is not passed on to the map.
        return new CalendarHolder(items, 0, null);
    }

    public void getWorkOrderStatuses(BehaviorSubject<List<WorkOrderStatus>> workOrderStatuses) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = workOrderStatuses.subscribe(statuses -> {
            view.displayWorkOrderStatuses(statuses);
        }, error -> {
            view.handleError(error);
        });
        disposables.add(disposable);
    }

    /**
     * Both coordinate strings must be non-empty as judged by MyTextUtils.isEmpty. Only emptiness
     * is tested, not whether the text parses as a number.
     */
    public boolean isWorkOrderLocationPresent(WorkOrder workOrder) {
        return !MyTextUtils.isEmpty(workOrder.getServiceLocationLat())
                && !MyTextUtils.isEmpty(workOrder.getServiceLocationLng());
    }

    /**
     * Uses the same test as the work order check: an estimate with a latitude but an empty
     * longitude counts as having no location.
     */
    public boolean isEstimateLocationPresent(Estimate estimate) {
        return !MyTextUtils.isEmpty(estimate.getServiceLocationLat())
                && !MyTextUtils.isEmpty(estimate.getServiceLocationLng());
    }

    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    /**
     * Only this presenter exposes the service technician check; the list presenter does not.
     */
    public boolean isUserServiceTechnician() {
        return rolesManager.isUserServiceTechnician();
    }

    public boolean isWorkOrderComplete(WorkOrder workOrder) {
        return Utils.isWorkOrderComplete(workOrder);
    }

    public boolean doesUserHaveRoute() {
        return rolesManager.isTrackable();
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void displayCalendar(CalendarHolder items);

        void displayWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses);
    }
}
