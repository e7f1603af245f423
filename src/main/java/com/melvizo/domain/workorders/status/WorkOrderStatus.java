package com.melvizo.domain.workorders.status;

/**
 * A work order status (GET statuses): value is matched against WorkOrder.status, color and
 * fontColor are hex colours for the status chip.
 */
public class WorkOrderStatus {

    private Integer id;
    private String name;
    private String value;
    private String color;
    private String fontColor;

    public WorkOrderStatus(Integer id, String name, String value, String color, String fontColor) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.color = color;
        this.fontColor = fontColor;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }

    public String getFontColor() {
        return fontColor;
    }
}
