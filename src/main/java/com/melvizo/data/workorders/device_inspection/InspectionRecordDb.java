/*
 * Holds the local database form of a device inspection. The mapper fills it from the domain
 * record, and the mapper also turns it back into the domain record through
 * InspectionRecordWithRelations. Two instances are treated as equal by server id alone, and
 * hashCode follows the same rule, so they can be used in sets and maps keyed by that id.
 */
package com.melvizo.data.workorders.device_inspection;

public class InspectionRecordDb {

    /**
     * The server id. The mapper leaves it null for records the server has not assigned an id to.
     */
    private Integer id;

    private Integer locationAreaId;

    private String createdAt;

    private String updatedAt;

    private String barcode;

    private String notes;

    /**
     * The mapper shown here neither sets nor reads this field.
     */
    private String evidence;

    private String trapNumber;

    private String deviceNumber;

    private Integer trapTypeId;

    private String scannedOn;

    private Integer trapConditionId;

    private Integer baitConditionId;

    /**
     * A primitive boolean, so it defaults to false when never set, and it can never be null.
     */
    private boolean removed;

    private String exception;

    private String floor;

    private String building;

    private String locationDetails;

    /**
     * The mapper sets a fresh UUID here when the server id is null. It keeps an existing local id
     * when the server id is present.
     */
    private String localId;

    /**
     * The mapper takes this from the work order argument, not from the domain record. It is also
     * not copied back into the domain record.
     */
    private int workOrderId;

    private Integer trapId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLocationAreaId() {
        return locationAreaId;
    }

    public void setLocationAreaId(Integer locationAreaId) {
        this.locationAreaId = locationAreaId;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getEvidence() {
        return evidence;
    }

    public void setEvidence(String evidence) {
        this.evidence = evidence;
    }

    public String getTrapNumber() {
        return trapNumber;
    }

    public void setTrapNumber(String trapNumber) {
        this.trapNumber = trapNumber;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Integer getTrapTypeId() {
        return trapTypeId;
    }

    public void setTrapTypeId(Integer trapTypeId) {
        this.trapTypeId = trapTypeId;
    }

    public String getScannedOn() {
        return scannedOn;
    }

    public void setScannedOn(String scannedOn) {
        this.scannedOn = scannedOn;
    }

    public Integer getTrapConditionId() {
        return trapConditionId;
    }

    public void setTrapConditionId(Integer trapConditionId) {
        this.trapConditionId = trapConditionId;
    }

    public Integer getBaitConditionId() {
        return baitConditionId;
    }

    public void setBaitConditionId(Integer baitConditionId) {
        this.baitConditionId = baitConditionId;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public Integer getTrapId() {
        return trapId;
    }

    public void setTrapId(Integer trapId) {
        this.trapId = trapId;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public int getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(int workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * Only the server id is compared, and localId and every other field are ignored. A record
     * whose id is null is equal only to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this is an instanceof check, a null argument and objects of other types give
        // false. Subclass instances are compared by id as well.
        if (o instanceof InspectionRecordDb) {
            Integer id = getId();
            // records not yet synced have no server id
            return id != null && id.equals(((InspectionRecordDb) o).getId());
        }
        return false;
    }

    /**
     * The hash matches equals: equal ids give equal hashes, for example id 7 hashes to 7. Every
     * record with a null id hashes to 0, which is allowed because such records equal only
     * themselves.
     */
    @Override
    public int hashCode() {
        Integer id = getId();
        return id != null ? id.hashCode() : 0;
    }
}
