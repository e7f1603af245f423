package com.melvizo.data.manual_work_requests;

import androidx.work.Data;

/**
 * A queued background job kept while the app is in manual offline mode (table manual_work_request).
 */
public class ManualWorkRequestDb {
    private int id;
    private String className;
    private String uniqueName;
    private byte[] data;

    public ManualWorkRequestDb(String className) {
        this.className = className;
    }

    public ManualWorkRequestDb(String className, Data data) {
        this(className, null, data);
    }

    public ManualWorkRequestDb(String className, String uniqueName, Data data) {
        this.className = className;
        this.uniqueName = uniqueName;
        this.data = data == null ? null : data.toByteArray();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * The stored input data of the job, read back from its serialized bytes (null for a job queued
     * without input).
     */
    public Data getDataAsData() {
        return data == null ? null : Data.fromByteArray(data);
    }
}
