/*
 * Bundles a work order row with its related rows so that WorkOrderMapper.toApi can build a
 * complete domain WorkOrder in one call. Each field is a plain reference with a getter and a
 * setter; nothing here loads, checks or copies data, so the code that fills the bundle decides
 * which parts are null. toApi requires workOrder to be set, treats most list relations as optional
 * (null leaves the domain field unset), and passes serviceTechnicians and lineItems to their
 * mappers without checking for null.
 */
package com.melvizo.data.workorders;

import com.melvizo.data.invoices.InvoiceWithRelations;
import com.melvizo.data.line_items.LineItemDb;
import com.melvizo.data.payments.PaymentDb;
import com.melvizo.data.service_technicians.ServiceTechnicianAndUser;
import com.melvizo.data.tax_rates.TaxRateDb;
import com.melvizo.data.workorders.attachments.AttachmentDb;
import com.melvizo.data.workorders.conditions.ConditionDb;
import com.melvizo.data.workorders.device_inspection.InspectionRecordWithRelations;
import com.melvizo.data.workorders.material_usage.MaterialUsageWithRelations;
import com.melvizo.data.workorders.pdf_forms.WorkOrderPdfFormDb;
import com.melvizo.data.workorders.photos.PhotoAttachmentDb;
import com.melvizo.data.workorders.recommendations.RecommendationDb;
import com.melvizo.data.workorders.unit_inspection.UnitRecordWithRelations;

import java.util.List;

/**
 * Setters store the given reference directly, so a list changed after it is set is seen by later
 * reads through the getters.
 */
public class WorkOrderWithRelations {
    /**
     * The base row; toApi reads it without a null check, so it must be set before conversion.
     */
    private WorkOrderDb workOrder;

    /**
     * Technician rows that toApi turns into the domain's service routes.
     */
    private List<ServiceTechnicianAndUser> serviceTechnicians;

    private List<RecommendationDb> recommendations;

    /**
     * Mapped onto the domain's appointmentConditions field; leaving this null keeps that field at
     * its initial value.
     */
    private List<ConditionDb> conditions;

    private List<WorkOrderPdfFormDb> pdfForms;

    /**
     * Passed to LineItemMapper by toApi without a null check.
     */
    private List<LineItemDb> lineItems;
    /**
     * Converted only when non-null; going the other way, toDb keeps only the invoice's id from the
     * domain side.
     */
    private InvoiceWithRelations invoice;

    private List<MaterialUsageWithRelations> materialUsages;

    private List<UnitRecordWithRelations> unitRecords;
    private List<PhotoAttachmentDb> photoAttachments;

    private List<AttachmentDb> attachments;
    private List<InspectionRecordWithRelations> inspectionRecords;
    /**
     * Payment rows held on this side; toApi skips them when null.
     */
    private List<PaymentDb> localPayments;
    /**
     * Loaded rate row, kept apart from the row's taxRateId column; toApi copies both, so either
     * may be present without the other.
     */
    private TaxRateDb taxRate;

    public WorkOrderDb getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(WorkOrderDb workOrder) {
        this.workOrder = workOrder;
    }

    public List<ServiceTechnicianAndUser> getServiceTechnicians() {
        return serviceTechnicians;
    }

    public void setServiceTechnicians(List<ServiceTechnicianAndUser> serviceTechnicians) {
        this.serviceTechnicians = serviceTechnicians;
    }

    public List<RecommendationDb> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<RecommendationDb> recommendations) {
        this.recommendations = recommendations;
    }

    public List<ConditionDb> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionDb> conditions) {
        this.conditions = conditions;
    }

    public List<WorkOrderPdfFormDb> getPdfForms() {
        return pdfForms;
    }

    public void setPdfForms(List<WorkOrderPdfFormDb> pdfForms) {
        this.pdfForms = pdfForms;
    }

    public List<LineItemDb> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<LineItemDb> lineItems) {
        this.lineItems = lineItems;
    }

    public InvoiceWithRelations getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceWithRelations invoice) {
        this.invoice = invoice;
    }

    public List<MaterialUsageWithRelations> getMaterialUsages() {
        return materialUsages;
    }

    public void setMaterialUsages(List<MaterialUsageWithRelations> materialUsages) {
        this.materialUsages = materialUsages;
    }

    public List<UnitRecordWithRelations> getUnitRecords() {
        return unitRecords;
    }

    public void setUnitRecords(List<UnitRecordWithRelations> unitRecords) {
        this.unitRecords = unitRecords;
    }

    public List<PhotoAttachmentDb> getPhotoAttachments() {
        return photoAttachments;
    }

    public void setPhotoAttachments(List<PhotoAttachmentDb> photoAttachments) {
        this.photoAttachments = photoAttachments;
    }

    public List<AttachmentDb> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentDb> attachments) {
        this.attachments = attachments;
    }

    public List<InspectionRecordWithRelations> getInspectionRecords() {
        return inspectionRecords;
    }

    public void setInspectionRecords(List<InspectionRecordWithRelations> inspectionRecords) {
        this.inspectionRecords = inspectionRecords;
    }

    public List<PaymentDb> getLocalPayments() {
        return localPayments;
    }

    public void setLocalPayments(List<PaymentDb> localPayments) {
        this.localPayments = localPayments;
    }

    public TaxRateDb getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(TaxRateDb taxRate) {
        this.taxRate = taxRate;
    }
}
