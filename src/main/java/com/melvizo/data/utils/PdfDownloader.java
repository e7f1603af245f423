/*
 * Downloads PDF files, both filled work-order forms and work-order attachments, through the
 * injected API data source and stores them in a pdf_files folder inside the app's private files
 * directory. Callers build a Params with createWorkOrderPdfFormParams or createAttachmentParams
 * and pass it to downloadPdfFileAsync. On success, the response body is streamed to disk under the
 * name that createPdfName derives from the same Params. Those derived names also drive the
 * existence, timestamp and delete helpers, which tie a server record to its local file.
 * getWorkOrderPdfFormsForDownload and getAttachmentsForDownload compare server and database lists
 * to decide what must be fetched again.
 */
package com.melvizo.data.utils;

import android.content.Context;

import com.melvizo.data.core.di.ApiModule;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import retrofit2.Response;

import timber.log.Timber;

public class PdfDownloader {
    /**
     * Positional format: %1$s is the work order id and %2$s the form id, which gives the same
     * names as the WORK_ORDER_PDF_FORM branch of createPdfName.
     */
    private static final String PATTERN_FORM_PDF_FOR_WO = "pdf_form_%1$s_%2$s.pdf";
    private final Context context;
    private final WorkOrdersApiDataSource workOrdersApiRepository;

    @Inject
    public PdfDownloader(@Named("app") Context context,
                         WorkOrdersApiDataSource workOrdersApiRepository) {
        this.context = context;
        this.workOrdersApiRepository = workOrdersApiRepository;
    }

    public String getFileNameForForm(int workOrderId, int pdfFormId){
        // Example: workOrderId 12 and pdfFormId 7 give "pdf_form_12_7.pdf".
        return String.format(PATTERN_FORM_PDF_FOR_WO, String.valueOf(workOrderId), String.valueOf(pdfFormId));
    }

    public String getPdfFolder() {
        // Resolved on each call, so every path helper here points at the same folder; only
        // savePdfToDisk creates it.
        return context.getFilesDir() + "/pdf_files";
    }

    /**
     * The file is written inside doOnSuccess, before subscribers receive the response. The Single
     * still emits the raw Response rather than the saved path. A save that fails and returns null
     * does not turn the Single into an error.
     */
    public Single<Response<ResponseBody>> downloadPdfFileAsync(final Params params) {

        return workOrdersApiRepository.downloadPdf(params.pdfUrl)
                .doOnSuccess(response -> {
                    // Throwing from doOnSuccess makes the Single signal an error carrying the
                    // message built below.
                    if (response.isSuccessful() && response.body() != null) {
                        savePdfToDisk(response.body(), createPdfName(params));
                    } else {
                        // A failed status gets a message with the HTTP code; a successful status
                        // with no body gets one without it.
                        String message = !response.isSuccessful()
                                ? "Downloading PDF [" + params.name + " with URL: " + params.pdfUrl + "] failed with response code: " + response.code()
                                : "Downloading PDF [" + params.name + " with URL: " + params.pdfUrl + "] failed";
                        throw new IllegalStateException(message);
                    }
                });
    }

    /**
     * Example: an ATTACHMENT Params with entityId 12 and pdfFormId 40 gives
     * "wo_12_attachment_40.pdf", the same name createWorkOrderAttachmentName(12, 40) returns.
     */
    public String createPdfName(Params params) {
        String name;
        if (params.pdfType == PdfType.WORK_ORDER_PDF_FORM) {
            name = "pdf_form_" + params.entityId + "_" + params.pdfFormId + ".pdf";
        } else if (params.pdfType == PdfType.ATTACHMENT) {
            name = "wo_" + params.entityId + "_attachment_" + params.pdfFormId + ".pdf";
        } else {
            // Params made by forAgreement have type AGREEMENT, which has no branch above, so they
            // end here.
            throw new IllegalArgumentException("PDF file name could not be created");
        }
        return name;
    }

    public boolean isLocalWorkOrderAttachmentUpToDate(Attachment attachmentApi) {
        // A missing attachment or an empty updatedAt counts as not up to date, so the caller
        // fetches again.
        if (attachmentApi == null || Utils.isEmpty(attachmentApi.getUpdatedAt())) {
            return false;
        }

        DateTime updatedAt = DateTime.parse(attachmentApi.getUpdatedAt());
        // The appointment occurrence id fills the work-order slot of the file name. If that file
        // is missing, lastModified returns 0, so the comparison runs against the 1970 epoch and
        // any later updatedAt reports the file as stale.
        long localLastModified = getPdfLastModified(createWorkOrderAttachmentName(attachmentApi.getAppointmentOccurrenceId(), attachmentApi.getId()));

        // The file is current when the server time is not after the file's modification time;
        // equal times count as current.
        return !updatedAt.isAfter(new DateTime(localLastModified));
    }

    public boolean isLocalAgreementAttachmentUpToDate(Attachment attachmentApi, int agreementId) {
        if (attachmentApi == null || Utils.isEmpty(attachmentApi.getUpdatedAt())) {
            return false;
        }

        DateTime updatedAt = DateTime.parse(attachmentApi.getUpdatedAt());
        // Unlike the work-order check, the local file is looked up by the attachment's own file
        // name, not by a derived "wo_..." name.
        long localLastModified = getPdfLastModified(attachmentApi.getAttachmentFileName());

        return !updatedAt.isAfter(new DateTime(localLastModified));
    }

    public boolean doesPdfExist(String path) {
        // path is relative to the pdf folder, as in every helper below.
        return new File(getPdfFolder(), path).exists();
    }

    public boolean isFileChanged(File file, Date lastModifiedBeforeOpeningPdf) {
        // Without a baseline time there is nothing to compare, so the file is reported as changed.
        if (lastModifiedBeforeOpeningPdf == null) {
            return true;
        }

        long fileLastModified = file.lastModified();
        Date fileLastModifiedDate = new Date(fileLastModified);

        // Strictly after, at millisecond precision: a file whose time equals the baseline counts
        // as unchanged.
        return fileLastModifiedDate.after(lastModifiedBeforeOpeningPdf);
    }

    public final long getPdfLastModified(String path) {
        File file = new File(getPdfFolder(), path);
        // File.lastModified returns 0 for a missing or unreadable file; the up-to-date checks
        // depend on that.
        return file.lastModified();
    }

    public boolean deletePdfFile(String path) {
        File file = new File(getPdfFolder(), path);
        // Returns false both when the file is absent and when the delete fails.
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    public boolean deletePdfFolder() {
        // The result comes straight from Utils.deleteContents.
        return Utils.deleteContents(new File(getPdfFolder()));

    }

    /**
     * Returns the absolute path of the written file, or null when creating, writing or closing
     * raises an IOException. A file with the same name is overwritten, because FileOutputStream
     * truncates it.
     */
    public String savePdfToDisk(ResponseBody body, String pdfName) {
        try {
            InputStream input = null;
            OutputStream output = null;
            String absolutePath;

            try {
                File workDirectory = new File(getPdfFolder());
                //noinspection ResultOfMethodCallIgnored
                workDirectory.mkdirs();
                File pdfFile = new File(workDirectory, pdfName);

                //noinspection ResultOfMethodCallIgnored
                pdfFile.createNewFile();
                // This is a 4096-byte copy buffer, not a single byte.
                byte[] oneByte = new byte[4096];
                // OkHttp reports -1 when the length is unknown; the value is only logged.
                long contentLength = body.contentLength();
                long progress = 0;

                input = body.byteStream();
                output = new FileOutputStream(pdfFile);

                int read;
                while ((read = input.read(oneByte)) != -1) {
                    output.write(oneByte, 0, read);
                    progress += read;
                }

                Timber.d("PDF file download: " + progress + " of " + contentLength);
                output.flush();
                absolutePath = pdfFile.getAbsolutePath();

            } catch (IOException e) {
                Timber.e(e);
                absolutePath = null;
            } finally {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.flush();
                    output.close();
                }
            }
            return absolutePath;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Server forms are matched to stored forms by getId. A match is fetched when its file is
     * missing or its server date is newer. A server form with no match is also fetched.
     */
    public List<WorkOrderPdfForm> getWorkOrderPdfFormsForDownload(WorkOrder workOrder,
                                                                  List<WorkOrderPdfForm> apiPdfForms,
                                                                  List<WorkOrderPdfForm> dbPdfForms) {
        List<WorkOrderPdfForm> pdfFormsForDownload = new ArrayList<>();

        // With no stored forms there is nothing to compare, so every server form is returned.
        if (dbPdfForms.isEmpty()) {
            // if this list is empty, then all pdfForms must be downloaded
            pdfFormsForDownload.addAll(apiPdfForms);
        } else {
            for (WorkOrderPdfForm apiPdfForm : apiPdfForms) {
                for (WorkOrderPdfForm dbPdfForm : dbPdfForms) {
                    if (apiPdfForm.getId().equals(dbPdfForm.getId())) {
                        Date updatedAtApi = DateTimeUtils.convertToDate(apiPdfForm.getUpdatedAt());
                        Date updatedAtDb = DateTimeUtils.convertToDate(dbPdfForm.getUpdatedAt());
                        String fileName = createPdfName(createWorkOrderPdfFormParams(workOrder, apiPdfForm));
                        boolean pdfExists = doesPdfExist(fileName);

                        if (!pdfExists) {
                            Timber.d("WO Pdf does not exist: %s", fileName);
                            pdfFormsForDownload.add(apiPdfForm);
                        } else if (updatedAtApi != null && (updatedAtDb == null || updatedAtApi.after(updatedAtDb))) {
                            Timber.d("WO Pdf form does exist, but it is outdated: %s", fileName);
                            pdfFormsForDownload.add(apiPdfForm);
                        }
                    }
                }

                // This check uses WorkOrderPdfForm.equals rather than the id comparison above, so
                // its outcome follows that class's definition of equality.
                if (!dbPdfForms.contains(apiPdfForm)) {
                    Timber.d("WO Pdf form is not present in the database, add it to download list.");
                    pdfFormsForDownload.add(apiPdfForm);
                }
            }
        }

        return pdfFormsForDownload;
    }

    public Params createWorkOrderPdfFormParams(WorkOrder workOrder, WorkOrderPdfForm pdfForm) {
        // The URL is built from the form id and the work order id, not taken from the form.
        String pdfUrl = createFilledPdfUrl(pdfForm.getId(), workOrder.getId());
        return Params.forWorkOrderPdfForm(pdfUrl, pdfForm.getName(), workOrder.getId(), pdfForm.getId());
    }

    public Params createAttachmentParams(int workOrderId, Attachment pdfForm) {
        // Attachments carry their own download URL.
        String pdfUrl = pdfForm.getAttachmentUrl();
        return Params.forAttachment(pdfUrl, pdfForm.getAttachmentFileName(), workOrderId, pdfForm.getId());
    }

    public String createWorkOrderAttachmentName(int workOrderId, int attachmentId) {
        return "wo_" + workOrderId + "_attachment_" + attachmentId + ".pdf";
    }

    /**
     * Uses the same selection rules as getWorkOrderPdfFormsForDownload, but the server list comes
     * from workOrder.getAttachments() instead of a parameter.
     */
    public List<Attachment> getAttachmentsForDownload(WorkOrder workOrder, List<Attachment> dbPdfForms) {
        List<Attachment> pdfFormsForDownload = new ArrayList<>();
        List<Attachment> apiPdfForms = workOrder.getAttachments();

        if (dbPdfForms.isEmpty()) {
            // if this list is empty, then all pdfForms must be downloaded
            pdfFormsForDownload.addAll(apiPdfForms);
        } else {
            for (Attachment apiPdfForm : apiPdfForms) {
                for (Attachment dbPdfForm : dbPdfForms) {
                    if (apiPdfForm.getId().equals(dbPdfForm.getId())) {
                        Date updatedAtApi = DateTimeUtils.convertToDate(apiPdfForm.getUpdatedAt());
                        Date updatedAtDb = DateTimeUtils.convertToDate(dbPdfForm.getUpdatedAt());
                        String fileName = createPdfName(createAttachmentParams(workOrder.getId(), apiPdfForm));
                        boolean pdfExists = doesPdfExist(fileName);

                        if (!pdfExists) {
                            Timber.d("Attachment Pdf does not exist: %s", fileName);
                            pdfFormsForDownload.add(apiPdfForm);
                        } else if (updatedAtApi != null && (updatedAtDb == null || updatedAtApi.after(updatedAtDb))) {
                            Timber.d("Attachment Pdf form does exist, but it is outdated: %s", fileName);
                            pdfFormsForDownload.add(apiPdfForm);
                        }
                    }
                }
                // contains relies on Attachment.equals, not on the id match above.
                if (!dbPdfForms.contains(apiPdfForm)) {
                    Timber.d("Attachment Pdf form is not present in the database, add it to download list.");
                    pdfFormsForDownload.add(apiPdfForm);
                }
            }
        }

        return pdfFormsForDownload;
    }

    public String createFilledPdfUrl(int id, int workOrderId) {
        // Example: id 7 and workOrderId 12 give the base string returned by ApiModule.url followed
        // by "7.pdf?work_order_id=12".
        return ApiModule.url("https://api3.pdfhost.example/v3.1/pdf_forms/") + id + ".pdf?work_order_id=" + workOrderId;
    }

    /**
     * An immutable description of one download: its type, source URL, a name used in error
     * messages, and the two ids that createPdfName puts into the file name. The private
     * constructor leaves the type to the three factory methods.
     */
    public static class Params {
        public final PdfType pdfType;
        public final String pdfUrl;
        public final String name;
        public final int entityId;
        public final int pdfFormId;

        private Params(PdfType pdfType, String pdfUrl, String name, int entityId, int pdfFormId) {
            this.pdfType = pdfType;
            this.pdfUrl = pdfUrl;
            this.name = name;
            this.entityId = entityId;
            this.pdfFormId = pdfFormId;
        }

        public static Params forWorkOrderPdfForm(String pdfUrl, String name, int entityWorkOrderId, int entityPdfId) {
            return new Params(PdfType.WORK_ORDER_PDF_FORM, pdfUrl, name, entityWorkOrderId, entityPdfId);
        }

        public static Params forAttachment(String pdfUrl, String name, int entityWorkOrderId, int entityAttachmentId) {
            return new Params(PdfType.ATTACHMENT, pdfUrl, name, entityWorkOrderId, entityAttachmentId);
        }

        public static Params forAgreement(String pdfUrl, String name, int entityAgreementId) {
            // The agreement id fills both id slots.
            return new Params(PdfType.AGREEMENT, pdfUrl, name, entityAgreementId, entityAgreementId);
        }

        /**
         * Value equality over all five fields, matched by hashCode below.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Params params = (Params) o;
            return entityId == params.entityId &&
                    pdfFormId == params.pdfFormId &&
                    pdfType == params.pdfType &&
                    Objects.equals(pdfUrl, params.pdfUrl) &&
                    Objects.equals(name, params.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pdfType, pdfUrl, name, entityId, pdfFormId);
        }
    }

    /**
     * Selects the naming branch in createPdfName.
     */
    protected enum PdfType {
        WORK_ORDER_PDF_FORM,
        ATTACHMENT, AGREEMENT
    }
}
