/*
 * Background job that uploads a new PDF to a work order, then rebuilds the local attachment rows
 * from the server and downloads each attachment's PDF. enqueue stores the input data under a job
 * name tied to the attachment id, and doWork reads it back with missing ints read as 0. After a
 * successful upload, it deletes the local row for attachmentId and fetches the server's attachment
 * list. Each attachment is inserted into the database, given a local file name and then
 * downloaded. The Single emits the list of download results. An unsuccessful upload response fails
 * it with a SyncFailureException.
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

public class SendAttachmentWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final PdfDownloader pdfDownloader;

    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int pdfFormId, String pdfName,
                               Integer attachmentId, String localId) {
        Data data = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("pdf_form_id", pdfFormId)
                .putString("pdf_name", pdfName)
                .putInt("attachment_id", attachmentId)
                .putString("localId", localId)
                .build();
        // The unique name is derived from attachmentId, so repeat sends for the same attachment go
        // through WorkerUtil's unique-job handling.
        workerUtil.enqueueUniqueJob(SendAttachmentWorker.class, data, getUniqueName(attachmentId));
    }

    /**
     * Example: attachmentId 7 gives "Send Attachment: 7".
     */
    public static String getUniqueName(int attachmentId) {
        return "Send Attachment: " + attachmentId;
    }

    @AssistedInject
    public SendAttachmentWorker(@Assisted @NonNull Context appContext,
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

        File pdfFile = new File(pdfDownloader.getPdfFolder(), pdfTitle);

        // uploadPdf is not given attachmentId. Here the id only names the job and selects the
        // local row deleted below.
        return workOrdersApiDataSource.uploadPdf(workOrderId, pdfFile, pdfFormId, localId).flatMap(response -> {
            if (response.isSuccessful()) {
                // The local row is removed before the server list is fetched and re-inserted, so
                // the stored attachments follow the server's list after the upload.
                return workOrdersDbDataSource.deleteAttachmentFromWorkOrder(attachmentId).flatMap(integer -> {
                    return workOrdersApiDataSource.getAttachments(workOrderId).flatMapObservable(list -> {
                        return Observable.fromIterable(list);
                    }).flatMap(attachment -> {
                        // Each attachment is inserted first. Only after the insert completes is
                        // its file name replaced with the local naming scheme built from the work
                        // order id and the attachment's server id, and that name then feeds the
                        // download parameters.
                        return workOrdersDbDataSource.insertAttachment(attachment).flatMap(inserted -> {
                            attachment.setAttachmentFileName(pdfDownloader.createWorkOrderAttachmentName(workOrderId, attachment.getId()));
                            // Emits one download result per attachment. toList gathers them, and
                            // because Observable.flatMap can interleave, they come in completion
                            // order rather than server order.
                            return pdfDownloader.downloadPdfFileAsync(pdfDownloader.createAttachmentParams(workOrderId, attachment));
                        }).toObservable();
                    }).toList();
                });
            }else {
                // The error carries the response and the work order id, so the failure is reported
                // against this work order.
                return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response, "PDF Form", "Work Order", workOrderId)));
            }
        });
    }

    /**
     * WorkManager supplies the Context and WorkerParameters when it creates the worker, and Dagger
     * supplies the remaining constructor arguments.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendAttachmentWorker> {}

}
