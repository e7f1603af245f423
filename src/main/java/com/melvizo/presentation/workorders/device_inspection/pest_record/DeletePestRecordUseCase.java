/*
 * Deletes one pest record under an inspection record through the work-orders database source,
 * running the work on the RxJava io scheduler and delivering the Integer result on the Android
 * main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.pest_record;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.PestsRecord;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeletePestRecordUseCase {
    private final WorkOrdersDbDataSource workOrdersDbRepository;

    @Inject
    public DeletePestRecordUseCase(WorkOrdersDbDataSource workOrdersDbRepository) {
        this.workOrdersDbRepository = workOrdersDbRepository;
    }

    /**
     * Nothing runs until a subscriber attaches to the returned Single, and the Integer it emits
     * comes straight from deletePestRecord.
     */
    public Single<Integer> execute(int inspectionRecordId, PestsRecord pestsRecord) {
        return workOrdersDbRepository.deletePestRecord(inspectionRecordId, pestsRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
