/*
 * Creates a task on the server for the logged-in user. execute fetches the profile while
 * subscribing on the io scheduler, writes the profile's user id into the task's assigned-by field,
 * then calls the tasks data source and delivers the reply on the Android main thread.
 */
package com.melvizo.presentation.tasks.add;

import com.melvizo.domain.tasks.AddTaskResponse;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class AddTaskUseCase {

    private final TasksApiDataSource tasksApiDataSource;
    private final GetLoggedInProfileUseCase getProfileUseCase;

    @Inject
    public AddTaskUseCase(TasksApiDataSource tasksApiDataSource, GetLoggedInProfileUseCase getProfileUseCase) {
        this.tasksApiDataSource = tasksApiDataSource;
        this.getProfileUseCase = getProfileUseCase;
    }

    /**
     * The task passed in is modified in place before it is sent. If the profile lookup fails, the
     * error reaches the subscriber and addNewTask is never called. The result is a Retrofit
     * Response, so the caller checks isSuccessful and the status code itself.
     */
    public Single<Response<AddTaskResponse>> execute(Task task) {
        return getProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .flatMap(profile -> {

                    task.setAssignedById(profile.getUserId());

                    return tasksApiDataSource.addNewTask(task);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
