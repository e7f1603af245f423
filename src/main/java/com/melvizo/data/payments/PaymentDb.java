/*
 * Holds one payment row as a mutable bean of ten fields with plain getters and setters and no
 * validation. PaymentsDao_Impl binds these fields to the payment table's columns in declaration
 * order and rebuilds instances from cursors. It writes SQL NULL for every null field.
 */
package com.melvizo.data.payments;

/**
 * A payment of an invoice or a work order (table payment); payments made offline carry a localId.
 */
public class PaymentDb {
    /**
     * Boxed so a payment not yet stored can have a null id; PaymentsDao_Impl deletes and updates
     * by this value, and a null id matches no row.
     */
    private Integer id;
    private String localId;
    /**
     * The amount is text, so no numeric check or rounding happens here.
     */
    private String amount;
    private String paymentMethod;
    private String checkNumber;
    private String createdAt;
    private String updatedAt;
    private String paymentDate;
    /**
     * Both link ids are nullable and independent; this class does not require either one to be
     * set.
     */
    private Integer invoiceId;
    private Integer workOrderId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }
}
