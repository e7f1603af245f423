/*
 * Converts work order PDF forms between the domain model and the database row, one at a time or as
 * lists. Going to the database, the caller supplies the owning work order id, and a local uuid is
 * created for any form the server has not yet numbered. Going back, fields are copied as stored,
 * including the local id, but the work order id is not copied.
 */
package com.melvizo.data.workorders.pdf_forms;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderPdfFormMapper {

    /**
     * Null entries are skipped, so the result can be shorter than the input. The list itself must
     * not be null.
     */
    public static List<WorkOrderPdfFormDb> convertToDbList(List<WorkOrderPdfForm> pdfForms, int workOrderId) {
        List<WorkOrderPdfFormDb> pdfFormDbs = new ArrayList<>(pdfForms.size());
        for (WorkOrderPdfForm pdfForm : pdfForms) {
            if (pdfForm != null) {
                pdfFormDbs.add(convertDb(pdfForm, workOrderId));
            }
        }
        return pdfFormDbs;
    }

    /**
     * Maps each row one to one and in order, with no null filtering, unlike convertToDbList.
     */
    public static List<WorkOrderPdfForm> convertToApiList(List<WorkOrderPdfFormDb> pdfFormDbs) {
        List<WorkOrderPdfForm> pdfForms = new ArrayList<>(pdfFormDbs.size());
        for (WorkOrderPdfFormDb pdfFormDb : pdfFormDbs) {
            pdfForms.add(convertToApi(pdfFormDb));
        }
        return pdfForms;
    }

    public static WorkOrderPdfForm convertToApi(WorkOrderPdfFormDb pdfFormDb) {
        WorkOrderPdfForm pdfForm = new WorkOrderPdfForm();
        pdfForm.setId(pdfFormDb.getId());
        pdfForm.setWorkOrderPdfFormId(pdfFormDb.getWorkOrderPdfFormId());
        pdfForm.setDocumentContentType(pdfFormDb.getDocumentContentType());
        pdfForm.setDocumentFileName(pdfFormDb.getDocumentFileName());
        pdfForm.setDocumentFileSize(pdfFormDb.getDocumentFileSize());
        pdfForm.setDocumentUrl(pdfFormDb.getDocumentUrl());
        pdfForm.setName(pdfFormDb.getName());
        pdfForm.setUseAcrobat(pdfFormDb.isUseAcrobat());
        pdfForm.setLocalId(pdfFormDb.getLocalId());
        pdfForm.setUpdatedAt(pdfFormDb.getUpdatedAt());
        return pdfForm;
    }

    public static WorkOrderPdfFormDb convertDb(WorkOrderPdfForm pdfForm, int workOrderId) {
        WorkOrderPdfFormDb pdfFormDb = new WorkOrderPdfFormDb();
        pdfFormDb.setId(pdfForm.getId());

        // A form with a null workOrderPdfFormId gets a fresh uuid as its local id, and any local
        // id it already had is not carried over. A form with a server id keeps that id, and it
        // keeps its existing local id or stays without one if it had none.
        if (pdfForm.getWorkOrderPdfFormId() == null) {
            // no work order pdf form id (server id) yet, so generate a local uuid
            pdfFormDb.setLocalId(Utils.generateUuid());
        } else {
            // keep the server id, and the local id too if one exists
            pdfFormDb.setWorkOrderPdfFormId(pdfForm.getWorkOrderPdfFormId());
            if (pdfForm.getLocalId() != null) {
                pdfFormDb.setLocalId(pdfForm.getLocalId());
            }
        }

        pdfFormDb.setName(pdfForm.getName());
        pdfFormDb.setDocumentContentType(pdfForm.getDocumentContentType());
        pdfFormDb.setDocumentFileName(pdfForm.getDocumentFileName());
        pdfFormDb.setDocumentFileSize(pdfForm.getDocumentFileSize());
        pdfFormDb.setDocumentUrl(pdfForm.getDocumentUrl());
        pdfFormDb.setUseAcrobat(pdfForm.isUseAcrobat());
        pdfFormDb.setWorkOrderId(workOrderId);
        pdfFormDb.setUpdatedAt(pdfForm.getUpdatedAt());
        return pdfFormDb;
    }
}
