/*
 * Converts service locations in both directions, between the stored form (a ServiceLocationDb row
 * plus its related device, unit and address rows) and the domain ServiceLocation. Device, unit and
 * address conversion is handed to their own mappers.
 */
package com.melvizo.data.service_locations;

import com.melvizo.data.service_locations.devices.DeviceMapper;
import com.melvizo.data.service_locations.units.UnitMapper;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.workorders.photos.PhotoAttachment;

public class ServiceLocationMapper {

    /**
     * Id, customer id, location type id and name are always copied. Every other field is set only
     * when it is not null, so the builder keeps its own value for anything missing.
     */
    public static ServiceLocation convertToApi(ServiceLocationWithRelations serviceLocationResponse) {

        ServiceLocationDb serviceLocationDb = serviceLocationResponse.getServiceLocation();

        ServiceLocation.Builder builder = ServiceLocation.newBuilder()
                .withId(serviceLocationDb.getId())
                .withCustomerId(serviceLocationDb.getCustomerId())
                .withLocationTypeId(serviceLocationDb.getLocationTypeId())
                .withName(serviceLocationDb.getName());

        if (serviceLocationDb.getTaxRateId() != null) {
            builder.withTaxRateId(serviceLocationDb.getTaxRateId());
        }

        if (serviceLocationDb.getTaxRate() != null) {
            builder.withTaxRate(serviceLocationDb.getTaxRate());
        }

        if (serviceLocationDb.getLocationType() != null) {
            builder.withLocationType(serviceLocationDb.getLocationType());
        }

        if (serviceLocationDb.getEmail() != null) {
            builder.withEmail(serviceLocationDb.getEmail());
        }

        if (serviceLocationResponse.getDevices() != null) {
            builder.withDevices(DeviceMapper.convertToApiList(serviceLocationResponse.getDevices()));
        }

        if (serviceLocationResponse.getUnits() != null) {
            // Units are passed to the builder through withFlats.
            builder.withFlats(UnitMapper.convertToApiList(serviceLocationResponse.getUnits()));
        }

        if (serviceLocationResponse.getAddress() != null) {
            builder.withAddress(AddressMapper.convertToApi(serviceLocationResponse.getAddress()));
        }

        // The stored image URL becomes a PhotoAttachment that carries only that URL.
        if (serviceLocationDb.getImageUrl() != null) {
            PhotoAttachment photoAttachment = new PhotoAttachment();
            photoAttachment.setAttachmentUrl(serviceLocationDb.getImageUrl());
            builder.withPhotoAttachment(photoAttachment);
        }

        return builder.build();
    }

    /**
     * Id, customer id, tax rate and name are copied unconditionally. The remaining fields are set
     * only when not null, so the new row keeps its defaults for missing ones. Devices and units
     * are not written into the returned row.
     */
    public static ServiceLocationDb convertToDb(ServiceLocation serviceLocation) {
        ServiceLocationDb serviceLocationDb = new ServiceLocationDb();
        serviceLocationDb.setId(serviceLocation.getId());
        serviceLocationDb.setCustomerId(serviceLocation.getCustomerId());
        serviceLocationDb.setTaxRate(serviceLocation.getTaxRate());
        serviceLocationDb.setName(serviceLocation.getName());

        if (serviceLocation.getEmail() != null) {
            serviceLocationDb.setEmail(serviceLocation.getEmail());
        }

        if (serviceLocation.getTaxRate() != null) {
            serviceLocationDb.setTaxRate(serviceLocation.getTaxRate());
        }

        if (serviceLocation.getLocationType() != null) {
            serviceLocationDb.setLocationType(serviceLocation.getLocationType());
        }

        if (serviceLocation.getLocationTypeId() != null) {
            serviceLocationDb.setLocationTypeId(serviceLocation.getLocationTypeId());
        }

        if (serviceLocation.getTaxRateId() != null) {
            serviceLocationDb.setTaxRateId(serviceLocation.getTaxRateId());
        }

        if (serviceLocation.getAddress() != null) {
            // Only the address id is stored; no address row is produced here.
            serviceLocationDb.setAddressId(serviceLocation.getAddress().getId());
        }

        if (serviceLocation.getPhotoAttachment() != null) {
            serviceLocationDb.setImageUrl(serviceLocation.getPhotoAttachment().getAttachmentUrl());
        }

        return serviceLocationDb;
    }
}
