/*
 * Relays calendar streams owned by the caller to a calendar list screen and answers role and
 * completion questions for it. Each get method subscribes to a BehaviorSubject, so the view
 * receives that subject's latest value at once and then every later one. All subscriptions collect
 * in one CompositeDisposable, which dispose releases. setView must be called before any
 * subscription, because the callbacks call the view directly. Role checks go to RolesManager and
 * completion checks go to Utils.
 */
package com.melvizo.presentation.calendar;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.calendar.models.CalendarHolder;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class CalendarListPresenter implements Presenter {
    /**
     * Starts as null and is only assigned by the get methods through RxUtil.initDisposables, so
     * all subscriptions made by this presenter share this one container.
     */
    private CompositeDisposable disposables;
    /**
     * Not cleared by dispose, so the presenter keeps its reference to the view until setView is
     * called again.
     */
    private View view;
    private final RolesManager rolesManager;

    @Inject
    public CalendarListPresenter(RolesManager rolesManager) {
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getCalendarItems(BehaviorSubject<CalendarHolder> items) {
        // Reassigned from RxUtil.initDisposables before each subscription, because the field is
        // never set in the constructor.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = items.subscribe(calendarHolder -> {
            view.displayCalendar(calendarHolder);
        }, error -> {
            // Under RxJava rules, an error ends this subscription, so after handleError the view
            // gets no more calendar updates from this subject.
            view.handleError(error);
        });
        // Keeping the disposable in the shared composite is what lets dispose stop this
        // subscription along with the others.
        disposables.add(disposable);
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

    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    public boolean isWorkOrderComplete(WorkOrder workOrder) {
        return Utils.isWorkOrderComplete(workOrder);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Uses the same subscribe-and-collect pattern as the other get methods, but here the value
     * only acts as a trigger.
     */
    public void getIsCalendarResetNeeded(BehaviorSubject<Boolean> isReset) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = isReset.subscribe(reset -> {
            // Only a true emission calls resetCalendar. False values are ignored, so the view is
            // never told anything when no reset is needed.
            if (reset)
                view.resetCalendar();
        }, error -> {
            view.handleError(error);
        });
        disposables.add(disposable);
    }

    /**
     * Answered by RolesManager.isTrackable, so a user counts as having a route exactly when that
     * check is true.
     */
    public boolean doesUserHaveRoute() {
        return rolesManager.isTrackable();
    }

    /**
     * Callbacks this presenter invokes. The error callback comes from Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayCalendar(CalendarHolder calendarHolder);

        void displayWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses);

        void resetCalendar();
    }
}
