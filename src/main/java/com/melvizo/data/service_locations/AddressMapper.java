/*
 * Translates addresses between the persisted AddressDb row and the domain Address, copying the
 * same seventeen fields in each direction: id, street lines, city, zip, county, state, country,
 * notes, the single phone fields and their plural list counterparts. The two static methods mirror
 * each other, so a field added to one side needs a matching line in both methods to survive a
 * round trip.
 */
package com.melvizo.data.service_locations;

import com.melvizo.domain.customers.details.Address;

public class AddressMapper {

    /**
     * Builds the domain value through Address's builder, and a null row fails with a
     * NullPointerException on the first getter. The builder's withPhoneNotes takes the plural list
     * from getPhonesNotes, not the single getPhoneNote.
     */
    public static Address convertToApi(AddressDb attributes) {
        return Address.newBuilder()
                .withId(attributes.getId())
                .withStreet(attributes.getStreet())
                .withStreet2(attributes.getStreet2())
                .withCity(attributes.getCity())
                .withZip(attributes.getZip())
                .withCounty(attributes.getCounty())
                .withNotes(attributes.getNotes())
                .withState(attributes.getState())
                .withCountry(attributes.getCountry())
                .withPhone(attributes.getPhone())
                .withPhoneExt(attributes.getPhoneExt())
                .withPhoneKind(attributes.getPhoneKind())
                .withPhoneNote(attributes.getPhoneNote())
                .withPhones(attributes.getPhones())
                .withPhonesExts(attributes.getPhonesExts())
                .withPhonesKinds(attributes.getPhonesKinds())
                .withPhoneNotes(attributes.getPhonesNotes())
                .build();

    }

    public static AddressDb convertToDb(Address attributes) {
        // Starts from an empty row and sets each column, so any AddressDb field not listed below
        // keeps its default value.
        AddressDb addressDb = new AddressDb();
        addressDb.setId(attributes.getId());
        addressDb.setStreet(attributes.getStreet());
        addressDb.setStreet2(attributes.getStreet2());
        addressDb.setCity(attributes.getCity());
        addressDb.setZip(attributes.getZip());
        addressDb.setCounty(attributes.getCounty());
        addressDb.setCountry(attributes.getCountry());
        addressDb.setState(attributes.getState());
        addressDb.setNotes(attributes.getNotes());
        addressDb.setPhone(attributes.getPhone());
        addressDb.setPhoneExt(attributes.getPhoneExt());
        addressDb.setPhoneKind(attributes.getPhoneKind());
        addressDb.setPhoneNote(attributes.getPhoneNote());
        addressDb.setPhones(attributes.getPhones());
        addressDb.setPhonesKinds(attributes.getPhonesKinds());
        addressDb.setPhonesExts(attributes.getPhonesExts());
        addressDb.setPhonesNotes(attributes.getPhonesNotes());
        return addressDb;
    }
}
