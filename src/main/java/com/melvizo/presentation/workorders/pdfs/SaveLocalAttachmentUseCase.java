/*
 * Saves a PDF attachment to the local database for one work order. Before inserting, it stamps the
 * attachment with a PDF content type, its file path and the work order id, then returns the
 * insert's Long result. The insert runs on the IO scheduler and the result is delivered on the
 * main thread.
 */
package com.melvizo.presentation.workorders.pdfs;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.pdf.Attachment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaveLocalAttachmentUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public SaveLocalAttachmentUseCase(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    public Single<Long> execute(Attachment attachment, String path, int appointmentOccurrenceId){
        // A null attachment produces an error Single instead of a thrown exception, so callers
        // receive it in their onError handler.
        if(attachment == null)
            return Single.error(new Throwable("Attachment is null."));

        // These fields are set on the caller's own object as soon as execute is called, even if
        // the returned Single is never subscribed.
        attachment.setAttachmentContentType("application/pdf");
        attachment.setAttachmentUrl(path);
        attachment.setAppointmentOccurrenceId(appointmentOccurrenceId);

        return workOrdersDbDataSource
                .insertAttachment(attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
