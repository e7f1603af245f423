/*
 * Runs a filtered, paged task search through the data source with the page size fixed to
 * Constants.PER_PAGE, subscribing on the IO scheduler and emitting the list on the main thread.
 */
package com.melvizo.presentation.tasks.list;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TasksApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FilterTasksUseCase {

    private final TasksApiDataSource tasksApiDataSource;

    @Inject
    public FilterTasksUseCase(TasksApiDataSource tasksApiDataSource) {
        this.tasksApiDataSource = tasksApiDataSource;
    }

    public Single<List<Task>> execute(String query, String status, String taskType, String assignedToId,
                                      String dueDate, String calendarDate, Integer pageNumber, String relatableType,
                                      Integer relatableId, String sort) {
        // The data source takes its arguments in a different order than execute: the relatable id
        // comes before the type, followed by sort, page number and page size, so a change to
        // either signature must keep this mapping aligned.
        return tasksApiDataSource.getFilteredTasks(query, status, taskType, assignedToId, dueDate, calendarDate,
                        relatableId, relatableType, sort, pageNumber, Constants.PER_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
