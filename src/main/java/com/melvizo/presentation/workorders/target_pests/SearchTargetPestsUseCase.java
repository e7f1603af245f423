/*
 * Runs a name search through WorkOrdersDbDataSource.findTargetPestsByName and returns one list,
 * queried on the io scheduler and delivered on the Android main thread. The query string is passed
 * through unchanged. TargetPestsPresenter treats a null or empty list, and an
 * EmptyResultSetException, as no matches.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.TargetPest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchTargetPestsUseCase {
    
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    
    @Inject
    public SearchTargetPestsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }
    
    public Single<List<TargetPest>> execute(String query) {
        return workOrdersDbDataSource.findTargetPestsByName(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
