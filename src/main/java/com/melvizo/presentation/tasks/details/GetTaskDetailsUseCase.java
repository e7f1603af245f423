/*
 * Wraps the tasks data source's detail lookup for one task id in a Single that does its work on
 * the RxJava IO scheduler and emits on the Android main thread.
 */
package com.melvizo.presentation.tasks.details;

import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TasksApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetTaskDetailsUseCase {

    private final TasksApiDataSource tasksApiRepository;

    @Inject
    public GetTaskDetailsUseCase(TasksApiDataSource tasksApiRepository) {
        this.tasksApiRepository = tasksApiRepository;
    }

    /**
     * Subscribers may update views directly, since both the task and any error arrive on the main
     * thread.
     */
    public Single<Task> execute(int id) {
        return tasksApiRepository.getTaskDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
