/*
 * Holds one work order as exchanged with the server through Gson and as kept locally, as plain
 * mutable fields. Each field has a getter and a setter, except graphs, which has only a getter,
 * and the condition and recommendation id lists, which have only setters. Paired fields such as
 * taxRate and taxRateId, or serviceRoutes and serviceRouteIds, are separate state: no setter
 * updates its partner, so a caller that changes one must set the other. equals and hashCode match
 * two copies of the same work order by server id, or by localId while neither copy has an id.
 */
package com.melvizo.domain.workorders;

import com.google.gson.annotations.SerializedName;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import java.util.List;

/**
 * A work order (appointment occurrence) with everything shown and edited on it. The *Ids lists
 * are what the server reads when the work order is written; localPayments, synced and localId
 * are kept on the device only.
 */
public class WorkOrder {

    /**
     * Null until the server assigns one; while null, equals and hashCode fall back to localId, and
     * setting it later changes both.
     */
    private Integer id;
    /**
     * An int, so a missing report number reads as 0 and cannot be told apart from a real 0.
     */
    private int reportNumber;
    /**
     * Every timestamp, date and time in this class is kept as text; nothing here parses or
     * validates them, so ordering or arithmetic needs parsing first.
     */
    private String createdAt;
    private String updatedAt;
    private String startsAt;
    private String endsAt;
    /**
     * Defaults to 0; nothing here derives it from startsAt and endsAt or checks it against them.
     */
    private int duration;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String status;
    private String notes;
    private String privateNotes;
    /**
     * Both signatures are plain strings, stored and returned as given with no format check.
     */
    private String technicianSignature;
    private String customerSignature;
    /**
     * serviceLocationId and customerId are int and read as 0 when absent, while the appointment id
     * and agreement setup id are Integer and may be null.
     */
    private int serviceLocationId;
    private Integer serviceAppointmentId;
    private Integer serviceAgreementSetupId;
    private int customerId;
    private String customerName;
    /**
     * The balance, totals and other amounts in this class are strings, so any sum or comparison
     * needs parsing, and a null or non-numeric value fails at that step.
     */
    private String customerBalance;
    private String customerBillingTermName;
    private String serviceLocationName;
    /**
     * Coordinates are strings too, so map or distance code must parse them and handle null.
     */
    private String serviceLocationLat;
    private String serviceLocationLng;
    /**
     * These split date and time strings are separate from startsAt and endsAt. No setter keeps
     * them in step, so changing startsAt leaves startsAtDate and startsAtTime as they were.
     */
    private String startedAtTime;
    private String finishedAtTime;
    private String startsAtTime;
    private String endsAtTime;
    private String startsAtDate;
    private String endsAtDate;
    private String arrivalTimeWindowStart;
    private String arrivalTimeWindowEnd;
    /**
     * Instructions and location contact fields are plain strings held on this work order; nothing
     * here checks email or phone format.
     */
    private String instructions;
    private String locationNote;
    private String locationAddress;
    private String locationEmail;
    private String locationPhone;
    private String locationPhoneExt;
    private String locationPhoneKind;
    private String locationPhoneNote;
    /**
     * The four locationPhones lists are independent fields; nothing here keeps their sizes or
     * order in step, so code reading them together by index must check each size.
     */
    private List<String> locationPhones;
    private List<String> locationPhonesKinds;
    private List<String> locationPhonesExts;
    private List<String> locationPhonesNotes;
    private String locationPhotoUrl;
    /**
     * Area and weather values are text as well, so their units and number format are whatever the
     * caller stored.
     */
    private String squareFeet;
    private String windDirection;
    private String windSpeed;
    private String temperature;
    private String discount;
    /**
     * taxRateId and taxRate are stored separately; setTaxRate does not change taxRateId, nor does
     * setTaxRateId change taxRate.
     */
    private Integer taxRateId;
    private TaxRate taxRate;
    /**
     * taxAmount, total and discountAmount are stored values; nothing here computes them from line
     * items, discount or taxRate.
     */
    private String taxAmount;
    private String total;
    private String discountAmount;
    private String productionValue;
    private String balanceForward;
    private String purchaseOrderNo;
    private String billingFrequencyText;
    /**
     * Each boolean flag in this class defaults to false when absent.
     */
    private boolean hideInvoiceInformation;
    private boolean hideBalanceForward;
    private boolean autoGeneratesInvoice;
    private boolean editingNow;
    private boolean callback;
    private boolean confirmed;
    private boolean specific;
    /**
     * A plain flag; equals ignores it, so a deleted copy still equals the live copy with the same
     * id.
     */
    private boolean deleted;
    /**
     * Counts are Integer, so null means no count was given, which differs from 0.
     */
    private Integer devicesCount;
    private Integer unitsCount;
    private String workerLat;
    private String workerLng;
    /**
     * setServiceRoutes does not touch serviceRouteIds, and the id list is the one the class
     * comment says the server reads, so both must be set together.
     */
    private List<ServiceTechnician> serviceRoutes;
    private List<Integer> serviceRouteIds;
    /**
     * appointmentConditionIds has only a setter, so code can write it but never read it back
     * through this class.
     */
    private List<Condition> appointmentConditions;
    private List<Integer> appointmentConditionIds;
    private List<Recommendation> recommendations;
    private List<Integer> recommendationIds;
    /**
     * Gson writes this list under line_items_attributes and accepts either line_items_attributes
     * or line_items when reading, so replies that use line_items still fill it.
     */
    @SerializedName(value = "line_items_attributes", alternate = "line_items")
    private List<LineItem> lineItems;
    /**
     * A single object that may be null; setInvoice replaces it whole.
     */
    private Invoice invoice;
    /**
     * Kept by reference; setLocalPayments replaces the whole list and does not merge it with an
     * earlier one.
     */
    private List<Payment> localPayments;
    /**
     * Same naming rule as lineItems: written as material_usages_attributes, read from either that
     * name or material_usages.
     */
    @SerializedName(value = "material_usages_attributes", alternate = "material_usages")
    private List<MaterialUsage> materialUsages;
    /**
     * Record, form and attachment lists may be null when absent. The getters return the stored
     * list itself, not a copy, so a caller that adds to it changes this work order.
     */
    private List<UnitRecord> unitRecords;
    private List<InspectionRecord> inspectionRecords;
    private List<WorkOrderPdfForm> pdfForms;
    private List<Attachment> attachments;
    private List<PhotoAttachment> photoAttachments;
    private List<Graph> graphs;
    /**
     * Defaults to false, so a newly made work order counts as not synced until setSynced(true).
     */
    private boolean synced;
    /**
     * Identifies the work order before the server gives it an id; equals uses it only while id is
     * null.
     */
    private String localId;

    public Integer getId() {
        return id;
    }

    /**
     * On an object that has a localId, setId moves the hash from the localId's hash to the id's;
     * for id 42 it becomes 42. An entry already in a HashSet or used as a HashMap key can then no
     * longer be found, so remove it before setting the id and add it back after.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public int getReportNumber() {
        return reportNumber;
    }

    public void setReportNumber(int reportNumber) {
        this.reportNumber = reportNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStartsAt() {
        return startsAt;
    }

    /**
     * Only startsAt changes; startsAtDate, startsAtTime and duration keep their old values.
     */
    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Any int is accepted, including negative values; nothing checks it against the start and end
     * times.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPrivateNotes() {
        return privateNotes;
    }

    public void setPrivateNotes(String privateNotes) {
        this.privateNotes = privateNotes;
    }

    public String getTechnicianSignature() {
        return technicianSignature;
    }

    public void setTechnicianSignature(String technicianSignature) {
        this.technicianSignature = technicianSignature;
    }

    public String getCustomerSignature() {
        return customerSignature;
    }

    public void setCustomerSignature(String customerSignature) {
        this.customerSignature = customerSignature;
    }

    public int getServiceLocationId() {
        return serviceLocationId;
    }

    public void setServiceLocationId(int serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }

    public Integer getServiceAppointmentId() {
        return serviceAppointmentId;
    }

    public void setServiceAppointmentId(Integer serviceAppointmentId) {
        this.serviceAppointmentId = serviceAppointmentId;
    }

    public Integer getServiceAgreementSetupId() {
        return serviceAgreementSetupId;
    }

    public void setServiceAgreementSetupId(Integer serviceAgreementSetupId) {
        this.serviceAgreementSetupId = serviceAgreementSetupId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerBalance() {
        return customerBalance;
    }

    public void setCustomerBalance(String customerBalance) {
        this.customerBalance = customerBalance;
    }

    public String getCustomerBillingTermName() {
        return customerBillingTermName;
    }

    public void setCustomerBillingTermName(String customerBillingTermName) {
        this.customerBillingTermName = customerBillingTermName;
    }

    public String getServiceLocationName() {
        return serviceLocationName;
    }

    public void setServiceLocationName(String serviceLocationName) {
        this.serviceLocationName = serviceLocationName;
    }

    public String getServiceLocationLat() {
        return serviceLocationLat;
    }

    public void setServiceLocationLat(String serviceLocationLat) {
        this.serviceLocationLat = serviceLocationLat;
    }

    public String getServiceLocationLng() {
        return serviceLocationLng;
    }

    public void setServiceLocationLng(String serviceLocationLng) {
        this.serviceLocationLng = serviceLocationLng;
    }

    public String getStartedAtTime() {
        return startedAtTime;
    }

    public void setStartedAtTime(String startedAtTime) {
        this.startedAtTime = startedAtTime;
    }

    public String getFinishedAtTime() {
        return finishedAtTime;
    }

    public void setFinishedAtTime(String finishedAtTime) {
        this.finishedAtTime = finishedAtTime;
    }

    public String getStartsAtTime() {
        return startsAtTime;
    }

    public void setStartsAtTime(String startsAtTime) {
        this.startsAtTime = startsAtTime;
    }

    public String getEndsAtTime() {
        return endsAtTime;
    }

    public void setEndsAtTime(String endsAtTime) {
        this.endsAtTime = endsAtTime;
    }

    public String getStartsAtDate() {
        return startsAtDate;
    }

    public void setStartsAtDate(String startsAtDate) {
        this.startsAtDate = startsAtDate;
    }

    public String getEndsAtDate() {
        return endsAtDate;
    }

    public void setEndsAtDate(String endsAtDate) {
        this.endsAtDate = endsAtDate;
    }

    public String getArrivalTimeWindowStart() {
        return arrivalTimeWindowStart;
    }

    public void setArrivalTimeWindowStart(String arrivalTimeWindowStart) {
        this.arrivalTimeWindowStart = arrivalTimeWindowStart;
    }

    public String getArrivalTimeWindowEnd() {
        return arrivalTimeWindowEnd;
    }

    public void setArrivalTimeWindowEnd(String arrivalTimeWindowEnd) {
        this.arrivalTimeWindowEnd = arrivalTimeWindowEnd;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getLocationNote() {
        return locationNote;
    }

    public void setLocationNote(String locationNote) {
        this.locationNote = locationNote;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationEmail() {
        return locationEmail;
    }

    public void setLocationEmail(String locationEmail) {
        this.locationEmail = locationEmail;
    }

    public String getLocationPhone() {
        return locationPhone;
    }

    public void setLocationPhone(String locationPhone) {
        this.locationPhone = locationPhone;
    }

    public String getLocationPhoneExt() {
        return locationPhoneExt;
    }

    public void setLocationPhoneExt(String locationPhoneExt) {
        this.locationPhoneExt = locationPhoneExt;
    }

    public String getLocationPhoneKind() {
        return locationPhoneKind;
    }

    public void setLocationPhoneKind(String locationPhoneKind) {
        this.locationPhoneKind = locationPhoneKind;
    }

    public String getLocationPhoneNote() {
        return locationPhoneNote;
    }

    public void setLocationPhoneNote(String locationPhoneNote) {
        this.locationPhoneNote = locationPhoneNote;
    }

    public List<String> getLocationPhones() {
        return locationPhones;
    }

    public void setLocationPhones(List<String> locationPhones) {
        this.locationPhones = locationPhones;
    }

    public List<String> getLocationPhonesKinds() {
        return locationPhonesKinds;
    }

    public void setLocationPhonesKinds(List<String> locationPhonesKinds) {
        this.locationPhonesKinds = locationPhonesKinds;
    }

    public List<String> getLocationPhonesExts() {
        return locationPhonesExts;
    }

    public void setLocationPhonesExts(List<String> locationPhonesExts) {
        this.locationPhonesExts = locationPhonesExts;
    }

    public List<String> getLocationPhonesNotes() {
        return locationPhonesNotes;
    }

    public void setLocationPhonesNotes(List<String> locationPhonesNotes) {
        this.locationPhonesNotes = locationPhonesNotes;
    }

    public String getLocationPhotoUrl() {
        return locationPhotoUrl;
    }

    public void setLocationPhotoUrl(String locationPhotoUrl) {
        this.locationPhotoUrl = locationPhotoUrl;
    }

    public String getSquareFeet() {
        return squareFeet;
    }

    public void setSquareFeet(String squareFeet) {
        this.squareFeet = squareFeet;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Integer getTaxRateId() {
        return taxRateId;
    }

    /**
     * Leaves taxRate as it was; set both to keep them matching.
     */
    public void setTaxRateId(Integer taxRateId) {
        this.taxRateId = taxRateId;
    }

    public TaxRate getTaxRate() {
        return taxRate;
    }

    /**
     * Leaves taxRateId as it was; nothing here reconciles the two.
     */
    public void setTaxRate(TaxRate taxRate) {
        this.taxRate = taxRate;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getProductionValue() {
        return productionValue;
    }

    public void setProductionValue(String productionValue) {
        this.productionValue = productionValue;
    }

    public String getBalanceForward() {
        return balanceForward;
    }

    public void setBalanceForward(String balanceForward) {
        this.balanceForward = balanceForward;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public String getBillingFrequencyText() {
        return billingFrequencyText;
    }

    public void setBillingFrequencyText(String billingFrequencyText) {
        this.billingFrequencyText = billingFrequencyText;
    }

    public boolean isHideInvoiceInformation() {
        return hideInvoiceInformation;
    }

    public void setHideInvoiceInformation(boolean hideInvoiceInformation) {
        this.hideInvoiceInformation = hideInvoiceInformation;
    }

    public boolean isHideBalanceForward() {
        return hideBalanceForward;
    }

    public void setHideBalanceForward(boolean hideBalanceForward) {
        this.hideBalanceForward = hideBalanceForward;
    }

    public boolean isAutoGeneratesInvoice() {
        return autoGeneratesInvoice;
    }

    public void setAutoGeneratesInvoice(boolean autoGeneratesInvoice) {
        this.autoGeneratesInvoice = autoGeneratesInvoice;
    }

    public boolean isEditingNow() {
        return editingNow;
    }

    public void setEditingNow(boolean editingNow) {
        this.editingNow = editingNow;
    }

    public boolean isCallback() {
        return callback;
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isSpecific() {
        return specific;
    }

    public void setSpecific(boolean specific) {
        this.specific = specific;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Integer getDevicesCount() {
        return devicesCount;
    }

    /**
     * Stores the count as given; it is not recomputed from any device list.
     */
    public void setDevicesCount(Integer devicesCount) {
        this.devicesCount = devicesCount;
    }

    public Integer getUnitsCount() {
        return unitsCount;
    }

    public void setUnitsCount(Integer unitsCount) {
        this.unitsCount = unitsCount;
    }

    public String getWorkerLat() {
        return workerLat;
    }

    public void setWorkerLat(String workerLat) {
        this.workerLat = workerLat;
    }

    public String getWorkerLng() {
        return workerLng;
    }

    public void setWorkerLng(String workerLng) {
        this.workerLng = workerLng;
    }

    public List<ServiceTechnician> getServiceRoutes() {
        return serviceRoutes;
    }

    /**
     * Leaves serviceRouteIds unchanged; set the id list too when the routes change.
     */
    public void setServiceRoutes(List<ServiceTechnician> serviceRoutes) {
        this.serviceRoutes = serviceRoutes;
    }

    public List<Integer> getServiceRouteIds() {
        return serviceRouteIds;
    }

    public void setServiceRouteIds(List<Integer> serviceRouteIds) {
        this.serviceRouteIds = serviceRouteIds;
    }

    public List<Condition> getAppointmentConditions() {
        return appointmentConditions;
    }

    public void setAppointmentConditions(List<Condition> appointmentConditions) {
        this.appointmentConditions = appointmentConditions;
    }

    /**
     * No getter exists for this list, so once set it is reachable only through the field itself,
     * which Gson serialisation reads directly.
     */
    public void setAppointmentConditionIds(List<Integer> appointmentConditionIds) {
        this.appointmentConditionIds = appointmentConditionIds;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }

    /**
     * Like the condition ids, write-only in this class: there is no getter, and setRecommendations
     * does not fill it.
     */
    public void setRecommendationIds(List<Integer> recommendationIds) {
        this.recommendationIds = recommendationIds;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    /**
     * Stores the given list itself, so later changes to that list show in this work order.
     */
    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public List<Payment> getLocalPayments() {
        return localPayments;
    }

    public void setLocalPayments(List<Payment> localPayments) {
        this.localPayments = localPayments;
    }

    public List<MaterialUsage> getMaterialUsages() {
        return materialUsages;
    }

    public void setMaterialUsages(List<MaterialUsage> materialUsages) {
        this.materialUsages = materialUsages;
    }

    public List<UnitRecord> getUnitRecords() {
        return unitRecords;
    }

    /**
     * Replaces the record list as a whole and keeps the caller's list by reference.
     */
    public void setUnitRecords(List<UnitRecord> unitRecords) {
        this.unitRecords = unitRecords;
    }

    public List<InspectionRecord> getInspectionRecords() {
        return inspectionRecords;
    }

    public void setInspectionRecords(List<InspectionRecord> inspectionRecords) {
        this.inspectionRecords = inspectionRecords;
    }

    public List<WorkOrderPdfForm> getPdfForms() {
        return pdfForms;
    }

    public void setPdfForms(List<WorkOrderPdfForm> pdfForms) {
        this.pdfForms = pdfForms;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<PhotoAttachment> getPhotoAttachments() {
        return photoAttachments;
    }

    public void setPhotoAttachments(List<PhotoAttachment> photoAttachments) {
        this.photoAttachments = photoAttachments;
    }

    /**
     * No setter exists, so graphs can be filled only when the object is built from data, for
     * example by Gson.
     */
    public List<Graph> getGraphs() {
        return graphs;
    }

    public boolean isSynced() {
        return synced;
    }

    /**
     * A plain flag. Nothing here clears it when another field changes, so editing a synced work
     * order leaves it marked synced until a caller resets it.
     */
    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public String getLocalId() {
        return localId;
    }

    /**
     * While id is null, changing localId changes the hash and equality, so do it before the object
     * goes into a set or map.
     */
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /** The API and stored copies of one work order match by id, or by localId while no id exists (calendar, offline store). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // WorkOrder, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        WorkOrder other = (WorkOrder) o;
        // With an id, only ids decide: id 42 equals id 42 whatever the localIds. Without one, the
        // other side must also lack an id and share a non-null localId, so an offline copy with
        // null id and localId a no longer matches the synced copy with id 7 and localId a.
        return id != null ? id.equals(other.id)
                : other.id == null && localId != null && localId.equals(other.localId);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the id's hash when present, else the localId's, else 0, so equal objects
        // always hash alike.
        return id != null ? id.hashCode() : (localId != null ? localId.hashCode() : 0);
    }
}
