/*
 * Background job that removes an attachment and a PDF form from a work order on the server and
 * deletes the matching local PDF files. enqueue packs four ids into WorkManager input data. doWork
 * reads them back, with a missing key read as 0, and builds both local file names before any
 * network call. It then runs the two server deletes one after the other. The Single emits the
 * response of the attachment delete.
 */
package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class DeleteAttachmentAndPdfFromWorkOrderWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final PdfDownloader pdfDownloader;

    /**
     * The keys written here must match the keys read in doWork. The job is enqueued without a
     * unique name, so repeated calls queue separate jobs.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId,
                               int attachmentId, int workOrderPdfFormId, int pdfFormId) {
        Data data = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("attachment_id", attachmentId)
                .putInt("work_order_pdf_form_id", workOrderPdfFormId)
                .putInt("pdf_form_id", pdfFormId)
                .build();
        workerUtil.enqueueJob(DeleteAttachmentAndPdfFromWorkOrderWorker.class, data);
    }

    @AssistedInject
    public DeleteAttachmentAndPdfFromWorkOrderWorker(@Assisted @NonNull Context appContext,
                                                     @Assisted @NonNull WorkerParameters params,
                                                     RxRouter router, ApiUtils apiUtils,
                                                     WorkOrdersApiDataSource workOrdersApiDataSource,
                                                     PdfDownloader pdfDownloader) {
        super(appContext, params, router, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.pdfDownloader = pdfDownloader;
    }

    @NonNull
    @Override
    public Single doWork() {
        Data inputData = getInputData();
        int workOrderId = inputData.getInt("work_order_id", 0);
        int attachmentId = inputData.getInt("attachment_id", 0);
        int workOrderPdfFormId = inputData.getInt("work_order_pdf_form_id", 0);
        int pdfFormId = inputData.getInt("pdf_form_id", 0);

        // Both file names are computed up front from the ids, so the lambdas below capture fixed
        // values.
        String attachmentPdfTitle = pdfDownloader.createWorkOrderAttachmentName(workOrderId, attachmentId);
        String pdfTitle = pdfDownloader.getFileNameForForm(workOrderId, pdfFormId);

        // First step: delete the attachment on the server. The local attachment file is removed
        // only when that response is successful, and either way the same response is passed to the
        // next step.
        return workOrdersApiDataSource.deleteAttachmentFromWorkOrder(workOrderId, attachmentId).flatMap(response -> {
            if (response.isSuccessful()) {
                // delete local file in case it exists
                return Single.fromCallable(() -> pdfDownloader.deletePdfFile(attachmentPdfTitle))
                        .flatMap(aBoolean -> Single.just(response));
            }
            return Single.just(response);
        }).flatMap(response -> {
            // The PDF form delete runs whether or not the attachment delete succeeded. Its local
            // file is deleted without checking pdfFormResponse, and the chain still emits the
            // first response, so callers see only the attachment call's outcome.
            return workOrdersApiDataSource.deletePdfFromWorkOrder(workOrderId, workOrderPdfFormId).flatMap(pdfFormResponse -> {
                // delete local file in case it exists
                return Single.fromCallable(() -> pdfDownloader.deletePdfFile(pdfTitle))
                        .flatMap(aBoolean -> Single.just(response));
            });
        });
    }

    /**
     * WorkManager supplies the Context and WorkerParameters when it creates the worker, and Dagger
     * supplies the remaining constructor arguments.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeleteAttachmentAndPdfFromWorkOrderWorker> {
    }

}
