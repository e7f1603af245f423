/*
 * Saves edits to a task. It first loads the logged-in profile, stamps that profile's user id onto
 * the task as assigned-by, and then sends the task to the data source's edit call under its own
 * id. The chain subscribes on the IO scheduler and emits the raw Retrofit response on the main
 * thread.
 */
package com.melvizo.presentation.tasks.edit;

import com.melvizo.domain.tasks.AddTaskResponse;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditTaskUseCase {

    private final TasksApiDataSource tasksApiDataSource;
    private final GetLoggedInProfileUseCase getProfileUseCase;

    @Inject
    public EditTaskUseCase(TasksApiDataSource tasksApiDataSource, GetLoggedInProfileUseCase getProfileUseCase) {
        this.tasksApiDataSource = tasksApiDataSource;
        this.getProfileUseCase = getProfileUseCase;
    }

    public Single<Response<AddTaskResponse>> execute(Task task) {
        return getProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .flatMap(profile -> {
                    // The caller's Task object is changed in place, so it keeps the new
                    // assigned-by id even if the edit call fails.
                    task.setAssignedById(profile.getUserId());
                    return tasksApiDataSource.editTask(task.getId(), task);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
