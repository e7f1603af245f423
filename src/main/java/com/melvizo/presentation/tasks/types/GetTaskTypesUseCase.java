/*
 * Wraps the API data source's task-type request in a Single whose work runs on the RxJava io
 * scheduler and whose result or error reaches subscribers on the Android main thread.
 */
package com.melvizo.presentation.tasks.types;

import com.melvizo.domain.tasks.TaskType;
import com.melvizo.domain.tasks.TasksApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetTaskTypesUseCase {

    private final TasksApiDataSource tasksApiDataSource;

    @Inject
    public GetTaskTypesUseCase(TasksApiDataSource tasksApiDataSource) {
        this.tasksApiDataSource = tasksApiDataSource;
    }

    /**
     * subscribeOn moves the upstream call off the main thread, and observeOn hands its outcome
     * back to the main thread so UI code can use it directly.
     */
    public Single<List<TaskType>> execute() {
        return tasksApiDataSource
                .getTaskTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
