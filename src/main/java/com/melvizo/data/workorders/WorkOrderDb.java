/*
 * Holds one work order as a flat mutable bean: the implicit no-argument constructor, then one
 * getter and one setter per field, with no validation, no defaults beyond Java's own and no
 * derived values. Beside its own columns it carries customer and service location values such as
 * customerName, serviceLocationName and locationAddress next to the customerId and
 * serviceLocationId links, and nothing here keeps those values in step with the linked rows.
 * Dates, times, amounts and coordinates are all Strings stored exactly as set, so parsing,
 * arithmetic and formatting belong to the callers.
 */
package com.melvizo.data.workorders;

import java.util.List;

/**
 * A work order row (table work_order); its related rows live in their own tables.
 */
public class WorkOrderDb {
    /**
     * An int, so a work order never given an id reads 0 and cannot be told from a real 0; localId
     * is a separate String identity that stays null until set.
     */
    private int id;
    /**
     * Also an int: an unset report number reads 0, and no numbering is assigned in this class.
     */
    private int reportNumber;
    /**
     * Timestamps are kept as text exactly as set; comparing two of them as Strings only gives
     * their time order when both use the same fixed-width format, so parse them before ordering.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * startsAt and endsAt sit beside the separate startsAtDate, startsAtTime, endsAtDate and
     * endsAtTime fields, and each setter touches only its own field: setStartsAt leaves
     * startsAtDate and startsAtTime as they were, so callers must set every field that belongs
     * together.
     */
    private String startsAt;
    /**
     * No unit is stated here, and duration is not computed from startsAt and endsAt; the three can
     * disagree unless callers set them together.
     */
    private int duration;
    /**
     * Free text; nothing here limits status to a fixed set of values.
     */
    private String status;
    /**
     * notes and privateNotes are two plain fields; nothing in this class decides who may see
     * either, so that choice rests with the code that displays them.
     */
    private String notes;
    private String privateNotes;
    /**
     * Both signatures are Strings stored as set, with no encoding, size or presence check here.
     */
    private String technicianSignature;
    private String customerSignature;
    private int serviceLocationId;
    /**
     * serviceAppointmentId, taxRateId, invoiceId and serviceAgreementSetupId are Integer and can
     * be null to mark a missing link, while serviceLocationId and customerId are int and read 0
     * when never set.
     */
    private Integer serviceAppointmentId;
    private int customerId;
    private String endsAt;
    /**
     * startedAtTime and finishedAtTime are separate from startsAtTime and endsAtTime; no setter
     * here copies one pair into the other.
     */
    private String startedAtTime;
    private String finishedAtTime;
    private String instructions;
    private String locationNote;
    /**
     * squareFeet, windDirection, windSpeed and temperature are text, so units, blanks and number
     * formats are whatever the caller stored; parse them before any comparison.
     */
    private String squareFeet;
    private String windDirection;
    private String windSpeed;
    private String temperature;
    private String startsAtTime;
    private String endsAtTime;
    private String startsAtDate;
    private String endsAtDate;
    /**
     * discount, taxAmount, total, discountAmount, productionValue, balanceForward and
     * customerBalance are amounts held as text, so parse them before arithmetic: joining "10" and
     * "5" as Strings gives "105", not 15. Nothing here derives total from discount or taxAmount.
     */
    private String discount;
    private Integer taxRateId;
    private String taxAmount;
    private String total;
    private String discountAmount;
    private String productionValue;
    /**
     * Every boolean field starts false on a new instance and changes only through its setter, so a
     * false read does not show whether the value was ever set.
     */
    private boolean hideInvoiceInformation;
    private boolean autoGeneratesInvoice;
    /**
     * editingNow is only stored and returned; no locking or other behaviour is attached to it in
     * this class.
     */
    private boolean editingNow;
    private String balanceForward;
    private boolean callback;
    private String purchaseOrderNo;
    private boolean confirmed;
    private boolean specific;
    /**
     * A flag on the object: setDeleted(true) leaves every other field in place.
     */
    private boolean deleted;
    private String customerName;
    private String serviceLocationName;
    private String locationAddress;
    private Integer invoiceId;
    private String locationEmail;
    /**
     * The single location phone (locationPhone, locationPhoneExt, locationPhoneKind,
     * locationPhoneNote) and the four locationPhones lists are independent fields; nothing here
     * ties the lists' lengths together, so check each list's size before reading entry i of one
     * list alongside entry i of another.
     */
    private String locationPhone;
    private String locationPhoneExt;
    private String locationPhoneKind;
    private List<String> locationPhones;
    private List<String> locationPhonesKinds;
    private List<String> locationPhonesExts;
    private String customerBalance;
    private String customerBillingTermName;
    /**
     * Coordinates are Strings, and the service location pair and the workerLat/workerLng pair are
     * separate, neither filled from the other here; parse them, for example with
     * Double.parseDouble, before any distance math, and expect null when unset.
     */
    private String serviceLocationLat;
    private String serviceLocationLng;
    /**
     * devicesCount and unitsCount are Integer and can be null; they are stored as set, not counted
     * from any list in this class.
     */
    private Integer devicesCount;
    private Integer unitsCount;
    private String workerLat;
    private String workerLng;
    /**
     * synced and localId are set independently; nothing here sets synced when an id arrives or
     * clears localId afterwards, so callers keep the two consistent.
     */
    private boolean synced;
    private String localId;
    private String locationPhoneNote;
    private List<String> locationPhonesNotes;
    private String locationPhotoUrl;
    /**
     * The arrival window is two text fields apart from startsAt and endsAt; nothing here checks
     * that the start comes before the end.
     */
    private String arrivalTimeWindowStart;
    private String arrivalTimeWindowEnd;
    /**
     * Stored next to balanceForward but has no effect on what getBalanceForward returns; any
     * hiding is done by the callers that read both.
     */
    private boolean hideBalanceForward;
    private Integer serviceAgreementSetupId;
    /**
     * Free text kept beside serviceAgreementSetupId; it is not derived from that id here.
     */
    private String billingFrequencyText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public int getDuration() {
        return duration;
    }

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

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Integer getTaxRateId() {
        return taxRateId;
    }

    public void setTaxRateId(Integer taxRateId) {
        this.taxRateId = taxRateId;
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

    /**
     * Stores the text as given; taxAmount, discountAmount and discount are not recomputed, so when
     * a total changes the related amounts must be set by separate calls.
     */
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

    public boolean isHideInvoiceInformation() {
        return hideInvoiceInformation;
    }

    public void setHideInvoiceInformation(boolean hideInvoiceInformation) {
        this.hideInvoiceInformation = hideInvoiceInformation;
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

    public String getBalanceForward() {
        return balanceForward;
    }

    public void setBalanceForward(String balanceForward) {
        this.balanceForward = balanceForward;
    }

    public boolean isCallback() {
        return callback;
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getServiceLocationName() {
        return serviceLocationName;
    }

    public void setServiceLocationName(String serviceLocationName) {
        this.serviceLocationName = serviceLocationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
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

    public List<String> getLocationPhones() {
        return locationPhones;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through
     * getLocationPhones; the same holds for every list setter here.
     */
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

    public Integer getDevicesCount() {
        return devicesCount;
    }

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

    public boolean isSynced() {
        return synced;
    }

    /**
     * Only stores the flag; it does not touch localId, id or updatedAt.
     */
    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getLocationPhoneNote() {
        return locationPhoneNote;
    }

    public void setLocationPhoneNote(String locationPhoneNote) {
        this.locationPhoneNote = locationPhoneNote;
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

    public boolean isHideBalanceForward() {
        return hideBalanceForward;
    }

    public void setHideBalanceForward(boolean hideBalanceForward) {
        this.hideBalanceForward = hideBalanceForward;
    }

    public Integer getServiceAgreementSetupId() {
        return serviceAgreementSetupId;
    }

    public void setServiceAgreementSetupId(Integer serviceAgreementSetupId) {
        this.serviceAgreementSetupId = serviceAgreementSetupId;
    }

    public String getBillingFrequencyText() {
        return billingFrequencyText;
    }

    /**
     * Like every setter here, stores the value with no null or format check and no effect on any
     * other field.
     */
    public void setBillingFrequencyText(String billingFrequencyText) {
        this.billingFrequencyText = billingFrequencyText;
    }
}
