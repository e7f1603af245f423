/*
 * Converts work orders between the domain WorkOrder model and the WorkOrderDb storage row, and
 * between a WorkOrder and a ServiceAppointment that holds it as its only occurrence. toDb copies
 * scalar fields across one to one and keeps only the invoice's id. toApi reads a
 * WorkOrderWithRelations bundle and rebuilds each nested collection through its own per-entity
 * mapper, while toDbList applies toDb to each element in order. The two appointment conversions
 * reuse the objects they are given instead of creating new work orders: one edits and returns the
 * appointment's first occurrence, the other writes id lists into the passed-in work order before
 * wrapping it.
 */
package com.melvizo.data.workorders;

import com.melvizo.data.invoices.InvoiceMapper;
import com.melvizo.data.line_items.LineItemMapper;
import com.melvizo.data.payments.PaymentMapper;
import com.melvizo.data.service_technicians.ServiceTechnicianMapper;
import com.melvizo.data.tax_rates.TaxRatesMapper;
import com.melvizo.data.workorders.attachments.AttachmentsMapper;
import com.melvizo.data.workorders.conditions.ConditionsMapper;
import com.melvizo.data.workorders.device_inspection.InspectionRecordMapper;
import com.melvizo.data.workorders.material_usage.MaterialUsageMapper;
import com.melvizo.data.workorders.pdf_forms.WorkOrderPdfFormMapper;
import com.melvizo.data.workorders.photos.PhotoAttachmentMapper;
import com.melvizo.data.workorders.recommendations.RecommendationsMapper;
import com.melvizo.data.workorders.unit_inspection.UnitRecordMapper;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.recommendation.Recommendation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so no instance is needed and calls do not depend on
 * each other's order.
 */
public class WorkOrderMapper {

    /**
     * Builds a fresh row from the scalar fields only; technicians, line items, conditions,
     * recommendations, attachments, payments and the tax rate object are not written here, so
     * storing a work order this way saves none of its child records.
     */
    public static WorkOrderDb toDb(WorkOrder workOrder) {
        WorkOrderDb workOrderDb = new WorkOrderDb();
        workOrderDb.setId(workOrder.getId());
        workOrderDb.setReportNumber(workOrder.getReportNumber());
        workOrderDb.setCreatedAt(workOrder.getCreatedAt());
        workOrderDb.setUpdatedAt(workOrder.getUpdatedAt());
        workOrderDb.setStartsAt(workOrder.getStartsAt());
        workOrderDb.setDuration(workOrder.getDuration());
        workOrderDb.setStatus(workOrder.getStatus());
        workOrderDb.setNotes(workOrder.getNotes());
        workOrderDb.setPrivateNotes(workOrder.getPrivateNotes());
        workOrderDb.setTechnicianSignature(workOrder.getTechnicianSignature());
        workOrderDb.setCustomerSignature(workOrder.getCustomerSignature());
        workOrderDb.setServiceLocationId(workOrder.getServiceLocationId());
        workOrderDb.setServiceAppointmentId(workOrder.getServiceAppointmentId());
        workOrderDb.setCustomerId(workOrder.getCustomerId());
        workOrderDb.setEndsAt(workOrder.getEndsAt());
        workOrderDb.setStartedAtTime(workOrder.getStartedAtTime());
        workOrderDb.setFinishedAtTime(workOrder.getFinishedAtTime());
        workOrderDb.setInstructions(workOrder.getInstructions());
        workOrderDb.setLocationNote(workOrder.getLocationNote());
        workOrderDb.setSquareFeet(workOrder.getSquareFeet());
        workOrderDb.setWindDirection(workOrder.getWindDirection());
        workOrderDb.setWindSpeed(workOrder.getWindSpeed());
        workOrderDb.setTemperature(workOrder.getTemperature());
        workOrderDb.setStartsAtTime(workOrder.getStartsAtTime());
        workOrderDb.setEndsAtTime(workOrder.getEndsAtTime());
        workOrderDb.setStartsAtDate(workOrder.getStartsAtDate());
        workOrderDb.setEndsAtDate(workOrder.getEndsAtDate());
        workOrderDb.setDiscount(workOrder.getDiscount());
        // A null tax rate id skips the setter, leaving WorkOrderDb's own initial value instead of
        // writing null explicitly.
        if (workOrder.getTaxRateId() != null) {
            workOrderDb.setTaxRateId(workOrder.getTaxRateId());
        }
        workOrderDb.setTaxAmount(workOrder.getTaxAmount());
        workOrderDb.setTotal(workOrder.getTotal());
        workOrderDb.setDiscountAmount(workOrder.getDiscountAmount());
        workOrderDb.setProductionValue(workOrder.getProductionValue());
        workOrderDb.setHideInvoiceInformation(workOrder.isHideInvoiceInformation());
        workOrderDb.setAutoGeneratesInvoice(workOrder.isAutoGeneratesInvoice());
        workOrderDb.setEditingNow(workOrder.isEditingNow());
        workOrderDb.setBalanceForward(workOrder.getBalanceForward());
        workOrderDb.setCallback(workOrder.isCallback());
        workOrderDb.setPurchaseOrderNo(workOrder.getPurchaseOrderNo());
        workOrderDb.setConfirmed(workOrder.isConfirmed());
        workOrderDb.setSpecific(workOrder.isSpecific());
        workOrderDb.setDeleted(workOrder.isDeleted());
        workOrderDb.setCustomerName(workOrder.getCustomerName());
        workOrderDb.setServiceLocationName(workOrder.getServiceLocationName());
        workOrderDb.setLocationAddress(workOrder.getLocationAddress());
        // The row stores just the invoice's id; a work order with no invoice gets a null invoice
        // id.
        workOrderDb.setInvoiceId(workOrder.getInvoice() == null ? null : workOrder.getInvoice().getId());
        workOrderDb.setLocationEmail(workOrder.getLocationEmail());
        workOrderDb.setLocationPhone(workOrder.getLocationPhone());
        workOrderDb.setLocationPhoneExt(workOrder.getLocationPhoneExt());
        workOrderDb.setLocationPhoneKind(workOrder.getLocationPhoneKind());
        workOrderDb.setLocationPhones(workOrder.getLocationPhones());
        workOrderDb.setLocationPhonesKinds(workOrder.getLocationPhonesKinds());
        workOrderDb.setLocationPhonesExts(workOrder.getLocationPhonesExts());
        workOrderDb.setCustomerBalance(workOrder.getCustomerBalance());
        workOrderDb.setCustomerBillingTermName(workOrder.getCustomerBillingTermName());
        workOrderDb.setServiceLocationLat(workOrder.getServiceLocationLat());
        workOrderDb.setServiceLocationLng(workOrder.getServiceLocationLng());
        workOrderDb.setDevicesCount(workOrder.getDevicesCount());
        workOrderDb.setUnitsCount(workOrder.getUnitsCount());
        workOrderDb.setSpecific(workOrder.isSpecific());
        workOrderDb.setWorkerLat(workOrder.getWorkerLat());
        workOrderDb.setWorkerLng(workOrder.getWorkerLng());
        workOrderDb.setSynced(workOrder.isSynced());
        workOrderDb.setLocalId(workOrder.getLocalId());
        workOrderDb.setLocationPhoneNote(workOrder.getLocationPhoneNote());
        workOrderDb.setLocationPhonesNotes(workOrder.getLocationPhonesNotes());
        workOrderDb.setLocationPhotoUrl(workOrder.getLocationPhotoUrl());
        workOrderDb.setArrivalTimeWindowStart(workOrder.getArrivalTimeWindowStart());
        workOrderDb.setArrivalTimeWindowEnd(workOrder.getArrivalTimeWindowEnd());
        workOrderDb.setHideBalanceForward(workOrder.isHideBalanceForward());
        workOrderDb.setServiceAgreementSetupId(workOrder.getServiceAgreementSetupId());
        workOrderDb.setBillingFrequencyText(workOrder.getBillingFrequencyText());
        return workOrderDb;
    }

    /**
     * Needs a non-null bundle whose getWorkOrder() is non-null, because the first getter call
     * dereferences it without a check. Plain columns are copied straight from the row, and each
     * related list goes through its own mapper.
     */
    public static WorkOrder toApi(WorkOrderWithRelations workOrderWithRelations) {
        var workOrderDb = workOrderWithRelations.getWorkOrder();
        var workOrder = new WorkOrder();
        workOrder.setId(workOrderDb.getId());
        workOrder.setReportNumber(workOrderDb.getReportNumber());
        workOrder.setCreatedAt(workOrderDb.getCreatedAt());
        workOrder.setUpdatedAt(workOrderDb.getUpdatedAt());
        workOrder.setStartsAt(workOrderDb.getStartsAt());
        workOrder.setDuration(workOrderDb.getDuration());
        workOrder.setStatus(workOrderDb.getStatus());
        workOrder.setNotes(workOrderDb.getNotes());
        workOrder.setPrivateNotes(workOrderDb.getPrivateNotes());
        // Technicians become the domain's service routes, and this list is passed to its mapper
        // without the null guard used for most relations below; line items are handled the same
        // way.
        var serviceTechnicians = workOrderWithRelations.getServiceTechnicians();
        workOrder.setServiceRoutes(ServiceTechnicianMapper.convertToApiList(serviceTechnicians));
        workOrder.setTechnicianSignature(workOrderDb.getTechnicianSignature());
        workOrder.setCustomerSignature(workOrderDb.getCustomerSignature());
        workOrder.setServiceLocationId(workOrderDb.getServiceLocationId());
        workOrder.setServiceAppointmentId(workOrderDb.getServiceAppointmentId());
        workOrder.setCustomerId(workOrderDb.getCustomerId());
        workOrder.setEndsAt(workOrderDb.getEndsAt());
        workOrder.setStartedAtTime(workOrderDb.getStartedAtTime());
        workOrder.setFinishedAtTime(workOrderDb.getFinishedAtTime());
        workOrder.setInstructions(workOrderDb.getInstructions());
        workOrder.setLocationNote(workOrderDb.getLocationNote());
        workOrder.setSquareFeet(workOrderDb.getSquareFeet());
        workOrder.setWindDirection(workOrderDb.getWindDirection());
        workOrder.setWindSpeed(workOrderDb.getWindSpeed());
        workOrder.setTemperature(workOrderDb.getTemperature());
        workOrder.setStartsAtTime(workOrderDb.getStartsAtTime());
        workOrder.setEndsAtTime(workOrderDb.getEndsAtTime());
        workOrder.setStartsAtDate(workOrderDb.getStartsAtDate());
        workOrder.setEndsAtDate(workOrderDb.getEndsAtDate());
        workOrder.setDiscount(workOrderDb.getDiscount());
        // The full tax rate object is converted only when the bundle carries one; the separate
        // taxRateId column is copied further down, so a work order can have an id with no loaded
        // rate object.
        workOrder.setTaxRate(workOrderWithRelations.getTaxRate() == null ? null :
                TaxRatesMapper.convertToApiModel(workOrderWithRelations.getTaxRate()));
        workOrder.setTaxAmount(workOrderDb.getTaxAmount());
        workOrder.setTotal(workOrderDb.getTotal());
        workOrder.setDiscountAmount(workOrderDb.getDiscountAmount());
        workOrder.setProductionValue(workOrderDb.getProductionValue());
        workOrder.setHideInvoiceInformation(workOrderDb.isHideInvoiceInformation());
        workOrder.setAutoGeneratesInvoice(workOrderDb.isAutoGeneratesInvoice());
        workOrder.setEditingNow(workOrderDb.isEditingNow());
        workOrder.setBalanceForward(workOrderDb.getBalanceForward());
        workOrder.setCallback(workOrderDb.isCallback());
        workOrder.setPurchaseOrderNo(workOrderDb.getPurchaseOrderNo());
        workOrder.setConfirmed(workOrderDb.isConfirmed());
        workOrder.setSpecific(workOrderDb.isSpecific());
        workOrder.setDeleted(workOrderDb.isDeleted());
        workOrder.setCustomerName(workOrderDb.getCustomerName());
        workOrder.setServiceLocationName(workOrderDb.getServiceLocationName());
        workOrder.setLocationAddress(workOrderDb.getLocationAddress());
        workOrder.setInvoice(workOrderWithRelations.getInvoice() == null ? null :
                InvoiceMapper.toApi(workOrderWithRelations.getInvoice()));
        // When payments were not loaded, the setter is skipped, so the WorkOrder keeps whatever
        // value its constructor gave it.
        if (workOrderWithRelations.getLocalPayments() != null) {
            workOrder.setLocalPayments(PaymentMapper.convertToApiList(workOrderWithRelations.getLocalPayments()));
        }
        workOrder.setLocationEmail(workOrderDb.getLocationEmail());
        workOrder.setLocationPhone(workOrderDb.getLocationPhone());
        workOrder.setLocationPhoneExt(workOrderDb.getLocationPhoneExt());
        workOrder.setLocationPhoneKind(workOrderDb.getLocationPhoneKind());
        workOrder.setLocationPhones(workOrderDb.getLocationPhones());
        workOrder.setLocationPhonesKinds(workOrderDb.getLocationPhonesKinds());
        workOrder.setLocationPhonesExts(workOrderDb.getLocationPhonesExts());
        workOrder.setCustomerBalance(workOrderDb.getCustomerBalance());
        workOrder.setCustomerBillingTermName(workOrderDb.getCustomerBillingTermName());
        workOrder.setServiceLocationLat(workOrderDb.getServiceLocationLat());
        workOrder.setServiceLocationLng(workOrderDb.getServiceLocationLng());
        workOrder.setDevicesCount(workOrderDb.getDevicesCount());
        workOrder.setUnitsCount(workOrderDb.getUnitsCount());
        var lineItems = workOrderWithRelations.getLineItems();
        workOrder.setLineItems(LineItemMapper.convertToApiList(lineItems));
        // A null column leaves the domain's tax rate id at its initial value instead of
        // overwriting it with null.
        if (workOrderDb.getTaxRateId() != null) {
            workOrder.setTaxRateId(workOrderDb.getTaxRateId());
        }
        // Each guard below separates a relation that was never loaded (null), which leaves the
        // domain field untouched, from one that was loaded but is empty, which is still passed to
        // its mapper.
        if (workOrderWithRelations.getMaterialUsages() != null) {
            workOrder.setMaterialUsages(MaterialUsageMapper.convertToApiList(workOrderWithRelations.getMaterialUsages()));
        }
        if (workOrderWithRelations.getConditions() != null) {
            // Condition rows are stored on the domain side under the name appointmentConditions.
            workOrder.setAppointmentConditions(ConditionsMapper.convertToApiList(workOrderWithRelations.getConditions()));
        }
        if (workOrderWithRelations.getRecommendations() != null) {
            workOrder.setRecommendations(RecommendationsMapper.convertToApiList(workOrderWithRelations.getRecommendations()));
        }
        if (workOrderWithRelations.getUnitRecords() != null) {
            workOrder.setUnitRecords(UnitRecordMapper.convertToApiList(workOrderWithRelations.getUnitRecords()));
        }
        if (workOrderWithRelations.getInspectionRecords() != null) {
            workOrder.setInspectionRecords(InspectionRecordMapper.convertToApiList(workOrderWithRelations.getInspectionRecords()));
        }
        if (workOrderWithRelations.getPdfForms() != null) {
            workOrder.setPdfForms(WorkOrderPdfFormMapper.convertToApiList(workOrderWithRelations.getPdfForms()));
        }
        if (workOrderWithRelations.getAttachments() != null) {
            workOrder.setAttachments(AttachmentsMapper.convertToApiList(workOrderWithRelations.getAttachments()));
        }
        if (workOrderWithRelations.getPhotoAttachments() != null) {
            workOrder.setPhotoAttachments(PhotoAttachmentMapper.convertToApiList(workOrderWithRelations.getPhotoAttachments()));
        }
        workOrder.setSpecific(workOrderDb.isSpecific());
        workOrder.setWorkerLng(workOrderDb.getWorkerLng());
        workOrder.setWorkerLat(workOrderDb.getWorkerLat());
        workOrder.setSynced(workOrderDb.isSynced());
        workOrder.setLocalId(workOrderDb.getLocalId());
        workOrder.setLocationPhoneNote(workOrderDb.getLocationPhoneNote());
        workOrder.setLocationPhonesNotes(workOrderDb.getLocationPhonesNotes());
        workOrder.setLocationPhotoUrl(workOrderDb.getLocationPhotoUrl());
        // The arrival window bounds are copied only when present, so a null bound keeps the
        // WorkOrder's initial value.
        if (workOrderDb.getArrivalTimeWindowStart() != null) {
            workOrder.setArrivalTimeWindowStart(workOrderDb.getArrivalTimeWindowStart());
        }
        if (workOrderDb.getArrivalTimeWindowEnd() != null) {
            workOrder.setArrivalTimeWindowEnd(workOrderDb.getArrivalTimeWindowEnd());
        }
        workOrder.setHideBalanceForward(workOrderDb.isHideBalanceForward());
        workOrder.setServiceAgreementSetupId(workOrderDb.getServiceAgreementSetupId());
        workOrder.setBillingFrequencyText(workOrderDb.getBillingFrequencyText());
        return workOrder;
    }

    /**
     * Sizes the list to the input up front and keeps input order, so element i of the result is
     * toDb of element i. A null list, or a null element reaching toDb, throws
     * NullPointerException.
     */
    public static List<WorkOrderDb> toDbList(List<WorkOrder> workOrders) {
        List<WorkOrderDb> list = new ArrayList<>(workOrders.size());
        for (WorkOrder workOrder : workOrders) {
            list.add(toDb(workOrder));
        }
        return list;
    }

    /**
     * Returns the appointment's first occurrence itself after overwriting its link, pricing and
     * line item fields, so the appointment's own list now holds the changed object. An empty
     * occurrence list makes get(0) throw. Example: appointment 42 with three occurrences returns
     * occurrence 0 with serviceAppointmentId 42, and occurrences 1 and 2 keep their earlier
     * values.
     */
    public static WorkOrder convertServiceAppointmentToWorkOrder(ServiceAppointment serviceAppointment) {
        var occurrence = serviceAppointment.getAppointmentOccurrences().get(0);
        occurrence.setServiceLocationId(serviceAppointment.getServiceLocationId());
        occurrence.setServiceAppointmentId(serviceAppointment.getId());
        occurrence.setCustomerId(serviceAppointment.getCustomerId());
        occurrence.setDiscount(serviceAppointment.getDiscount());
        // The occurrence keeps its own tax rate id unless the appointment has one to replace it.
        if (serviceAppointment.getTaxRateId() != null) {
            occurrence.setTaxRateId(serviceAppointment.getTaxRateId());
        }
        occurrence.setTaxAmount(serviceAppointment.getTaxAmount());
        occurrence.setTotal(serviceAppointment.getTotal());
        // The occurrence receives the appointment's line item list, replacing any line items it
        // had.
        occurrence.setLineItems(serviceAppointment.getLineItems());
        return occurrence;
    }

    /**
     * Builds an appointment with the given id whose only occurrence is the passed-in work order
     * itself. As side effects, the work order gains id lists for its routes, conditions and
     * recommendations, so callers see the work order changed after this returns.
     */
    public static ServiceAppointment convertWorkOrderToServiceAppointment(WorkOrder workOrder, int appointmentId) {
        ServiceAppointment.Builder builder = ServiceAppointment.newBuilder();
        // Repeat type "none" with repeat period 1 is always used, whatever the work order's own
        // schedule fields hold.
        builder.withCustomerId(workOrder.getCustomerId())
                .withId(appointmentId)
                .withRepeatType("none")
                .withRepeatPeriod(1)
                .withTaxRateId(workOrder.getTaxRateId())
                .withTotal(workOrder.getTotal())
                .withDiscount(workOrder.getDiscount())
                .withTaxAmount(workOrder.getTaxAmount())
                .withServiceLocationId(workOrder.getServiceLocationId());
        // Route ids are written only when routes exist; a null route list leaves serviceRouteIds
        // as it was, unlike conditions and recommendations, which fall back to an empty list.
        // Example: technicians with ids 3 and 7 give [3, 7].
        if (workOrder.getServiceRoutes() != null) {
            List<ServiceTechnician> serviceTechnicians = workOrder.getServiceRoutes();
            List<Integer> ids = new ArrayList<>();
            for (ServiceTechnician st : serviceTechnicians) {
                ids.add(st.getId());
            }
            workOrder.setServiceRouteIds(ids);
        }
        if (workOrder.getAppointmentConditions() != null) {
            List<Integer> ids = new ArrayList<>();
            if (!workOrder.getAppointmentConditions().isEmpty()) {
                for (Condition c : workOrder.getAppointmentConditions()) {
                    ids.add(c.getId());
                }
            }
            workOrder.setAppointmentConditionIds(ids);
        } else {
            // With no conditions, an empty list is set instead of null, so anything reading the
            // ids from the occurrence gets a non-null list.
            workOrder.setAppointmentConditionIds(new ArrayList<>());
        }
        if (workOrder.getRecommendations() != null) {
            List<Integer> ids = new ArrayList<>();
            for (Recommendation r : workOrder.getRecommendations()) {
                ids.add(r.getId());
            }
            workOrder.setRecommendationIds(ids);
        } else {
            // Recommendations follow the same rule: null becomes an empty id list.
            workOrder.setRecommendationIds(new ArrayList<>());
        }
        // The occurrence list has exactly one element, the same work order object that was passed
        // in.
        List<WorkOrder> occurrences = new ArrayList<>();
        occurrences.add(workOrder);
        builder.withAppointmentOccurrences(occurrences);
        return builder.build();
    }


}
