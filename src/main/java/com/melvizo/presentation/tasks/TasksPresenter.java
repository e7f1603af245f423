/*
 * Drives the task list screen. Each load or filter call decides whether tasks are fetched for a
 * service location or for a customer. It then requests a page of 50 from the tasks data source on
 * an IO thread and hands the result to the View on the Android main thread. The two relatable
 * fields are shared state that every loadTasks and filterTasks call overwrites. setView must run
 * before any request method, because the callbacks and the read-only check call the View directly,
 * and all subscriptions go into one composite so that dispose can cancel pending requests
 * together.
 */
package com.melvizo.presentation.tasks;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for a paged, filterable task list, plus the lookups a filter form needs: task types
 * and service technicians.
 */
public class TasksPresenter implements Presenter {
    private final TasksApiDataSource tasksApiDataSource;
    private final RolesManager rolesManager;
    private final ServiceTechniciansApiDataSource techniciansApiRepository;
    private CompositeDisposable disposables;
    private View view;
    /**
     * Type label sent with each task request, either "ServiceLocation" or "Customer". It stays
     * null until the first loadTasks or filterTasks call.
     */
    private String taskReletableType = null;
    /**
     * Id paired with taskReletableType. It can still be null after a call if both ids passed in
     * were null, and it is then handed to the data source as null.
     */
    private Integer taskRelatableId = null;

    @Inject
    public TasksPresenter(TasksApiDataSource tasksApiDataSource,
                          RolesManager rolesManager,
                          ServiceTechniciansApiDataSource techniciansApiRepository) {
        this.tasksApiDataSource = tasksApiDataSource;
        this.rolesManager = rolesManager;
        this.techniciansApiRepository = techniciansApiRepository;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void loadTasks(int page, Integer customerId, Integer serviceLocationId) {
        // Refreshes the composite through RxUtil before each request. The subscription made below
        // is added to whatever this returns.
        disposables = RxUtil.initDisposables(disposables);
        // Hides the add control before loading when RolesManager reports that the user may not add
        // data. Nothing in this presenter shows it again.
        if (rolesManager.isUserNotAllowedToAddData())
            view.hideAddTasksIfUserIsReadOnly();
        view.showRefreshing();
        // A service location id takes priority over the customer id. With customerId 3 and
        // serviceLocationId 7 the request goes out for "ServiceLocation" 7; only when
        // serviceLocationId is null does it use "Customer" 3.
        if (serviceLocationId != null) {
            taskReletableType = "ServiceLocation";
            taskRelatableId = serviceLocationId;
        } else {
            taskReletableType = "Customer";
            taskRelatableId = customerId;
        }
        // The page size is fixed at 50. The request runs on the IO scheduler and results arrive on
        // the main thread, so the View calls inside subscribe happen there.
        Disposable disposable = tasksApiDataSource.getTasks(page, 50, taskRelatableId, taskReletableType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(tasks -> {
                    view.hideRefreshing();
                    // An empty first page means there are no tasks at all, so stale rows are
                    // cleared and the empty view is shown. An empty later page marks the end of
                    // the list and leaves the existing rows alone.
                    if (tasks.isEmpty() && page == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!tasks.isEmpty())
                        view.displayTasks(tasks);
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Works like loadTasks but passes the filter and sort values straight to the data source. page
     * is unboxed in the page == 1 checks, so it must not be null.
     */
    public void filterTasks(String keyword, String startDate, String endDate, String status,
                            String assignedTo, String priority, Integer customerId, Integer page, Integer serviceLocationId,
                            String sortOrder, boolean shouldClearList) {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();
        if (serviceLocationId != null) {
            taskReletableType = "ServiceLocation";
            taskRelatableId = serviceLocationId;
        } else {
            taskReletableType = "Customer";
            taskRelatableId = customerId;
        }
        // When shouldClearList is true, the list is emptied before the request is sent, so the old
        // rows are gone even if the request later fails.
        if (shouldClearList)
            view.clearAdapter();
        Disposable disposable = tasksApiDataSource.getFilteredTasks(keyword, startDate, endDate, status,
                        assignedTo, priority, taskRelatableId, taskReletableType, sortOrder, page, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(tasks -> {
                    view.hideRefreshing();
                    if (tasks.isEmpty() && page == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!tasks.isEmpty()) {
                        // A non-empty first page replaces what is on screen, for example after a
                        // filter change with shouldClearList false. Later pages go to
                        // displayFilteredTasks without a clear first.
                        if (page == 1)
                            view.clearAdapter();
                        view.displayFilteredTasks(tasks);
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Loads task types for the View. Unlike the task loads it shows no refresh indicator, and
     * errors go straight to view::handleError.
     */
    public void getTaskTypes() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = tasksApiDataSource.getTaskTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskTypes -> view.onTaskTypesLoaded(taskTypes), view::handleError);
        disposables.add(disposable);
    }

    /**
     * Fetches service technicians from the technicians data source on the IO scheduler and
     * delivers the list to the View on the main thread.
     */
    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = techniciansApiRepository.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceTechnicians -> view.onServiceTechniciansLoaded(serviceTechnicians),
                        view::handleError);
        disposables.add(disposable);
    }


    @Override
    public void dispose() {
        // Cancels, through RxUtil, whatever subscriptions the current composite holds.
        RxUtil.dispose(disposables);
    }


    /**
     * Callbacks the presenter drives. Results and errors arrive on the main thread through
     * observeOn, while showRefreshing, clearAdapter before a filter request, and
     * hideAddTasksIfUserIsReadOnly run on the caller's thread.
     */
    public interface View extends Presenter.View {
        void showRefreshing();

        void hideRefreshing();

        void displayEmptyView();

        void displayTasks(List<Task> tasks);

        void displayFilteredTasks(List<Task> tasks);

        void clearAdapter();

        void onTaskTypesLoaded(List<TaskType> taskTypes);

        void onServiceTechniciansLoaded(List<ServiceTechnician> serviceTechnicians);

        void hideAddTasksIfUserIsReadOnly();
    }
}
