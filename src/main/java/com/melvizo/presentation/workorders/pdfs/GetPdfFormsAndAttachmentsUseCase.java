/*
 * Streams the PDF forms linked to one work order from the local database and pairs each forms list
 * with that work order's attachments. The reads run on the IO scheduler and the pairs are
 * delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.pdfs;

import androidx.core.util.Pair;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetPdfFormsAndAttachmentsUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public GetPdfFormsAndAttachmentsUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Flowable<Pair<List<WorkOrderPdfForm>, List<Attachment>>> execute(int workOrderId){
        // For every forms list, flatMap subscribes to the attachments source and emits a pair for
        // each attachments emission. Earlier inner subscriptions are kept alongside later ones, so
        // a single forms list can appear in several pairs as attachments change.
        return workOrdersDbDataSource.getWorkOrderPdfForms(workOrderId)
                .subscribeOn(Schedulers.io())
                .flatMap(workOrderPdfForms ->
                        workOrdersDbDataSource.getAttachments(workOrderId)
                                .map(attachments -> new Pair<>(workOrderPdfForms, attachments)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
