/*
 * Keeps the id and name of one evidence choice; build it empty and fill it through the setters, or
 * pass both values to the two-argument constructor at once.
 */
package com.melvizo.data.workorders.device_inspection.evidence;

/**
 * An evidence choice for device inspections (table evidence).
 */
public class EvidenceDb {
    private int id;
    private String name;

    public EvidenceDb() {
    }

    public EvidenceDb(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
