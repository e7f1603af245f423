/*
 * Drives the reschedule screen for a work order: it streams the service technician list to the
 * view, and on reschedule turns the work order into a one-occurrence service appointment, saves it
 * locally and enqueues EditWorkOrderWorker to sync it. The worker's outcome comes back through
 * RxRouter, where a listener maps the HTTP response onto view callbacks. setView must be called
 * before the other methods, and getServiceTechnicians must run before rescheduleWorkOrder because
 * disposables is only assigned there while editWorkOrder adds to it. All subscriptions are
 * collected in disposables, which dispose hands to RxUtil.
 */
package com.melvizo.presentation.workorders.preview;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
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
   private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
   private final NetworkManager networkManager;
   private final RxRouter rxRouter;
   private final WorkerUtil workerUtil;
   private View view;
   private CompositeDisposable disposables;
   /**
    * Holds the current worker listener so a later reschedule can dispose it and remove it from
    * disposables before subscribing a new one.
    */
   private Disposable workOrderEditedDisposable;

   @Inject
   public RescheduleWorkOrderPresenter(EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
                                       GetServiceTechniciansUseCase getServiceTechniciansUseCase,
                                       NetworkManager networkManager, RxRouter rxRouter, WorkerUtil workerUtil) {
      this.editLocalWorkOrdersUseCase = editLocalWorkOrdersUseCase;
      this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
      this.networkManager = networkManager;
      this.rxRouter = rxRouter;
      this.workerUtil = workerUtil;
   }

   public void setView(View view) {
      this.view = view;
   }

   @SuppressWarnings("ConstantConditions")
   public void getServiceTechnicians() {
      // disposables is assigned only here, through RxUtil.initDisposables.
      disposables = RxUtil.initDisposables(disposables);
      Disposable disposable = getServiceTechniciansUseCase.getAndObserveServiceTechnicians()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(serviceTechnicians -> {
               // Names are collected in list order, so index i of the names array matches index i
               // of the technician list passed next.
               List<String> technicianNames = new ArrayList<>();
               for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                  technicianNames.add(serviceTechnician.getName());
               }
               view.onServiceTechnicianNames(technicianNames.toArray(new String[technicianNames.size()]));
               view.onServiceTechnicianLoaded(serviceTechnicians);
            }, view::handleError);

      disposables.add(disposable);
   }

   @Override
   public void dispose() {
      RxUtil.dispose(disposables);
   }

   public void rescheduleWorkOrder(WorkOrder updatedWorkOrder, boolean addToWorkpool) {
      // Refreshing is hidden later by whichever path finishes: the worker listener, the offline
      // branch, or an error or null result from the local edit.
      view.showRefreshing();

      // The appointment is built as a single non-repeating occurrence, with repeat type none and
      // period 1, tied to the work order's customer, location and line items.
      ServiceAppointment.Builder serviceAppointmentBuilder = ServiceAppointment.newBuilder()
            .withId(updatedWorkOrder.getServiceAppointmentId())
            .withCustomerId(updatedWorkOrder.getCustomerId())
            .withLineItems(updatedWorkOrder.getLineItems())
            .withRepeatType("none")
            .withRepeatPeriod(1)
            .withServiceLocationId(updatedWorkOrder.getServiceLocationId());

      if (addToWorkpool) {
         updatedWorkOrder.setSpecific(false);
      } else {
         updatedWorkOrder.setSpecific(true);
      }
      // Recommendations are reduced to their ids in list order, e.g. recommendations with ids 3
      // and 7 give [3, 7]; a null list gives an empty id list rather than null.
      if (updatedWorkOrder.getRecommendations() != null) {
          List<Integer> recommendationsIds = new ArrayList<>();
          for (Recommendation recommendation : updatedWorkOrder.getRecommendations()) {
              recommendationsIds.add(recommendation.getId());
          }
          updatedWorkOrder.setRecommendationIds(recommendationsIds);
      } else {
          updatedWorkOrder.setRecommendationIds(new ArrayList<>());
      }
      // Conditions get the same treatment: null or empty yields an empty id list, otherwise each
      // condition contributes its id in order.
      if (updatedWorkOrder.getAppointmentConditions() == null || updatedWorkOrder.getAppointmentConditions().isEmpty()) {
         updatedWorkOrder.setAppointmentConditionIds(new ArrayList<>());
      } else {
         List<Integer> appointmentConditionsIds = new ArrayList<>();
         if (!updatedWorkOrder.getAppointmentConditions().isEmpty()) {
            for (Condition condition : updatedWorkOrder.getAppointmentConditions()) {
               appointmentConditionsIds.add(condition.getId());
            }
         }
         updatedWorkOrder.setAppointmentConditionIds(appointmentConditionsIds);
      }
      List<WorkOrder> workOrders = new ArrayList<>();
      workOrders.add(updatedWorkOrder);
      serviceAppointmentBuilder.withAppointmentOccurrences(workOrders);

      ServiceAppointment serviceAppointment = serviceAppointmentBuilder.build();
      // Index 0 is the single occurrence added above; its id and status are set from the work
      // order after build.
      serviceAppointment.getAppointmentOccurrences().get(0).setId(updatedWorkOrder.getId());
      serviceAppointment.getAppointmentOccurrences().get(0).setStatus(updatedWorkOrder.getStatus());
      serviceAppointment.setTaxRateId(null);
      serviceAppointment.setTaxAmount(null);
      serviceAppointment.setDiscount(null);
      serviceAppointment.setTotal(null);
      editWorkOrder(serviceAppointment);
   }

   private void editWorkOrder(ServiceAppointment serviceAppointment) {
      // Disposing and removing the previous listener leaves only one worker listener active per
      // presenter.
      if (workOrderEditedDisposable != null) {
         workOrderEditedDisposable.dispose();
         disposables.delete(workOrderEditedDisposable);
      }
      // The listener is subscribed before the local edit runs, so it is already in place when the
      // worker is enqueued below.
      Disposable workOrderEdited = rxRouter.findOrCreate(EditWorkOrderWorker.class.getName()).subscribe(workerEvent -> {
         Response<ServiceAppointment> response = workerEvent.getData();
         view.hideRefreshing();
         // Non-success responses map 401 to the unauthorised handler, 404 to its own handler and
         // every other code to the not-edited message.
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
      workOrderEditedDisposable = workOrderEdited;
      disposables.add(workOrderEdited);


      Disposable disposable = editLocalWorkOrdersUseCase.execute(serviceAppointment).subscribe(rowsUpdated -> {
         // A null row count is treated as a failed local save and the worker is never enqueued.
         if (rowsUpdated != null) {
            int workOrderId = serviceAppointment.getAppointmentOccurrences().get(0).getId();
            EditWorkOrderWorker.enqueue(workerUtil, serviceAppointment.getId(), workOrderId, networkManager.isOnlineMode());
            // Offline, the view is told of success as soon as the local save and enqueue are done;
            // online, refreshing stays visible until the worker listener reports.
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
      disposables.add(disposable);
   }

   public interface View extends Presenter.View {
      void onServiceTechnicianNames(String[] names);

      void displayWorkOrderEdited();

      void displayWorkOrderNotEdited();

      void onServiceTechnicianLoaded(List<ServiceTechnician> listOfServiceTechnicians);

      void showRefreshing();

      void hideRefreshing();
   }
}
