/*
 * Looks up conditions by name through WorkOrdersDbDataSource.findConditionsByName. The single
 * result is returned on the Android main thread after the query runs on the io scheduler.
 */
package com.melvizo.presentation.workorders.conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.condition.Condition;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchConditionsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SearchConditionsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The name is forwarded unchanged, so how it matches is decided by the data source; "no rows"
     * may reach subscribers as an error, which AddConditionPresenter handles.
     */
    public Single<List<Condition>> execute(String name) {
        return workOrdersDbDataSource
                .findConditionsByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
