/*
 * Keeps one work order status: its id, name, value and the two colours used to show it, all
 * settable through setters or through the five-argument constructor.
 */
package com.melvizo.data.workorders.status;

/**
 * A work order status with its display colours (table work_order_status).
 */
public class WorkOrdersStatusDb {
    private int id;
    private String name;
    private String value;
    private String color;
    private String fontColor;

    public WorkOrdersStatusDb() {
    }

    /**
     * Takes four Strings in a row after id, namely name, value, color and then fontColor, so the
     * compiler cannot catch two of them passed in the wrong order.
     */
    public WorkOrdersStatusDb(int id, String name, String value, String color, String fontColor) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.color = color;
        this.fontColor = fontColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
