package com.melvizo.domain.contacts;

/**
 * One contact as the server returns it, wrapped under the key "contact".
 */
public class ContactResponse {

    private Contact contact;

    public Contact getContact() {
        return contact;
    }
}
