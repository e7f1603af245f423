/*
 * Implements TasksApiDataSource by forwarding every argument unchanged to TasksApi. Each method
 * except getFilteredTasks adds subscribeOn(Schedulers.io()), so the request starts on the IO
 * thread pool when subscribed.
 */
package com.melvizo.data.tasks;

import com.melvizo.domain.tasks.AddTaskResponse;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.domain.tasks.TasksApiDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class TasksApiRepository implements TasksApiDataSource {

    private final TasksApi tasksApi;

    public TasksApiRepository(TasksApi tasksApi) {
        this.tasksApi = tasksApi;
    }

    @Override
    public Single<List<Task>> getTasks(int page, int perPage, Integer recordId, String recordType) {
        // page and perPage are primitive ints that get boxed, so they are always sent. recordId
        // and recordType may be null, and then those filters are left out of the request.
        return tasksApi.getTasks(page, perPage, recordId, recordType).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Task> getTaskDetails(int taskId) {
        return tasksApi.getTaskDetails(taskId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<AddTaskResponse>> addNewTask(Task task) {
        return tasksApi.addNewTask(task).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<AddTaskResponse>> editTask(Integer taskId, Task task) {
        // taskId fills the path segment, and the same task object is sent as the JSON body.
        return tasksApi.editTask(taskId, task).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<TaskType>> getTaskTypes() {
        return tasksApi.getTaskTypes().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Task>> getFilteredTasks(String query,
                                               String status,
                                               String taskType,
                                               String assignedTo,
                                               String dueDate,
                                               String calendarDate,
                                               Integer recordId,
                                               String recordType,
                                               String serviceType,
                                               Integer page,
                                               Integer perPage) {
        // No scheduler is applied here, so the request subscribes on whatever thread the caller
        // chooses.
        return tasksApi.getFilteredTasks(query, status, taskType, assignedTo, dueDate, calendarDate, recordId, recordType, serviceType, page, perPage);
    }
}
