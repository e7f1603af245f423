/*
 * Declares the Retrofit HTTP endpoints for tasks: paged and filtered listing on the tasks path,
 * fetching a single task, creating a task with POST, updating one with PUT, and listing task
 * types. Each call returns an RxJava Single. Create and edit return the full Response, and the
 * other calls return only the decoded body.
 */
package com.melvizo.data.tasks;

import com.melvizo.domain.tasks.AddTaskResponse;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TasksApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null recordId or recordType
     * drops that filter from the request.
     */
    @GET("tasks")
    Single<List<Task>> getTasks(@Query("page") Integer page,
                                @Query("per_page") Integer per_page,
                                @Query("filter[task_relatable_id]") Integer recordId,
                                @Query("filter[task_relatable_type]") String recordType);

    /**
     * Arguments are sent in the order declared. organizationId and organizationType fill the
     * task_relatable filters, and the value passed as serviceType is sent as sort_direction.
     */
    @GET("tasks")
    Single<List<Task>> getFilteredTasks(@Query("query") String query,
                                        @Query("filter[status]") String status,
                                        @Query("filter[task_type]") String taskType,
                                        @Query("filter[assigned_to]") String assignedTo,
                                        @Query("filter[due_date]") String dueDate,
                                        @Query("filter[calendar_date]") String calendarDate,
                                        @Query("filter[task_relatable_id]") Integer organizationId,
                                        @Query("filter[task_relatable_type]") String organizationType,
                                        @Query("sort_direction") String serviceType,
                                        @Query("page") Integer page,
                                        @Query("per_page") Integer perPage
                                        );

    @GET("tasks/{task_id}")
    Single<Task> getTaskDetails(@Path("task_id") Integer taskId);

    /**
     * With a Response return type, a non-2xx status still arrives as a successful emission, so
     * callers must check the status and error body themselves.
     */
    @POST("tasks")
    Single<Response<AddTaskResponse>> addNewTask(@Body Task task);

    @PUT("tasks/{task_id}")
    Single<Response<AddTaskResponse>> editTask(@Path("task_id") Integer taskId, @Body Task task);

    @GET("task_types")
    Single<List<TaskType>> getTaskTypes();
}
