/*
 * Carries one line item's stored columns as a plain bean that LineItemsDao_Impl writes to the
 * line_item table field by field.
 */
package com.melvizo.data.line_items;

/**
 * A line item of a work order or an invoice (table line_item).
 */
public class LineItemDb {
    /**
     * LineItemsDao_Impl inserts id through nullif(?, 0), so the default 0 is sent to the database
     * as NULL. Any other value, such as 12, is stored as given.
     */
    private int id;
    /**
     * payableId and payableType are stored side by side. Nothing here checks that they agree with
     * workOrderId or invoiceId.
     */
    private Integer payableId;
    private String payableType;
    private String type;
    private String name;
    /**
     * Quantity, price and total are strings. total is not computed from quantity and price in this
     * class.
     */
    private String quantity;
    private String price;
    private String total;
    /**
     * Boxed flags. LineItemsDao_Impl writes true as 1, false as 0 and null as NULL, so all three
     * states survive storage.
     */
    private Boolean taxable;
    private Boolean destroy;
    private String details;
    private Integer workOrderId;
    private Integer invoiceId;
    /**
     * A string id held beside the numeric id, which the DAO stores in its own column.
     */
    private String localId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getPayableId() {
        return payableId;
    }

    public void setPayableId(Integer payableId) {
        this.payableId = payableId;
    }

    public String getPayableType() {
        return payableType;
    }

    public void setPayableType(String payableType) {
        this.payableType = payableType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Boolean getTaxable() {
        return taxable;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public Boolean getDestroy() {
        return destroy;
    }

    public void setDestroy(Boolean destroy) {
        this.destroy = destroy;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
