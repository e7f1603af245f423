/*
 * Holds a recurrence rule as plain values: a frequency, a workdays-only flag, Integer arrays of
 * day, weekday, month-day and month choices, every-X-days settings and an EndsAfter end condition.
 * Values enter only through the nested Builder, because the outer class has no setters, and build
 * copies each builder field into a new instance. Unlike the other classes in this package, it
 * carries no Gson annotations.
 */
package com.melvizo.domain.agreements.appointments;

public class RepeatType {

    private String frequency;
    private Boolean areOnlyWorkdays;
    /**
     * The four array fields keep the reference handed to the builder, so the caller, the builder
     * and the built RepeatType share one array, and edits to it show through the getters.
     */
    private Integer dayNumbers[];
    private Integer weekDays[];
    private Integer monthDays[];
    private Integer seasonalMonths[];
    private String selectType;
    private Integer everyXDays;
    private Integer everXStartingDays;
    private EndsAfter endsAfter;

    public String getFrequency() {
        return frequency;
    }

    public Boolean getAreOnlyWorkdays() {
        return areOnlyWorkdays;
    }

    public Integer[] getDayNumbers() {
        return dayNumbers;
    }

    public Integer[] getWeekDays() {
        return weekDays;
    }

    public Integer[] getMonthDays() {
        return monthDays;
    }

    public String getSelectType() {
        return selectType;
    }

    public Integer getEveryXDays() {
        return everyXDays;
    }

    public Integer getEverXStartingDays() {
        return everXStartingDays;
    }

    public EndsAfter getEndsAfter() {
        return endsAfter;
    }

    public Integer[] getSeasonalMonths() {
        return seasonalMonths;
    }

    /**
     * Each with* call overwrites its field and returns the same builder, so calls chain; unset
     * fields stay null. Each build call yields a new RepeatType with the values held at that
     * moment.
     */
    public static final class Builder {
        private String frequency;
        private Boolean areOnlyWorkdays;
        private Integer[] dayNumbers;
        private Integer[] weekDays;
        private Integer[] seasonalMonths;
        private String selectType;
        private Integer[] monthDays;
        private Integer everyXDays;
        private Integer everXStartingDays;
        private EndsAfter endsAfter;

        /**
         * Static factory returning a fresh builder; the nested class also keeps its implicit
         * public no-argument constructor, so new Builder() works the same way.
         */
        public static Builder RepatType() {
            return new Builder();
        }

        public Builder withFrequency(String val) {
            frequency = val;
            return this;
        }

        public Builder withAreOnlyWorkdays(Boolean val) {
            areOnlyWorkdays = val;
            return this;
        }

        public Builder withDayNumbers(Integer[] val) {
            dayNumbers = val;
            return this;
        }

        public Builder withWeekDays(Integer[] val) {
            weekDays = val;
            return this;
        }

        public Builder withSeasonalMonths(Integer[] val) {
            seasonalMonths = val;
            return this;
        }

        public Builder withSelectType(String val) {
            selectType = val;
            return this;
        }

        public Builder withEndsAfter(EndsAfter val) {
            endsAfter = val;
            return this;
        }

        public Builder withMonthDays(Integer[] val) {
            monthDays = val;
            return this;
        }

        public Builder withEveryXDays(Integer val) {
            everyXDays = val;
            return this;
        }

        public Builder withEveryXStartingDays(Integer val) {
            everXStartingDays = val;
            return this;
        }

        /**
         * Sets all ten fields straight on the new instance, which the nested class may do despite
         * their private access; a field added to both classes stays null unless it is also copied
         * here.
         */
        public RepeatType build() {
            RepeatType willRepeat = new RepeatType();
            willRepeat.dayNumbers = dayNumbers;
            willRepeat.areOnlyWorkdays = areOnlyWorkdays;
            willRepeat.weekDays = weekDays;
            willRepeat.frequency = frequency;
            willRepeat.endsAfter = endsAfter;
            willRepeat.selectType = selectType;
            willRepeat.seasonalMonths = seasonalMonths;
            willRepeat.monthDays = monthDays;
            willRepeat.everyXDays = everyXDays;
            willRepeat.everXStartingDays = everXStartingDays;
            return willRepeat;
        }
    }
    /**
     * The end condition is immutable: its three String values are fixed by the constructor and
     * only read afterwards. The occurrence count is kept as text with no parsing or checks, so any
     * string, or null, is accepted.
     */
    public static class EndsAfter {
        private final String type;
        private final String date;
        private final String fixedNumberOfOccurrences;

        public EndsAfter(String type, String date, String fixedNumberOfOccurrences) {
            this.type = type;
            this.date = date;
            this.fixedNumberOfOccurrences = fixedNumberOfOccurrences;
        }

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getFixedNumberOfOccurrences() {
            return fixedNumberOfOccurrences;
        }
    }
}
