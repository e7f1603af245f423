/*
 * Loads one page of tasks tied either to a customer or to a service location, with page size
 * Constants.PER_PAGE, subscribing on IO and emitting on the main thread.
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

public class GetTasksUseCase {

    private final TasksApiDataSource tasksApiDataSource;

    @Inject
    public GetTasksUseCase(TasksApiDataSource tasksApiDataSource) {
        this.tasksApiDataSource = tasksApiDataSource;
    }

    public Single<List<Task>> execute(int pageNumber, Integer customerId, Integer serviceLocationId) {
        String taskRelatableType = "Customer";
        Integer taskRelatableId = customerId;
        // A service location id takes priority over the customer id: customerId 12 with
        // serviceLocationId null sends ("Customer", 12), serviceLocationId 5 sends
        // ("ServiceLocation", 5), and if both are null it sends ("Customer", null).
        if (serviceLocationId != null) {
            taskRelatableType = "ServiceLocation";
            taskRelatableId = serviceLocationId;
        }
        return tasksApiDataSource.getTasks(pageNumber, Constants.PER_PAGE, taskRelatableId, taskRelatableType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
