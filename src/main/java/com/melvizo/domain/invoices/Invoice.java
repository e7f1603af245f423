/*
 * Carries one invoice as a plain mutable bean: a default constructor and a getter and setter for
 * each field, with no checks or derived values. Amounts stay strings exactly as set. Nothing here
 * adds up line items, applies the discount or reconciles paid and due amounts, so callers must
 * keep those in step when they set them.
 */
package com.melvizo.domain.invoices;

import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.payments.Payment;
import java.util.List;

/**
 * An invoice with its line items and payments, as the server sends it and as it is kept in the
 * invoice table. Amounts are decimal strings; discount is a percentage.
 */
public class Invoice {

    /**
     * Primitive int, so an invoice whose id was never set reads 0, not null; invoiceNumber behaves
     * the same.
     */
    private int id;
    private String createdAt;
    private String updatedAt;
    /**
     * Primitive booleans default to false, so an unset approved or callback flag reads as false.
     */
    private boolean approved;
    private int invoiceNumber;
    private String taxAmount;
    private String total;
    /**
     * Whole-number percentage, for example 10 for ten per cent. The money value is kept separately
     * in discountAmount, and setDiscount does not update it.
     */
    private int discount;
    private String discountAmount;
    private boolean callback;
    /**
     * Dates and timestamps are plain strings with no parsing here, so their format is whatever the
     * caller sets.
     */
    private String dueDate;
    private String paidAmount;
    private String paidDate;
    private String status;
    /**
     * Boxed Integer, unlike id, so an invoice with no customer or service location can hold null
     * here.
     */
    private Integer customerId;
    private String customerName;
    private Integer serviceLocationId;
    private String serviceLocationName;
    /**
     * dueAmount, paidAmount and total are independent strings; setting one does not change the
     * others.
     */
    private String dueAmount;
    private List<LineItem> lineItems;
    private List<Payment> payments;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public int getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public boolean isCallback() {
        return callback;
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    /**
     * A free string; no value is checked here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getServiceLocationId() {
        return serviceLocationId;
    }

    public void setServiceLocationId(Integer serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }

    public String getServiceLocationName() {
        return serviceLocationName;
    }

    public void setServiceLocationName(String serviceLocationName) {
        this.serviceLocationName = serviceLocationName;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    /**
     * Stores the list as given, without copying, so later changes to the caller's list show here.
     */
    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    /**
     * Works like setLineItems: the payments list is kept by reference.
     */
    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }
}
