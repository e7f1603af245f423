/*
 * Backs a form that creates or edits a task. The view first loads its choice lists through
 * getUsers and getTaskTypes, asks validateTask to check the fields, and then calls addTask or
 * editTask. Both of those build a Task with getTask and send it after stamping it with the
 * logged-in profile's user id. Network and database work subscribes on the io scheduler, and every
 * view callback runs on the main thread. All subscriptions share one CompositeDisposable that
 * dispose releases, and setView must be called before any other method.
 */
package com.melvizo.presentation.tasks;

import android.text.TextUtils;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.domain.user.User;
import com.melvizo.domain.user.UserApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddTaskPresenter implements Presenter {

    private final TasksApiDataSource tasksApiDataSource;
    private final ProfileDbDataSource profileDbRepository;
    private final UserApiDataSource userApiDataSource;
    /**
     * Passed through RxUtil.initDisposables at the start of each request method, and the result is
     * stored back here.
     */
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public AddTaskPresenter(TasksApiDataSource tasksApiDataSource,
                            ProfileDbDataSource profileDbRepository, UserApiDataSource userApiDataSource) {
        this.tasksApiDataSource = tasksApiDataSource;
        this.profileDbRepository = profileDbRepository;
        this.userApiDataSource = userApiDataSource;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Chains the profile read into the create request, so the request goes out only after a
     * profile arrives. A successful response calls onTaskAdded, status 401 calls
     * handleUnauthorisedError, and any other failing status calls onTaskNotAdded. An exception
     * from either step goes to handleError.
     */
    private void addNewTask(Task task) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = profileDbRepository.getLoggedInProfile().subscribeOn(Schedulers.io())
                .flatMap(profile -> {
                    // Sets the assigner on the caller's Task itself, taking it from the logged-in
                    // profile rather than from any form field.
                    task.setAssignedById(profile.getUserId());
                    return tasksApiDataSource.addNewTask(task);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.onTaskAdded();
                    } else {
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            view.handleUnauthorisedError();
                        } else view.onTaskNotAdded();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Uses the same chain as addNewTask, with an extra 404 branch that calls handle404Error before
     * falling back to onTaskNotEdited.
     */
    private void editTask(Integer taskId, Task task) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = profileDbRepository.getLoggedInProfile().subscribeOn(Schedulers.io())
                .flatMap(profile -> {
                    task.setAssignedById(profile.getUserId());
                    return tasksApiDataSource.editTask(taskId, task);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // The built Task carries no id, so the id is set from taskId before the
                        // view receives the edited task.
                        task.setId(taskId);
                        view.onTaskEdited(task);
                    } else {
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            view.handleUnauthorisedError();
                        } else if (response.code() == 404) {
                            view.handle404Error();
                        } else view.onTaskNotEdited();
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * doOnSuccess sits after observeOn, so onUserNamesLoaded and then onUsersLoaded run on the
     * main thread. Index i of the names array is users.get(i).
     */
    public void getUsers() {
        // An empty user list gives an empty names array, and both callbacks still fire.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = userApiDataSource.getUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(users -> {
                    List<String> userNamesList = new ArrayList<>();
                    for (User user : users) {
                        userNamesList.add(user.getDisplayName());
                    }
                    String[] userNames = userNamesList.toArray(new String[userNamesList.size()]);
                    view.onUserNamesLoaded(userNames);
                })
                .subscribe(users -> {
                    view.onUsersLoaded(users);
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Runs in the opposite order from getUsers: onTaskTypesLoaded runs before
     * onTaskTypeNamesLoaded, both inside the success callback on the main thread. The names keep
     * the list's order.
     */
    public void getTaskTypes() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = tasksApiDataSource.getTaskTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskTypes -> {
                    view.onTaskTypesLoaded(taskTypes);
                    List<String> taskTypeNamesList = new ArrayList<>();
                    for (TaskType taskType : taskTypes) {
                        taskTypeNamesList.add(taskType.getName());
                    }
                    String[] taskTypeNames = taskTypeNamesList.toArray(new String[taskTypeNamesList.size()]);
                    view.onTaskTypeNamesLoaded(taskTypeNames);
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Checks every field and reports each one that fails, not just the first, so the form can mark
     * them all at once. onTaskValidated runs only when none fail, and it passes isTaskEdit back
     * unchanged. Example: an empty name and a null taskType call displayNameInvalid and
     * displayTaskTypeInvalid and nothing else. An empty description is reported through
     * displayStatusInvalid.
     */
    public void validateTask(boolean isTaskEdit, String taskName, String taskDescription,
                             String taskDueDate, User assignedTo, TaskType taskType) {
        if (TextUtils.isEmpty(taskName) || TextUtils.isEmpty(taskDescription) ||
                TextUtils.isEmpty(taskDueDate) || assignedTo == null || taskType == null) {

            if (TextUtils.isEmpty(taskName)) {
                view.displayNameInvalid();
            }

            if (TextUtils.isEmpty(taskDescription)) {
                view.displayStatusInvalid();
            }

            if (TextUtils.isEmpty(taskDueDate)) {
                view.displayDueDateInvalid();
            }

            if (assignedTo == null) {
                view.displayAssignedToInvalid();
            }

            if (taskType == null) {
                view.displayTaskTypeInvalid();
            }
        } else {
            view.onTaskValidated(isTaskEdit);
        }
    }

    public void addTask(String name, String description, String dueDate,
                        int assignedToId, String status, String calendarDate, Integer taskTypeId,
                        String taskRelatableType, Integer taskRelatableTypeId, int duration) {

        // Only a positive assignee id is sent; zero or a negative value shows
        // displayAssignedToInvalid and no request starts.
        if (assignedToId <= 0) {
            view.displayAssignedToInvalid();
        } else {
            Task task = getTask(name, description, dueDate, assignedToId, status,
                    calendarDate, taskTypeId, taskRelatableType, taskRelatableTypeId, duration);
            addNewTask(task);
        }
    }

    /**
     * Public entry for edits: applies the same positive-id check as addTask, then calls the
     * private editTask overload with the built Task.
     */
    public void editTask(Integer taskId, String name, String description, String dueDate,
                         int assignedToId, String status, String calendarDate, Integer taskTypeId,
                         String taskRelatableType, Integer taskRelatableTypeId,
                         int duration) {
        if (assignedToId <= 0) {
            view.displayAssignedToInvalid();
        } else {
            Task task = getTask(name, description, dueDate, assignedToId, status,
                    calendarDate, taskTypeId, taskRelatableType, taskRelatableTypeId, duration);
            editTask(taskId, task);
        }

    }

    /**
     * Maps the two form labels to their API type names, ignoring case: "work order" becomes
     * "AppointmentOccurrence" and "Service Location" becomes "ServiceLocation". Any other value,
     * null included, passes through unchanged, since equalsIgnoreCase on the constant returns
     * false for null.
     */
    private Task getTask(String name, String description, String dueDate,
                        int assignedToId, String status, String calendarDate, Integer taskTypeId,
                        String taskRelatableType, Integer taskRelatableTypeId, int duration) {

        if ("Work Order".equalsIgnoreCase(taskRelatableType)) {
            taskRelatableType = "AppointmentOccurrence";
        } else if ("Service Location".equalsIgnoreCase(taskRelatableType)) {
            taskRelatableType = "ServiceLocation";
        }

        // The assigner id is left unset here; addNewTask and editTask fill it in from the
        // logged-in profile.
        return Task.newBuilder()
                .withName(name)
                .withDescription(description)
                .withDueDate(dueDate)
                .withAssignedToId(assignedToId)
                .withStatus(status)
                .withTaskTypeId(taskTypeId)
                .withTaskRelatableId(taskRelatableTypeId)
                .withTaskRelatableType(taskRelatableType)
                .withCalendarDate(calendarDate)
                .withDuration(duration)
                .build();
    }

    /**
     * Callbacks for validation results, request outcomes and loaded choice lists.
     */
    public interface View extends Presenter.View {
        void onTaskValidated(boolean isTaskEdit);

        void displayNameInvalid();

        void displayStatusInvalid();

        void displayDueDateInvalid();

        void displayAssignedToInvalid();

        void displayTaskTypeInvalid();

        void onTaskAdded();

        void onTaskNotAdded();

        void onTaskEdited(Task task);

        void onTaskNotEdited();

        void onUserNamesLoaded(String[] userNames);

        void onUsersLoaded(List<User> users);

        void onTaskTypesLoaded(List<TaskType> taskTypes);

        void onTaskTypeNamesLoaded(String[] taskTypeNames);
    }
}
