/*
 * Copies every profile field between the domain Profile and the Room ProfileDb row, with one
 * method for each direction. Writing uses the ProfileDb constructor, so the argument order must
 * match its parameter list. Reading uses Profile.Builder, where the order is free.
 * ProfileDbRepository applies both directions around its inserts and queries.
 */
package com.melvizo.data.profile;

import com.melvizo.domain.profile.Profile;

/**
 * Profile-specific class implementation of the mapper that converts {@link ProfileDb} to
 * {@link Profile} or {@link Profile} to {@link ProfileDb}.
 */
public class ProfileMapper {

    /**
     * Arguments are positional: userId becomes the row id, and subscription comes before features
     * here. Adding or reordering a field must follow the constructor's parameter order.
     */
    public static ProfileDb convertToDbModel(Profile profile) {
        return new ProfileDb(profile.getUserId(),
                profile.getName(),
                profile.getEmail(),
                profile.getAvatar(),
                profile.isTrackable(),
                profile.isCustomerAccess(),
                profile.isManualDeviceScan(),
                profile.getRoles(),
                profile.getApiKey(),
                profile.getStripePk(),
                profile.getSubscription(),
                profile.getFeatures(),
                profile.getPaymentsGateway(),
                profile.isMobileProductionValue(),
                profile.isMobileReschedule(),
                profile.isMobileEditDeviceDetails());
    }

    /**
     * The row id becomes userId. Features and subscription are set in the opposite order from
     * convertToDbModel, which only matters on the constructor side.
     */
    public static Profile convertToApiModel(ProfileDb profileDb) {
        return new Profile.Builder().withUserId(profileDb.getId())
                .withName(profileDb.getName())
                .withEmail(profileDb.getEmail())
                .withAvatar(profileDb.getAvatar())
                .withTrackable(profileDb.isTrackable())
                .withCustomerAccess(profileDb.isCustomerAccess())
                .withManualDeviceScan(profileDb.isManualDeviceScan())
                .withRoles(profileDb.getRoles())
                .withApiKey(profileDb.getApiKey())
                .withStripePk(profileDb.getStripePk())
                .withFeatures(profileDb.getFeatures())
                .withSubscription(profileDb.getSubscription())
                .withPaymentGateway(profileDb.getPaymentGateway())
                .withMobileProductionValue(profileDb.isMobileProductionValue())
                .withMobileReschedule(profileDb.isMobileReschedule())
                .withMobileEditDeviceDetails(profileDb.isMobileEditDeviceDetails())
                .build();
    }
}
