/*
 * Reschedules a single work order and loads the technician list for the reschedule screen.
 * rescheduleWorkOrder turns the WorkOrder into a one-occurrence ServiceAppointment and passes it
 * to editWorkOrder. editWorkOrder saves the appointment locally, enqueues EditWorkOrderWorker, and
 * listens on the RxRouter channel for that worker's server Response. getServiceTechnicians reads
 * technicians from the local database and pushes both their names and the full list to the view.
 * All subscriptions share one CompositeDisposable that dispose clears, and setView must be called
 * first because every callback writes to the view.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.workorders.Condition;
import com.melvizo.domain.workorders.Recommendation;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class RescheduleWorkOrderPresenter implements Presenter {

    private final EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase;

    /**
     * Receives every result and error from the Rx callbacks below; it is set through setView and
     * must be non-null before any load or reschedule call.
     */
    private View view;

    /**
     * Created lazily by RxUtil.initDisposables and holds every subscription, so dispose can cancel
     * them together.
     */
    private CompositeDisposable disposables;
    private final ServiceTechniciansDbDataSource serviceTechniciansDbDataSource;
    private final NetworkManager networkManager;
    private final RxRouter rxRouter;
    private final WorkerUtil workerUtil;

    @Inject
    public RescheduleWorkOrderPresenter(EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
                                        ServiceTechniciansDbDataSource serviceTechniciansDbDataSource,
                                        NetworkManager networkManager, RxRouter rxRouter, WorkerUtil workerUtil) {
        this.editLocalWorkOrdersUseCase = editLocalWorkOrdersUseCase;
        this.serviceTechniciansDbDataSource = serviceTechniciansDbDataSource;
        this.networkManager = networkManager;
        this.rxRouter = rxRouter;
        this.workerUtil = workerUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, so both view callbacks run
     * on the UI thread. Each emitted list produces one names call followed by one list call, and
     * an error goes to view.handleError.
     */
    public void getServiceTechnicians() {
        this.disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = serviceTechniciansDbDataSource
                .getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(serviceTechnicians -> {
                    // This runs on the main thread, after observeOn. The view gets the names
                    // before onServiceTechnicianLoaded. The names keep the order of the
                    // technician list, so index i in the array matches element i in the list.
                    List<String> serviceTechnicianNames = new ArrayList<>();
                    for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                        serviceTechnicianNames.add(serviceTechnician.getName());
                    }
                    // Sizing the array to the list lets toArray fill and return that same array;
                    // an empty technician list gives a zero-length array, not null.
                    String[] serviceTechnicianNamesArr = new String[serviceTechnicianNames.size()];
                    serviceTechnicianNamesArr = serviceTechnicianNames.toArray(serviceTechnicianNamesArr);
                    view.onServiceTechnicianNames(serviceTechnicianNamesArr);
                })
                .subscribe(serviceTechnicians -> {
                    view.onServiceTechnicianLoaded(serviceTechnicians);
                }, view::handleError);
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Callbacks for the reschedule flow: a success or failure outcome, the refresh spinner, and
     * the two forms of the technician list.
     */
    public interface View extends Presenter.View {
        void displayWorkOrderEdited();

        void displayWorkOrderNotEdited();

        void showRefreshing();

        void hideRefreshing();

        void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

        void onServiceTechnicianNames(String[] serviceTechnicianNames);
    }

    /**
     * is_any_time picks the scheduling mode: true marks the work order as not specific, false as
     * specific. The passed WorkOrder is changed in place (the flag, the recommendation ids and the
     * condition ids) before it is wrapped, so the caller's object keeps these changes.
     */
    public void rescheduleWorkOrder(WorkOrder workOrder, boolean is_any_time) {

        view.showRefreshing();

        // The appointment is sent as non-repeating, with repeat type "none" and period 1; its id,
        // customer, line items and location come from the work order.
        ServiceAppointment.Builder builder = ServiceAppointment.newBuilder()
                .withId(workOrder.getServiceAppointmentId())
                .withCustomerId(workOrder.getCustomerId())
                .withLineItems(workOrder.getLineItems())
                .withRepeatType("none")
                .withRepeatPeriod(1)
                .withServiceLocationId(workOrder.getServiceLocationId());

        if (is_any_time) {
            workOrder.setSpecific(false);
        } else {
            workOrder.setSpecific(true);
        }

        // Ids are derived from the full recommendation objects, and a null list becomes an empty
        // id list. Example: recommendations with ids 4 and 9 give [4, 9].
        if (workOrder.getRecommendations() != null) {
            List<Integer> recommendationIds = new ArrayList<>();
            for (Recommendation recommendation : workOrder.getRecommendations()) {
                recommendationIds.add(recommendation.getId());
            }
            workOrder.setRecommendationIds(recommendationIds);
        } else {
            workOrder.setRecommendationIds(new ArrayList<>());
        }

        // A null condition list and an empty one both end as an empty id list.
        if (workOrder.getAppointmentConditions() != null && !workOrder.getAppointmentConditions().isEmpty()) {
            List<Integer> appointmentConditionIds = new ArrayList<>();
            if (!workOrder.getAppointmentConditions().isEmpty()) {
                for (Condition appointmentCondition : workOrder.getAppointmentConditions()) {
                    appointmentConditionIds.add(appointmentCondition.getId());
                }
            }
            workOrder.setAppointmentConditionIds(appointmentConditionIds);
        } else {
            workOrder.setAppointmentConditionIds(new ArrayList<>());
        }

        // The appointment holds exactly this one occurrence, which is why index 0 is read after
        // build.
        List<WorkOrder> workOrders = new ArrayList<>();
        workOrders.add(workOrder);
        builder.withAppointmentOccurrences(workOrders);

        ServiceAppointment serviceAppointment = builder.build();

        // Id and status are set on the built appointment's first occurrence from the source work
        // order. The pricing fields are then cleared to null, so the reschedule carries no tax
        // rate, tax amount, discount or total.
        serviceAppointment.getAppointmentOccurrences().get(0).setId(workOrder.getId());
        serviceAppointment.getAppointmentOccurrences().get(0).setStatus(workOrder.getStatus());
        serviceAppointment.setTaxRateId(null);
        serviceAppointment.setTaxAmount(null);
        serviceAppointment.setDiscount(null);
        serviceAppointment.setTotal(null);

        editWorkOrder(serviceAppointment);

    }

    /**
     * Runs two subscriptions. The first listens on the router channel keyed by
     * EditWorkOrderWorker's class name and maps the worker's Response to a view outcome: a
     * successful response shows success, 401 and 404 go to their own handlers, and any other code
     * shows failure. It is registered before the local save, so it is already listening when the
     * worker is enqueued.
     */
    private void editWorkOrder(ServiceAppointment serviceAppointment) {
        Disposable disposable = rxRouter
                .findOrCreate(EditWorkOrderWorker.class.getName())
                .subscribe(rxRouterResultsEvent -> {
                    Response response = rxRouterResultsEvent.getData();
                    view.hideRefreshing();
                    if (response.isSuccessful()) {
                        view.displayWorkOrderEdited();
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayWorkOrderNotEdited();
                    }
                }, throwable -> {
                    view.hideRefreshing();
                    view.displayWorkOrderNotEdited();
                    view.handleError(throwable);
                });
        disposables.add(disposable);

        // The second subscription saves the appointment locally. A non-null result enqueues the
        // worker with the appointment id, the occurrence id and the current online flag; a null
        // result or an error ends the refresh with a failure.
        Disposable disposable1 = editLocalWorkOrdersUseCase
                .execute(serviceAppointment)
                .subscribe(serviceAppointmentSaved -> {
                    if (serviceAppointmentSaved != null) {
                        int workOrderId = serviceAppointment.getAppointmentOccurrences().get(0).getId();
                        EditWorkOrderWorker.enqueue(workerUtil,
                                serviceAppointment.getId(),
                                workOrderId,
                                networkManager.isOnlineMode());
                        // In offline mode, success is reported as soon as the local save
                        // completes. In online mode the spinner stays until the router delivers
                        // the server Response.
                        if (!networkManager.isOnlineMode()) {
                            view.displayWorkOrderEdited();
                            view.hideRefreshing();
                        }
                    } else {
                        view.hideRefreshing();
                        view.displayWorkOrderNotEdited();
                    }
                }, throwable -> {
                    view.hideRefreshing();
                    view.displayWorkOrderNotEdited();
                    view.handleError(throwable);
                });
        disposables.add(disposable1);
    }
}
