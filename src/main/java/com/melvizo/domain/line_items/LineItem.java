/*
 * Holds one line item, built through a fluent Builder whose with-methods each set one field and
 * return the same Builder; build() passes the Builder to the private constructor, which copies
 * every field. After build, only id, total, taxable, destroy and localId have setters. Type, name,
 * quantity, price, the payable link and details stay as built. Nothing here computes total from
 * quantity and price.
 */
package com.melvizo.domain.line_items;

/**
 * One line of an estimate, work order, invoice or appointment. type is service, material or
 * other; payableType and payableId name the service or material it was taken from. quantity, price
 * and total are decimal strings. id is the server id; localId identifies an item not yet sent.
 * destroy marks an item to be removed on the server.
 */
public class LineItem {

    /**
     * Boxed, so an item not yet on the server can hold null until setId stores its server id.
     */
    private Integer id;
    private Integer payableId;
    private String payableType;
    private String type;
    private String name;
    private String quantity;
    private String price;
    private String total;
    /**
     * Primitive booleans; an item built without withTaxable or withDestroy gets false for each.
     */
    private boolean taxable;
    private boolean destroy;
    private String localId;
    private String details;

    /**
     * Copies fields straight from the Builder. No defaults are filled and no field is checked, so
     * a missing name or type stays null.
     */
    private LineItem(Builder builder) {
        id = builder.id;
        payableId = builder.payableId;
        payableType = builder.payableType;
        type = builder.type;
        name = builder.name;
        quantity = builder.quantity;
        price = builder.price;
        total = builder.total;
        taxable = builder.taxable;
        destroy = builder.destroy;
        localId = builder.localId;
        details = builder.details;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPayableId() {
        return payableId;
    }

    public String getPayableType() {
        return payableType;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Replaces only the stored total. quantity and price are left as they were, so the caller must
     * keep the three consistent.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public boolean getTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public boolean getDestroy() {
        return destroy;
    }

    /**
     * Only flips the flag; nothing here removes the item.
     */
    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    public String getLocalId() {
        return localId;
    }

    /**
     * Can be changed after build, unlike name or price.
     */
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getDetails() {
        return details;
    }

    public static final class Builder {
        private Integer id;
        private Integer payableId;
        private String payableType;
        private String type;
        private String name;
        private String quantity;
        private String price;
        private String total;
        private boolean taxable;
        private boolean destroy;
        private String localId;
        private String details;

        /**
         * Private, so Builders come only from LineItem.newBuilder().
         */
        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withPayableId(Integer payableId) {
            this.payableId = payableId;
            return this;
        }

        public Builder withPayableType(String payableType) {
            this.payableType = payableType;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder withTotal(String total) {
            this.total = total;
            return this;
        }

        public Builder withTaxable(boolean taxable) {
            this.taxable = taxable;
            return this;
        }

        public Builder withDestroy(boolean destroy) {
            this.destroy = destroy;
            return this;
        }

        public Builder withLocalId(String localId) {
            this.localId = localId;
            return this;
        }

        public Builder withDetails(String details) {
            this.details = details;
            return this;
        }

        /**
         * Each call makes a new LineItem from the current values. One Builder can therefore
         * produce several items, for example by changing only withQuantity between calls.
         */
        public LineItem build() {
            return new LineItem(this);
        }
    }
}
