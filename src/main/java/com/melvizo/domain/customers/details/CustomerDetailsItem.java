/*
 * Immutable value that pairs an int id with two further int values; it is built once through
 * Builder and afterwards only read through getters.
 */
package com.melvizo.domain.customers.details;

public class CustomerDetailsItem {


    /**
     * The seven ID_ constants are the distinct values 1 to 7. Nothing here checks that an item's
     * id is one of them, and an id left unset on the builder stays 0, which matches none of them.
     */
    public static final int ID_TASKS = 1;
    public static final int ID_CONTACTS = 2;
    public static final int ID_INVOICES = 3;
    public static final int ID_NOTES = 4;
    public static final int ID_WORK_ORDER_HISTORY = 5;
    public static final int ID_AGREEMENTS = 6;
    public static final int ID_ESTIMATES = 7;


    private final int id;
    private final int iconResId;
    private final int textResId;


    private CustomerDetailsItem(Builder builder) {
        id = builder.id;
        iconResId = builder.iconResId;
        textResId = builder.textResId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTextResId() {
        return textResId;
    }


    public static final class Builder {
        private int id;
        private int iconResId;
        private int textResId;

        private Builder() {
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public Builder withIconResId(int val) {
            iconResId = val;
            return this;
        }

        public Builder withTextResId(int val) {
            textResId = val;
            return this;
        }

        /**
         * The fields are final, so later builder calls never change an item that has already been
         * built.
         */
        public CustomerDetailsItem build() {
            return new CustomerDetailsItem(this);
        }
    }
}
