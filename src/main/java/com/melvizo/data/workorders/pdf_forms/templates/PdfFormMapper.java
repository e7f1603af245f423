/*
 * Converts PDF form templates between the domain PdfForm, the stored PdfFormDb and the
 * WorkOrderPdfForm tied to a work order, copying fields one by one.
 */
package com.melvizo.data.workorders.pdf_forms.templates;

import com.melvizo.domain.workorders.pdf.PdfForm;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;

public class PdfFormMapper {

    public static PdfForm convertToApi(PdfFormDb pdfForm) {
        return new PdfForm(pdfForm.getId(), pdfForm.getName(), pdfForm.getUpdatedAt(), pdfForm.getDocumentUrl());
    }

    public static PdfFormDb convertToDb(PdfForm pdfForm) {
        return new PdfFormDb(pdfForm.getId(), pdfForm.getName(), pdfForm.getUpdatedAt(), pdfForm.getDocumentUrl());
    }

    /**
     * The document URL is not copied, so the resulting WorkOrderPdfForm carries only the id, name
     * and update time.
     */
    public static WorkOrderPdfForm convertToWorkOrderPdfForm(PdfForm pdfForm) {
        WorkOrderPdfForm workOrderPdfForm = new WorkOrderPdfForm();
        workOrderPdfForm.setId(pdfForm.getId());
        workOrderPdfForm.setName(pdfForm.getName());
        workOrderPdfForm.setUpdatedAt(pdfForm.getUpdatedAt());
        return workOrderPdfForm;
    }
}
