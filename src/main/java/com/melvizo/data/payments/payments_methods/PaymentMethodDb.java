/*
 * Plain mutable holder for three values: a name string, a value string and an integer customer id.
 * One constructor sets all three; the other leaves them at Java defaults for the setters to fill.
 * Nothing is validated, so either string may be null and the id may be zero.
 */
package com.melvizo.data.payments.payments_methods;

/**
 * A payment method offered to a customer (table payment_method).
 */
public class PaymentMethodDb {
    private String name;
    private String value;
    private int customerId;

    /**
     * Leaves name and value null and customerId at 0 until the setters are called.
     */
    public PaymentMethodDb() {
    }

    public PaymentMethodDb(String name, String value, int customerId) {
        this.name = name;
        this.value = value;
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
}
