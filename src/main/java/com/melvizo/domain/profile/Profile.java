/*
 * Carries the signed-in user's identity, key and feature switches as one object that can only be
 * made through the nested Builder, since the constructor is private. A caller chains with* calls
 * on a Builder, each storing one value and returning the same Builder, then calls build, which
 * copies every builder field into a new Profile. After build the profile is fixed except for
 * email, the only field with a setter. The builder can keep changing and build again without
 * touching earlier profiles, apart from the lists they share.
 */
package com.melvizo.domain.profile;

import java.util.List;

/**
 * The signed-in user as the login and profile endpoints return it, and as it is kept in the
 * profile table. userId is the user's id; apiKey authorises every later request.
 */
public class Profile {

    /**
     * An Integer, so it stays null when the builder never set it.
     */
    private Integer userId;
    private String name;
    private String email;
    private String avatar;
    /**
     * The boolean switches default to false when the builder never set them, so an unset switch
     * reads as off.
     */
    private boolean trackable;
    private boolean customerAccess;
    private boolean manualDeviceScan;
    /**
     * roles and features are taken by reference from the builder, so a list passed to withRoles or
     * withFeatures and changed later changes every profile built from it.
     */
    private List<String> roles;
    private String apiKey;
    private String stripePk;
    private String subscription;
    private List<String> features;
    private String paymentsGateway;
    private boolean mobileProductionValue;
    private boolean mobileReschedule;
    private boolean mobileEditDeviceDetails;

    /**
     * Copies the builder field by field at the moment build runs; later builder changes reach this
     * object only through the shared list references.
     */
    private Profile(Builder builder) {
        userId = builder.userId;
        name = builder.name;
        email = builder.email;
        avatar = builder.avatar;
        trackable = builder.trackable;
        customerAccess = builder.customerAccess;
        manualDeviceScan = builder.manualDeviceScan;
        roles = builder.roles;
        apiKey = builder.apiKey;
        stripePk = builder.stripePk;
        subscription = builder.subscription;
        features = builder.features;
        paymentsGateway = builder.paymentsGateway;
        mobileProductionValue = builder.mobileProductionValue;
        mobileReschedule = builder.mobileReschedule;
        mobileEditDeviceDetails = builder.mobileEditDeviceDetails;
    }

    /**
     * Same as new Builder(); either way every field starts null or false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The only mutator, so email is the one value a caller can change on an existing profile.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isTrackable() {
        return trackable;
    }

    public boolean isCustomerAccess() {
        return customerAccess;
    }

    public boolean isManualDeviceScan() {
        return manualDeviceScan;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getStripePk() {
        return stripePk;
    }

    public String getSubscription() {
        return subscription;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getPaymentsGateway() {
        return paymentsGateway;
    }

    public boolean isMobileProductionValue() {
        return mobileProductionValue;
    }

    public boolean isMobileReschedule() {
        return mobileReschedule;
    }

    public boolean isMobileEditDeviceDetails() {
        return mobileEditDeviceDetails;
    }

    /**
     * Mutable and not synchronised; each with* overwrites the earlier value, so
     * withName("A").withName("B") builds a profile named B.
     */
    public static final class Builder {
        private Integer userId;
        private String name;
        private String email;
        private String avatar;
        private boolean trackable;
        private boolean customerAccess;
        private boolean manualDeviceScan;
        private List<String> roles;
        private String apiKey;
        private String stripePk;
        private String subscription;
        private List<String> features;
        private String paymentsGateway;
        private boolean mobileProductionValue;
        private boolean mobileReschedule;
        private boolean mobileEditDeviceDetails;

        public Builder() {
        }

        public Builder withUserId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder withTrackable(boolean trackable) {
            this.trackable = trackable;
            return this;
        }

        public Builder withCustomerAccess(boolean customerAccess) {
            this.customerAccess = customerAccess;
            return this;
        }

        public Builder withManualDeviceScan(boolean manualDeviceScan) {
            this.manualDeviceScan = manualDeviceScan;
            return this;
        }

        public Builder withRoles(List<String> roles) {
            this.roles = roles;
            return this;
        }

        public Builder withApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder withStripePk(String stripePk) {
            this.stripePk = stripePk;
            return this;
        }

        public Builder withSubscription(String subscription) {
            this.subscription = subscription;
            return this;
        }

        public Builder withFeatures(List<String> features) {
            this.features = features;
            return this;
        }

        /**
         * Sets paymentsGateway; no other builder method writes that field.
         */
        public Builder withPaymentGateway(String paymentsGateway) {
            this.paymentsGateway = paymentsGateway;
            return this;
        }

        public Builder withMobileProductionValue(boolean mobileProductionValue) {
            this.mobileProductionValue = mobileProductionValue;
            return this;
        }

        public Builder withMobileReschedule(boolean mobileReschedule) {
            this.mobileReschedule = mobileReschedule;
            return this;
        }

        public Builder withMobileEditDeviceDetails(boolean mobileEditDeviceDetails) {
            this.mobileEditDeviceDetails = mobileEditDeviceDetails;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new Profile holding the builder's
         * current values.
         */
        public Profile build() {
            return new Profile(this);
        }
    }
}
