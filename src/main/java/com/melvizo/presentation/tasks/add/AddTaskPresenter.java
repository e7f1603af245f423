/*
 * Drives the add/edit task screen. It loads users and task types for the pickers, checks the form
 * fields, builds a Task from raw field values and sends it to be created or updated, and reports
 * each outcome back through View callbacks. setView must run before any method that reaches the
 * view, because none of them check it for null. Each request subscribes through a use case and
 * keeps its Disposable in one shared CompositeDisposable, which dispose() releases. validateTask
 * only reports; it starts no request, so addTask or the field-based editTask must be called
 * separately.
 */
package com.melvizo.presentation.tasks.add;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.domain.users.User;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.tasks.edit.EditTaskUseCase;
import com.melvizo.presentation.tasks.types.GetTaskTypesUseCase;
import com.melvizo.presentation.users.GetUsersUseCase;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddTaskPresenter implements Presenter {

    private final AddTaskUseCase addTaskUseCase;
    private final EditTaskUseCase editTaskUseCase;
    private final GetUsersUseCase getUsersUseCase;
    private final GetTaskTypesUseCase getTaskTypesUseCase;

    /**
     * Set through setView and dereferenced directly in every callback and validation branch below.
     */
    private View view;
    /**
     * Shared by all four request methods. Each one first passes it through RxUtil.initDisposables
     * and keeps the result, then adds its own subscription; dispose() hands the same container to
     * RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public AddTaskPresenter(AddTaskUseCase addTaskUseCase, EditTaskUseCase editTaskUseCase,
                            GetUsersUseCase getUsersUseCase, GetTaskTypesUseCase getTaskTypesUseCase) {

        this.addTaskUseCase = addTaskUseCase;
        this.editTaskUseCase = editTaskUseCase;
        this.getUsersUseCase = getUsersUseCase;
        this.getTaskTypesUseCase = getTaskTypesUseCase;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Screen callbacks. The error hooks handleError, handleUnauthorisedError and handle404Error
     * are also called by this presenter, but they come from Presenter.View.
     */
    public interface View extends Presenter.View {

        void onTaskAdded();

        void onTaskNotAdded();

        void onTaskValidated(boolean editTask);

        void displayAssignedToInvalid();

        void displayDueDateInvalid();

        void displayNameInvalid();

        void displayStatusInvalid();

        void onUserNamesLoaded(String[] userNames);

        void onUsersLoaded(List<User> users);

        void onTaskEdited(Task task);

        void onTaskNotEdited();

        void onTaskTypesLoaded(List<TaskType> taskTypes);

        void onTaskTypeNamesLoaded(String[] taskTypeNames);

        void displayTaskTypeInvalid();
    }

    /**
     * Has no observeOn of its own, because AddTaskUseCase.execute already delivers on the main
     * thread. A successful response calls onTaskAdded, HTTP 401 calls handleUnauthorisedError, any
     * other status calls onTaskNotAdded, and a thrown error goes to handleError.
     */
    public void addNewTask(Task task) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = addTaskUseCase.execute(task)
                .subscribe(response -> {

                    if (response.isSuccessful()) {

                        view.onTaskAdded();
                    } else {

                        if (response.code() == 401) {

                            view.handleUnauthorisedError();
                        } else {

                            view.onTaskNotAdded();
                        }
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * Same branching as addNewTask, plus a 404 branch, and it switches to the main thread here
     * itself. On success the view gets back the same task object it sent, for example with the id
     * set by the field-based editTask.
     */
    public void editTask(Task task) {

        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = editTaskUseCase.execute(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                            if (response.isSuccessful()) {

                                view.onTaskEdited(task);
                            } else {

                                if (response.code() == 401) {

                                    view.handleUnauthorisedError();
                                } else if (response.code() == 404) {

                                    view.handle404Error();
                                } else {

                                    view.onTaskNotEdited();
                                }
                            }

                        }
                        , view::handleError);

        disposables.add(disposable);
    }

    /**
     * Names are collected in list order, so userNames[i] is the display name of users.get(i). The
     * array callback fires before the list callback. An empty list produces an empty array.
     */
    public void getUsers() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getUsersUseCase.execute()
                .subscribe(users -> {

                    List<String> userNamesList = new ArrayList<>();

                    for (User user : users) {

                        userNamesList.add(user.getDisplayName());
                    }

                    String[] userNames = userNamesList.toArray(new String[userNamesList.size()]);

                    view.onUserNamesLoaded(userNames);
                    view.onUsersLoaded(users);
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Unlike getUsers, the list callback fires first and the name array second; taskTypeNames[i]
     * still matches taskTypes.get(i).
     */
    public void getTaskTypes() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getTaskTypesUseCase.execute()
                .subscribe(
                        taskTypes -> {

                            view.onTaskTypesLoaded(taskTypes);

                            List<String> taskTypeNamesList = new ArrayList<>();

                            for (TaskType taskType : taskTypes) {

                                taskTypeNamesList.add(taskType.getName());
                            }

                            String[] taskTypeNames = taskTypeNamesList.toArray(new String[taskTypeNamesList.size()]);
                            view.onTaskTypeNamesLoaded(taskTypeNames);
                        },
                        view::handleError
                );

        disposables.add(disposable);
    }

    /**
     * Every failing field is reported, not just the first one. For example, an empty name and a
     * null user together call both displayNameInvalid and displayAssignedToInvalid.
     * onTaskValidated fires only when all five checks pass, and it passes editTask through
     * unchanged so the view can tell add from edit.
     */
    public void validateTask(boolean editTask, String taskName, String status, String dueDate, User assignedToUser, TaskType selectedTaskType) {

        if (MyTextUtils.isEmpty(taskName) || MyTextUtils.isEmpty(status) || MyTextUtils.isEmpty(dueDate) || (assignedToUser == null)
                || (selectedTaskType == null)) {

            if (MyTextUtils.isEmpty(taskName))
                view.displayNameInvalid();

            if (MyTextUtils.isEmpty(status))
                view.displayStatusInvalid();

            if (MyTextUtils.isEmpty(dueDate))
                view.displayDueDateInvalid();

            if (assignedToUser == null)
                view.displayAssignedToInvalid();

            if (selectedTaskType == null)
                view.displayTaskTypeInvalid();
        } else {

            view.onTaskValidated(editTask);
        }
    }

    /**
     * An assignedToId of zero or below, such as 0, stops here after displayAssignedToInvalid, so
     * no task is built or sent.
     */
    public void addTask(String taskName, String taskDescription,
                        String dueDate, int assignedToId, String status,
                        String calendarDate,
                        Integer selectedTaskTypeId,
                        String relatedToString,
                        Integer relatedId,
                        int duration) {

        if (assignedToId <= 0) {

            view.displayAssignedToInvalid();
            return;
        }

        Task task = getTask(taskName,
                taskDescription,
                dueDate,
                assignedToId,
                status,
                calendarDate,
                selectedTaskTypeId,
                relatedToString,
                relatedId,
                duration);

        addNewTask(task);
    }

    /**
     * Uses the same assignee guard as addTask. getTask builds tasks without an id, so taskId is
     * set afterwards and then the Task overload sends the update.
     */
    public void editTask(Integer taskId, String taskName,
                         String taskDescription,
                         String dueDate,
                         int assignedToId,
                         String status,
                         String calendarDate,
                         Integer selectedTaskTypeId,
                         String relatedToString,
                         Integer relatedId,
                         int duration) {

        if (assignedToId <= 0) {

            view.displayAssignedToInvalid();
            return;
        }

        Task task = getTask(taskName, taskDescription, dueDate, assignedToId, status, calendarDate,
                selectedTaskTypeId, relatedToString, relatedId, duration);

        task.setId(taskId);

        editTask(task);
    }

    /**
     * Only the related-to label is translated. "Work Order" in any letter case becomes
     * "AppointmentOccurrence" and "Service Location" becomes "ServiceLocation"; for example, "work
     * order" is sent as "AppointmentOccurrence". Any other value, null included, passes through as
     * given, and every other argument goes to the builder unchanged.
     */
    public Task getTask(String taskName, String taskDescription, String dueDate,
                        int assignedToId, String status, String calendarDate,
                        Integer selectedTaskTypeId, String relatedToString,
                        Integer relatedId,
                        int duration) {

        if ("Work Order".equalsIgnoreCase(relatedToString)) {
            relatedToString = "AppointmentOccurrence";

        } else if ("Service Location".equalsIgnoreCase(relatedToString)) {
            relatedToString = "ServiceLocation";
        }
        return Task.newBuilder()
                .withName(taskName)
                .withDescription(taskDescription)
                .withDueDate(dueDate)
                .withAssignedToId(assignedToId)
                .withStatus(status)
                .withTaskTypeId(selectedTaskTypeId)
                .withTaskRelatableId(relatedId)
                .withTaskRelatableType(relatedToString)
                .withCalendarDate(calendarDate)
                .withDuration(duration)
                .build();
    }
}
