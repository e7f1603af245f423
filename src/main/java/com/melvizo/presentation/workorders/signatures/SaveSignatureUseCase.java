/*
 * Saves a work order's customer and company signatures through the data source. The write runs on
 * the io scheduler and the Integer result is delivered on the main thread. SignaturePresenter
 * reads any value above 0 as success.
 */
package com.melvizo.presentation.workorders.signatures;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaveSignatureUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SaveSignatureUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * Both signature strings go through exactly as the caller produced them; nothing here checks
     * or converts them.
     */
    public Single<Integer> execute(int workOrderId, String customerSignature, String companySignature) {
        return workOrdersDbDataSource.saveSignatureWithCoordinates(workOrderId, customerSignature, companySignature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
