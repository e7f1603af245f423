/*
 * Carries one address as a mutable bean with one field per column, filled through setters after
 * the implicit no-argument constructor. Getters return the stored values as they are, with no
 * formatting or checks. It holds both a single phone (phone, phoneExt, phoneKind, phoneNote) and
 * four phone lists, and nothing here derives one set from the other.
 */
package com.melvizo.data.service_locations;

import java.util.List;

/**
 * The address of a service location (table address).
 */
public class AddressDb {
    /**
     * Plain int, so an address never given an id reads 0 and cannot be told apart from a real 0,
     * unlike ServiceLocationDb.addressId, which is an Integer and can be null.
     */
    private int id;
    private String street;
    private String street2;
    private String city;
    private String zip;
    private String county;
    private String notes;
    private String country;
    private String phone;
    private String phoneExt;
    private String phoneKind;
    private String phoneNote;
    /**
     * The four list fields are separate references with no shared length or order enforced here;
     * code that reads them together, such as entry i of phones with entry i of phonesKinds, must
     * check each list's size itself.
     */
    private List<String> phones;
    private List<String> phonesKinds;
    private List<String> phonesExts;
    private List<String> phonesNotes;
    private String state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public String getPhoneKind() {
        return phoneKind;
    }

    public void setPhoneKind(String phoneKind) {
        this.phoneKind = phoneKind;
    }

    public String getPhoneNote() {
        return phoneNote;
    }

    public void setPhoneNote(String phoneNote) {
        this.phoneNote = phoneNote;
    }

    public List<String> getPhones() {
        return phones;
    }

    /**
     * Stores the given list itself, not a copy, so later edits to it by the caller are visible
     * here; the other list setters behave the same way.
     */
    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public List<String> getPhonesKinds() {
        return phonesKinds;
    }

    public void setPhonesKinds(List<String> phonesKinds) {
        this.phonesKinds = phonesKinds;
    }

    public List<String> getPhonesExts() {
        return phonesExts;
    }

    public void setPhonesExts(List<String> phonesExts) {
        this.phonesExts = phonesExts;
    }

    public List<String> getPhonesNotes() {
        return phonesNotes;
    }

    public void setPhonesNotes(List<String> phonesNotes) {
        this.phonesNotes = phonesNotes;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
