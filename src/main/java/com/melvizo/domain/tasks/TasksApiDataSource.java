/*
 * Declares the remote calls for tasks, each returning an RxJava Single: paged listing, details by
 * id, filtered search, task types, and create or edit.
 */
package com.melvizo.domain.tasks;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface TasksApiDataSource {
    Single<List<Task>> getTasks(int page, int perPage, Integer recordId, String recordType);

    Single<Task> getTaskDetails(int taskId);

    /**
     * Create and edit wrap AddTaskResponse in Retrofit's Response, which also exposes the HTTP
     * status and error body; the other calls emit parsed data only.
     */
    Single<Response<AddTaskResponse>> addNewTask(Task task);

    Single<List<TaskType>> getTaskTypes();

    Single<List<Task>> getFilteredTasks(String query , String status, String taskType, String assignedTo, String dueDate, String calendarDate,
                                        Integer recordId, String recordType, String serviceType, Integer page,
                                        Integer perPage);

    Single<Response<AddTaskResponse>> editTask(Integer taskId, Task task);
}
