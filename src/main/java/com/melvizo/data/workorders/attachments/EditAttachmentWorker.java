/*
 * Background job that uploads an edited PDF for an existing attachment and then refreshes that
 * work order's attachment rows in the local database from the server. enqueue stores the ids, the
 * file name and the local id as input data, under a job name tied to the attachment id. doWork
 * reads the values back, with missing ints read as 0, and resolves the file inside the PDF folder
 * before uploading it. On success it deletes the local row for the attachment, fetches the work
 * order's attachments and inserts each one. An unsuccessful upload response ends the Single with a
 * SyncFailureException.
 */
package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;

public class EditAttachmentWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final PdfDownloader pdfDownloader;

    /**
     * The keys written here must match the keys read in doWork.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int pdfFormId, String pdfName,
                               Integer attachmentId, String localId) {
        Data data = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("pdf_form_id", pdfFormId)
                .putString("pdf_name", pdfName)
                .putInt("attachment_id", attachmentId)
                .putString("localId", localId)
                .build();
        // The unique name comes from attachmentId, so a second edit for the same attachment goes
        // through WorkerUtil's unique-job handling rather than running as an independent job.
        workerUtil.enqueueUniqueJob(EditAttachmentWorker.class, data, getUniqueName(attachmentId));
    }

    /**
     * Example: attachmentId 42 gives "Edit Attachment: 42".
     */
    public static String getUniqueName(int attachmentId) {
        return "Edit Attachment: " + attachmentId;
    }

    @AssistedInject
    public EditAttachmentWorker(@Assisted @NonNull Context appContext,
                                @Assisted @NonNull WorkerParameters params,
                                RxRouter router, ApiUtils apiUtils,
                                WorkOrdersApiDataSource workOrdersApiDataSource,
                                WorkOrdersDbDataSource workOrdersDbDataSource,
                                PdfDownloader pdfDownloader) {
        super(appContext, params, router, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.pdfDownloader = pdfDownloader;
    }

    @NonNull
    @Override
    public Single doWork() {
        Data inputData = getInputData();
        int workOrderId = inputData.getInt("work_order_id", 0);
        int pdfFormId = inputData.getInt("pdf_form_id", 0);
        String pdfTitle = inputData.getString("pdf_name");
        int attachmentId = inputData.getInt("attachment_id", 0);
        String localId = inputData.getString("localId");

        // pdf_name is taken relative to the PDF folder, so the file must already be there under
        // that name.
        File pdfFile = new File(pdfDownloader.getPdfFolder(), pdfTitle);

        // The upload passes both the server attachment id and the local id, so the server can tie
        // the edited file to the existing attachment.
        return workOrdersApiDataSource.uploadEditedPdf(workOrderId, attachmentId, pdfFile, pdfFormId, localId).flatMap(response -> {
            if (response.isSuccessful()) {
                // The local row for this attachment is deleted before the server's current list is
                // fetched and inserted, so the database holds the post-edit records.
                return workOrdersDbDataSource.deleteAttachmentFromWorkOrder(attachmentId).flatMap(integer -> {
                    // Flattens the fetched list into single attachments, inserts each one, then
                    // gathers the insert results into one list, which becomes the Single's value.
                    // An empty server list gives an empty result list.
                    return workOrdersApiDataSource.getAttachments(workOrderId).flatMapObservable(list -> {
                        return Observable.fromIterable(list);
                    }).flatMap(attachment -> {
                        return workOrdersDbDataSource.insertAttachment(attachment).toObservable();
                    }).toList();
                });
            }else {
                // The error carries the response together with labels and the work order id, so
                // the failure can be reported against this work order.
                return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response, "PDF Form", "Work Order", workOrderId)));
            }
        });
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<EditAttachmentWorker> {}

}
