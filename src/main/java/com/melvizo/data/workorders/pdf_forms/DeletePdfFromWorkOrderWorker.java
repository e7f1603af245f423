/*
 * Removes a PDF form from a work order on the server and, once the server accepts, deletes the
 * matching local PDF file. Callers queue the job with enqueue, which packs three ids into the job
 * input. doWork reads the ids back under the same keys and derives the local file name from the
 * work order id and the PDF form id. It then calls the delete endpoint with the work order id and
 * the work order PDF form id, and emits the server response as the job result.
 */
package com.melvizo.data.workorders.pdf_forms;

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

import retrofit2.Response;

public class DeletePdfFromWorkOrderWorker extends BaseWorker<Response<Void>> {
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final PdfDownloader pdfDownloader;

    /**
     * The keys written here must match those read in doWork. workOrderPdfFormId identifies the
     * link on the server, while pdfFormId is used only to find the local file.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int workOrderPdfFormId, Integer pdfFormId) {
        final Data inputData = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("work_order_pdf_form_id", workOrderPdfFormId)
                .putInt("pdf_form_id", pdfFormId)
                .build();
        workerUtil.enqueueJob(DeletePdfFromWorkOrderWorker.class, inputData);
    }

    @AssistedInject
    public DeletePdfFromWorkOrderWorker(@Assisted @NonNull Context appContext,
                                        @Assisted @NonNull WorkerParameters workerParams,
                                        RxRouter rxRouter,
                                        ApiUtils apiUtils,
                                        final WorkOrdersApiDataSource workOrdersApiDataSource,
                                        final PdfDownloader pdfDownloader) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.pdfDownloader = pdfDownloader;
    }

    @Override
    public Single<Response<Void>> doWork() {
        final Data inputData = getInputData();
        // A missing key reads back as 0 instead of failing.
        final int workOrderId = inputData.getInt("work_order_id", 0);
        final int workOrderPdfFormId = inputData.getInt("work_order_pdf_form_id", 0);
        final int pdfId = inputData.getInt("pdf_form_id", 0);
        // The name comes from the work order id and pdfId, not from workOrderPdfFormId.
        final String filename = pdfDownloader.getFileNameForForm(workOrderId, pdfId);

        return workOrdersApiDataSource.deletePdfFromWorkOrder(workOrderId, workOrderPdfFormId)
                .flatMap(voidResponse -> {
                    // The local file is deleted only after the server confirms. On a
                    // non-successful response the file is kept and the response passes through
                    // unchanged. On success the result of the file delete is discarded, and the
                    // same response is still emitted.
                    if (voidResponse.isSuccessful()) {
                        return Single.fromCallable(() -> pdfDownloader.deletePdfFile(filename))
                                .flatMap(s -> Single.just(voidResponse));
                    } else {
                        return Single.just(voidResponse);
                    }
                });
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeletePdfFromWorkOrderWorker> {
    }

}
