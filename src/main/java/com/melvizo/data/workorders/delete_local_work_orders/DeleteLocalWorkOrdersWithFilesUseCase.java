/*
 * Removes a set of work orders from the device: first every file tied to them (PDF forms,
 * attachments, photos), then their database rows. All file deletions run inside one Completable on
 * the io scheduler. The database delete is appended with andThen, so it starts only after every
 * file deletion finishes without error. The emitted Integer is what deleteWorkOrders returns.
 */
package com.melvizo.data.workorders.delete_local_work_orders;

import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.domain.workorders.photos.PhotoAttachment;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeleteLocalWorkOrdersWithFilesUseCase {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final PdfDownloader pdfDownloader;
    private final PhotoManager photoManager;

    @Inject
    public DeleteLocalWorkOrdersWithFilesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource, PdfDownloader pdfDownloader, PhotoManager photoManager) {
        this.pdfDownloader = pdfDownloader;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.photoManager = photoManager;
    }


    /**
     * If any delete call throws, the Completable errors and the rows are kept, but files already
     * removed stay removed. An empty list deletes no files and still passes the list to
     * deleteWorkOrders.
     */
    public Single<Integer> execute(List<WorkOrder> workOrders) {
        return Completable.fromAction(() -> {

            for (WorkOrder workOrder : workOrders) {
                for (WorkOrderPdfForm workOrderPdfForm : workOrder.getPdfForms()) {
                    // The form's file name is not stored on the form; pdfDownloader derives it
                    // from the work order id and the form id.
                    String fileName = pdfDownloader.getFileNameForForm(workOrder.getId(), workOrderPdfForm.getId());
                    pdfDownloader.deletePdfFile(fileName);
                }
            }

            for (WorkOrder workOrder : workOrders) {
                for (Attachment attachment : workOrder.getAttachments()) {
                    // Attachment names are derived from the appointment occurrence id and the
                    // attachment id, not from the work order id.
                    String fileName = pdfDownloader.createWorkOrderAttachmentName(attachment.getAppointmentOccurrenceId(), attachment.getId());
                    pdfDownloader.deletePdfFile(fileName);
                }
            }

            for (WorkOrder workOrder : workOrders) {
                for (PhotoAttachment photoAttachment : workOrder.getPhotoAttachments()) {
                    // Photos carry their own stored file name, so no name is derived.
                    String photoName = photoAttachment.getAttachmentFileName();
                    photoManager.deletePhoto(photoName);
                }
            }

        }).subscribeOn(Schedulers.io())
                .andThen(workOrdersDbDataSource.deleteWorkOrders(workOrders));
    }
}
