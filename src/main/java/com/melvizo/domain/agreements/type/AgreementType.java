/*
 * Holds one agreement type as Gson maps it to and from JSON, with each snake_case key mapped to a
 * field and every field reached through a plain getter and setter.
 */
package com.melvizo.domain.agreements.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgreementType {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Kept as the JSON's text rather than a number, so parse it before doing any arithmetic.
     */
    @SerializedName("renewal_fee")
    @Expose
    private String renewalFee;
    /**
     * If the key is missing, renews stays false and renewalPeriod stays 0, the Java defaults.
     */
    @SerializedName("renews")
    @Expose
    private boolean renews;
    @SerializedName("renewal_period")
    @Expose
    private int renewalPeriod;


    /**
     * Sets only id and name; the renewal fields keep their defaults until their setters are
     * called.
     */
    public AgreementType(int id, String name) {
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

    public String getRenewalFee() {
        return renewalFee;
    }

    public void setRenewalFee(String renewalFee) {
        this.renewalFee = renewalFee;
    }

    public boolean isRenews() {
        return renews;
    }

    public void setRenews(boolean renews) {
        this.renews = renews;
    }

    public int getRenewalPeriod() {
        return renewalPeriod;
    }

    public void setRenewalPeriod(int renewalPeriod) {
        this.renewalPeriod = renewalPeriod;
    }


}
