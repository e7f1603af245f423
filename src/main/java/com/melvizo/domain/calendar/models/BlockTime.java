package com.melvizo.domain.calendar.models;

/**
 * A blocked time of a technician in the calendar. allDay block times have no start and end time.
 */
public class BlockTime {

    private String name;
    private String startAt;
    private String endAt;
    private String startTime;
    private String createdAt;
    private boolean allDay;
    private Integer serviceRoutesId;

    public String getName() {
        return name;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public Integer getServiceRoutesId() {
        return serviceRoutesId;
    }
}
