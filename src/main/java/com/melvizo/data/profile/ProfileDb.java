/*
 * Holds one profile as a mutable bean, filled either by the no-argument constructor plus setters
 * or by the all-fields constructor; getters return the stored values unchanged. No method
 * validates or converts anything, so every rule about these values lives in the code that reads
 * and writes the row. The roles and features lists are stored and returned by reference, so a
 * caller that changes a list it passed in or got back changes this profile too.
 */
package com.melvizo.data.profile;

import java.util.List;

/**
 * The logged-in user's profile row (table profile); id is the user id.
 */
public class ProfileDb {
    /**
     * Integer rather than int, so a profile built with the no-argument constructor has a null id
     * until one is set, not 0.
     */
    private Integer id;
    private String name;
    private String avatar;
    /**
     * The boolean flags start false on a no-argument instance, so a false read can mean either an
     * explicit false or a value that was never set.
     */
    private boolean trackable;
    private boolean customerAccess;
    private boolean manualDeviceScan;
    /**
     * Kept as given, not copied; null and an empty list stay distinct here, and nothing turns one
     * into the other.
     */
    private List<String> roles;
    private String apiKey;
    private String email;
    private String stripePk;
    private String subscription;
    private List<String> features;
    private String paymentGateway;
    private boolean mobileProductionValue;
    private boolean mobileReschedule;
    private boolean mobileEditDeviceDetails;

    public ProfileDb() {
    }

    /**
     * Arguments are positional and do not follow field order: email is the third argument, before
     * avatar, while its field sits after apiKey. Several neighbouring arguments share a type
     * (String or boolean), so a swapped pair still compiles; match each argument by position, e.g.
     * (id, name, email, avatar, trackable, ...).
     */
    public ProfileDb(Integer id, String name, String email, String avatar, boolean trackable, boolean customerAccess, boolean manualDeviceScan, List<String> roles, String apiKey, String stripePk, String subscription, List<String> features, String paymentGateway, boolean mobileProductionValue, boolean mobileReschedule, boolean mobileEditDeviceDetails) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.avatar = avatar;
        this.trackable = trackable;
        this.customerAccess = customerAccess;
        this.manualDeviceScan = manualDeviceScan;
        this.roles = roles;
        this.apiKey = apiKey;
        this.stripePk = stripePk;
        this.subscription = subscription;
        this.features = features;
        this.paymentGateway = paymentGateway;
        this.mobileProductionValue = mobileProductionValue;
        this.mobileReschedule = mobileReschedule;
        this.mobileEditDeviceDetails = mobileEditDeviceDetails;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isTrackable() {
        return trackable;
    }

    public void setTrackable(boolean trackable) {
        this.trackable = trackable;
    }

    public boolean isCustomerAccess() {
        return customerAccess;
    }

    public void setCustomerAccess(boolean customerAccess) {
        this.customerAccess = customerAccess;
    }

    public boolean isManualDeviceScan() {
        return manualDeviceScan;
    }

    public void setManualDeviceScan(boolean manualDeviceScan) {
        this.manualDeviceScan = manualDeviceScan;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStripePk() {
        return stripePk;
    }

    public void setStripePk(String stripePk) {
        this.stripePk = stripePk;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public boolean isMobileProductionValue() {
        return mobileProductionValue;
    }

    public void setMobileProductionValue(boolean mobileProductionValue) {
        this.mobileProductionValue = mobileProductionValue;
    }

    public boolean isMobileReschedule() {
        return mobileReschedule;
    }

    public void setMobileReschedule(boolean mobileReschedule) {
        this.mobileReschedule = mobileReschedule;
    }

    public boolean isMobileEditDeviceDetails() {
        return mobileEditDeviceDetails;
    }

    public void setMobileEditDeviceDetails(boolean mobileEditDeviceDetails) {
        this.mobileEditDeviceDetails = mobileEditDeviceDetails;
    }
}
