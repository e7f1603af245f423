/*
 * Returns the dilution rates from the work-orders data source as a Flowable whose subscription
 * happens on the IO scheduler and whose emissions reach subscribers on the Android main thread.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.DilutionRate;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetDilutionRatesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetDilutionRatesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Flowable<List<DilutionRate>> execute() {
        // Errors from the data source are also delivered on the main thread.
        return workOrdersDbDataSource.getDilutionRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
