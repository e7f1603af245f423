/*
 * Presenter for the task list screen. It drives paged loading, filtering and sorting of tasks, and
 * loads task types and service technicians for the filter controls. Each load method passes the
 * shared CompositeDisposable through RxUtil.initDisposables, subscribes to a use case and adds the
 * Disposable, so dispose() releases every pending request together. Results and errors go to the
 * view from setView, which must be attached before any load method runs. Page 1 counts as a fresh
 * list: an empty result there clears the adapter and shows the empty view.
 */
package com.melvizo.presentation.tasks.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tasks.types.GetTaskTypesUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TasksPresenter implements Presenter {

    public interface View extends Presenter.View {
        void displayTasks(List<Task> tasks);

        void displayFilteredTasks(List<Task> tasks);

        void hideAddTasksIfUserIsReadOnly();

        void showRefreshing();

        void hideRefreshing();

        void clearAdapter();

        void displayEmptyView();

        void onTaskTypesLoaded(List<TaskType> taskTypes);

        void onServiceTechniciansLoaded(List<ServiceTechnician> serviceTechnicians);
    }

    private final GetTasksUseCase getTasksUseCase;
    private final FilterTasksUseCase filterTasksUseCase;
    private final RolesManager rolesManager;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    private final GetTaskTypesUseCase getTaskTypesUseCase;

    private TasksPresenter.View view;

    private CompositeDisposable disposables;

    @Inject
    public TasksPresenter(GetTasksUseCase getTasksUseCase,
                          FilterTasksUseCase filterTasksUseCase,
                          RolesManager rolesManager,
                          GetServiceTechniciansUseCase getServiceTechniciansUseCase,
                          GetTaskTypesUseCase getTaskTypesUseCase) {
        this.getTasksUseCase = getTasksUseCase;
        this.filterTasksUseCase = filterTasksUseCase;
        this.rolesManager = rolesManager;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
        this.getTaskTypesUseCase = getTaskTypesUseCase;
    }

    public void setView(TasksPresenter.View view) {
        this.view = view;
    }

    public void loadTasks(int pageNumber, Integer customerId, Integer serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // This is checked on every loadTasks call, before the request; the view is only ever told
        // to hide the add action, never to show it again.
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddTasksIfUserIsReadOnly();
        }

        view.showRefreshing();
        // doOnError hides the spinner before handleError receives the same error, so the refresh
        // indicator is cleared on both the success and the error path.
        Disposable getTasksDisposable = getTasksUseCase.execute(pageNumber, customerId, serviceLocationId)
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(tasks -> {
                    view.hideRefreshing();
                    // An empty first page clears the list and shows the empty view. An empty later
                    // page only stops refreshing and leaves earlier pages in place. Any non-empty
                    // page goes to displayTasks without clearing first.
                    if (tasks.isEmpty() && pageNumber == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!tasks.isEmpty()) {
                        view.displayTasks(tasks);
                    }
                }, view::handleError);
        disposables.add(getTasksDisposable);
    }

    public void filterTasks(String query, String status, String taskType, String assignedToId, String dueDate,
                            String calendarDate, Integer customerId, Integer pageNumber, Integer serviceLocationId,
                            String taskRelatableType, Integer taskRelatableId, String sort, boolean isSortTapped) {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();
        // clearAdapter runs before the request starts, not when the sorted results arrive.
        if (isSortTapped) {
            view.clearAdapter();
        }

        String finalTaskRelatableType;
        Integer finalRelatableId;
        // Without an explicit relatable type, the customer or service location is used, with
        // service location taking priority as in GetTasksUseCase; with one, the given type and id
        // pass through unchanged, even when the id is null.
        if (taskRelatableType == null) {
            finalTaskRelatableType = "Customer";
            finalRelatableId = customerId;
            if (serviceLocationId != null) {
                finalTaskRelatableType = "ServiceLocation";
                finalRelatableId = serviceLocationId;
            }
        } else {
            finalTaskRelatableType = taskRelatableType;
            finalRelatableId = taskRelatableId;
        }

        // The label "Work Order" is matched ignoring case and replaced: type "work order" with id
        // 7 is sent as ("AppointmentOccurrence", 7). Other types are sent as given.
        if (finalTaskRelatableType.equalsIgnoreCase("Work Order")) {
            finalTaskRelatableType = "AppointmentOccurrence";
        }

        Disposable filterTasksDisposable = filterTasksUseCase.execute(query, status, taskType, assignedToId, dueDate, calendarDate,
                        pageNumber, finalTaskRelatableType, finalRelatableId, sort)
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(filteredTasks -> {
                    view.hideRefreshing();
                    if (filteredTasks.isEmpty() && pageNumber == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!filteredTasks.isEmpty()) {
                        // Unlike loadTasks, a non-empty first page clears the adapter before
                        // displaying, so the previous list is emptied whenever a filter returns
                        // page 1.
                        if (pageNumber == 1) {
                            view.clearAdapter();
                        }
                        view.displayFilteredTasks(filteredTasks);
                    }
                }, view::handleError);
        disposables.add(filterTasksDisposable);
    }

    public void getTaskTypes() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable getTaskTypesDisposable = getTaskTypesUseCase.execute()
                .subscribe(taskTypes -> view.onTaskTypesLoaded(taskTypes), view::handleError);
        disposables.add(getTaskTypesDisposable);
    }

    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);
        // The presenter sets the schedulers itself for this call, subscribing on IO and delivering
        // on the main thread so that onServiceTechniciansLoaded can update views.
        Disposable getActiveServiceTechniciansDisposable = getServiceTechniciansUseCase.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceTechnicians -> view.onServiceTechniciansLoaded(serviceTechnicians), view::handleError);
        disposables.add(getActiveServiceTechniciansDisposable);
    }

    @Override
    public void dispose() {
        // Releases every subscription added by the load methods; later load calls pass the
        // composite through RxUtil.initDisposables again.
        RxUtil.dispose(disposables);
    }
}
