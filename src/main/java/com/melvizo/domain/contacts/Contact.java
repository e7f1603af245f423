/*
 * Builds contact values through a fluent builder: callers get a Builder from newBuilder, chain
 * with-methods that each store one value and return the same Builder, then call build, which hands
 * the Builder to the private constructor. That constructor copies every builder field into the
 * Contact except id, which the Builder does not have; id is set afterwards through setId, the only
 * setter. The three phone lists are taken by reference, not copied, so a list changed after build
 * is seen through the Contact too. Fields a caller never sets stay null, or false for the four
 * flags.
 */
package com.melvizo.domain.contacts;

import java.util.List;

/**
 * A contact person of a customer or a service location. The phone, phoneExt and phoneKind
 * fields hold the first number; the phones, phonesExts and phonesKinds lists hold the extra numbers
 * at the same index.
 */
public class Contact {

    /**
     * Boxed and left null by the constructor, since the Builder has no id; it only gets a value
     * through setId.
     */
    private Integer id;
    private String title;
    private String firstName;
    private String lastName;
    private String email;
    private String description;
    private boolean emailInvoices;
    private boolean emailWorkOrders;
    private boolean emailAppointmentReminders;
    private boolean allowLoginToPortal;
    private String phone;
    private String phoneExt;
    private String phoneKind;
    /**
     * Read together with phonesExts and phonesKinds by index, so an entry added to one list needs
     * a matching entry at the same index in the other two.
     */
    private List<String> phones;
    private List<String> phonesExts;
    private List<String> phonesKinds;

    /**
     * Private, so build is the only way to make a Contact; it assigns each builder field in turn,
     * so the lists here are the very objects the Builder held.
     */
    private Contact(Builder builder) {
        title = builder.title;
        firstName = builder.firstName;
        lastName = builder.lastName;
        email = builder.email;
        description = builder.description;
        emailInvoices = builder.emailInvoices;
        emailWorkOrders = builder.emailWorkOrders;
        emailAppointmentReminders = builder.emailAppointmentReminders;
        allowLoginToPortal = builder.allowLoginToPortal;
        phone = builder.phone;
        phoneExt = builder.phoneExt;
        phoneKind = builder.phoneKind;
        phones = builder.phones;
        phonesExts = builder.phonesExts;
        phonesKinds = builder.phonesKinds;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getId() {
        return id;
    }

    /**
     * The one setter, used to attach an id after build; it changes this object in place.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEmailInvoices() {
        return emailInvoices;
    }

    public boolean isEmailWorkOrders() {
        return emailWorkOrders;
    }

    public boolean isEmailAppointmentReminders() {
        return emailAppointmentReminders;
    }

    public boolean isAllowLoginToPortal() {
        return allowLoginToPortal;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public String getPhoneKind() {
        return phoneKind;
    }

    public List<String> getPhones() {
        return phones;
    }

    public List<String> getPhonesExts() {
        return phonesExts;
    }

    public List<String> getPhonesKinds() {
        return phonesKinds;
    }

    /**
     * Holds pending values; nothing is validated, so build succeeds even when every field is still
     * unset.
     */
    public static final class Builder {
        private String title;
        private String firstName;
        private String lastName;
        private String email;
        private String description;
        private boolean emailInvoices;
        private boolean emailWorkOrders;
        private boolean emailAppointmentReminders;
        private boolean allowLoginToPortal;
        private String phone;
        private String phoneExt;
        private String phoneKind;
        private List<String> phones;
        private List<String> phonesExts;
        private List<String> phonesKinds;

        /**
         * Private, so a Builder is obtained only through Contact.newBuilder.
         */
        private Builder() {
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder withLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withEmailInvoices(boolean emailInvoices) {
            this.emailInvoices = emailInvoices;
            return this;
        }

        public Builder withEmailWorkOrders(boolean emailWorkOrders) {
            this.emailWorkOrders = emailWorkOrders;
            return this;
        }

        public Builder withEmailAppointmentReminders(boolean emailAppointmentReminders) {
            this.emailAppointmentReminders = emailAppointmentReminders;
            return this;
        }

        public Builder withAllowLoginToPortal(boolean allowLoginToPortal) {
            this.allowLoginToPortal = allowLoginToPortal;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder withPhoneExt(String phoneExt) {
            this.phoneExt = phoneExt;
            return this;
        }

        public Builder withPhoneKind(String phoneKind) {
            this.phoneKind = phoneKind;
            return this;
        }

        /**
         * Stores the list reference itself; later changes to the passed list show through any
         * Contact built from this Builder.
         */
        public Builder withPhones(List<String> phones) {
            this.phones = phones;
            return this;
        }

        public Builder withPhonesExts(List<String> phonesExts) {
            this.phonesExts = phonesExts;
            return this;
        }

        public Builder withPhonesKinds(List<String> phonesKinds) {
            this.phonesKinds = phonesKinds;
            return this;
        }

        /**
         * Each call returns a new Contact, so one Builder can produce several contacts that share
         * the same phone list objects.
         */
        public Contact build() {
            return new Contact(this);
        }
    }
}
