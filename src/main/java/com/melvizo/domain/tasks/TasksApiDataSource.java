package com.melvizo.domain.tasks;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface TasksApiDataSource {
    Single<List<Task>> getTasks(int page, int pageSize, Integer customerId, String taskType);

    Single<Task> getTaskDetails(int taskId);

    /**
     * Returns the Retrofit Response rather than the bare body, so callers can check the HTTP
     * status before reading AddTaskResponse.
     */
    Single<Response<AddTaskResponse>> addNewTask(Task task);

    Single<List<TaskType>> getTaskTypes();

    /**
     * Positional parameters, many of type String. Swapping two of them compiles without error.
     */
    Single<List<Task>> getFilteredTasks(String name , String status, String description, String duration, String dueDate, String calendarDate,
                                        Integer assignedToId, String taskRelatableType, String remindMe, Integer taskRelatableId,
                                        Integer taskType);

    Single<Response<AddTaskResponse>> editTask(Integer taskId, Task task);
}
