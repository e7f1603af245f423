/*
 * Models a task as a mutable record that Gson can fill from snake_case JSON keys through the
 * @SerializedName fields, or that code can assemble through the nested Builder. Builder.build
 * hands the builder to a private constructor that copies each of the seventeen fields across,
 * while the public no-arg constructor plus the setters give a second path. Identity rests on id
 * alone: equals, hashCode and compareTo read only id, and compareTo orders tasks by descending id.
 */
package com.melvizo.domain.tasks;

import com.google.gson.annotations.SerializedName;

public class Task implements Comparable<Task> {

    private Integer id;
    private String name;
    private String status;
    private String description;
    private Integer duration;
    /**
     * From here on the JSON keys differ from the field names; fields without the annotation, such
     * as id or name, use their own names as keys.
     */
    @SerializedName("due_date")
    private String dueDate;
    @SerializedName("calendar_date")
    private String calendarDate;
    @SerializedName("task_type")
    private TaskType taskType;
    @SerializedName("assigned_to_id")
    private Integer assignedToId;
    @SerializedName("assigned_by_id")
    private Integer assignedById;
    @SerializedName("assigned_to")
    private String assignedTo;
    @SerializedName("task_relatable_id")
    private Integer taskRelatableId;
    @SerializedName("task_relatable_type")
    private String taskRelatableType;
    /**
     * A primitive int with package access, so it reads 0 rather than null when never set, unlike
     * the boxed id fields.
     */
    @SerializedName("task_type_id")
    int taskTypeId;
    @SerializedName("remind_me")
    String remindMe;
    @SerializedName("related_name")
    String relatedName;
    @SerializedName("customer_id")
    private Integer customerId;

    /**
     * Leaves every field null and taskTypeId at 0; Gson, which the annotations target, calls it
     * and then writes the parsed values straight into the fields.
     */
    public Task() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCalendarDate() {
        return calendarDate;
    }

    public void setCalendarDate(String calendarDate) {
        this.calendarDate = calendarDate;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public Integer getAssignedToId() {
        return assignedToId;
    }

    public void setAssignedToId(Integer assignedToId) {
        this.assignedToId = assignedToId;
    }

    public Integer getAssignedById() {
        return assignedById;
    }

    public void setAssignedById(Integer assignedById) {
        this.assignedById = assignedById;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public Integer getTaskRelatableId() {
        return taskRelatableId;
    }

    public void setTaskRelatableId(Integer taskRelatableId) {
        this.taskRelatableId = taskRelatableId;
    }

    public String getTaskRelatableType() {
        return taskRelatableType;
    }

    public void setTaskRelatableType(String taskRelatableType) {
        this.taskRelatableType = taskRelatableType;
    }

    public String getRemindMe() {
        return remindMe;
    }

    public void setRemindMe(String remindMe) {
        this.remindMe = remindMe;
    }

    public String getRelatedName() {
        return relatedName;
    }

    public void setRelatedName(String relatedName) {
        this.relatedName = relatedName;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    /**
     * Reachable only through Builder.build. It copies field by field, so later builder changes do
     * not reach a built Task, although object fields such as taskType stay shared by reference.
     */
    private Task(Builder builder) {
        id = builder.id;
        name = builder.name;
        status = builder.status;
        description = builder.description;
        duration = builder.duration;
        dueDate = builder.dueDate;
        calendarDate = builder.calendarDate;
        taskType = builder.taskType;
        assignedToId = builder.assignedToId;
        assignedById = builder.assignedById;
        assignedTo = builder.assignedTo;
        taskRelatableId = builder.taskRelatableId;
        taskRelatableType = builder.taskRelatableType;
        taskTypeId = builder.taskTypeId;
        remindMe = builder.remindMe;
        relatedName = builder.relatedName;
        customerId = builder.customerId;
    }



    /**
     * The only way to get a Builder, since the Builder constructor is private; each call starts
     * with every field unset.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Compares the argument's id with this id, which reverses the natural order so that sorting
     * gives descending ids. For ids 3 and 7, the task with id 3 calling compareTo on the task with
     * id 7 evaluates 7.compareTo(3), which is positive, so id 7 sorts first. Both ids must be
     * non-null, because Integer.compareTo dereferences both sides.
     */
    @Override
    public int compareTo(Task task) {
        return task.getId().compareTo(getId());
    }

    /**
     * Mutable and reusable: each build call makes a new Task from the current values, so one
     * builder can produce several tasks that differ only in what was changed between calls.
     */
    public static final class Builder {
        private Integer id;
        private String name;
        private String status;
        private String description;
        private Integer duration;
        private String dueDate;
        private String calendarDate;
        private TaskType taskType;
        private Integer assignedToId;
        private Integer assignedById;
        private String assignedTo;
        private Integer taskRelatableId;
        private String taskRelatableType;
        /**
         * remindMe and taskTypeId are public here, so callers can assign them directly as well as
         * through withRemindMe and withTaskTypeId.
         */
        public String remindMe;
        private String relatedName;
        private Integer customerId;
        public int taskTypeId;

        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder withDueDate(String dueDate) {
            this.dueDate = dueDate;
            return this;
        }

        public Builder withCalendarDate(String calendarDate) {
            this.calendarDate = calendarDate;
            return this;
        }

        public Builder withTaskType(TaskType taskType) {
            this.taskType = taskType;
            return this;
        }

        public Builder withAssignedToId(Integer assignedToId) {
            this.assignedToId = assignedToId;
            return this;
        }

        public Builder withAssignedById(Integer assignedById) {
            this.assignedById = assignedById;
            return this;
        }

        public Builder withAssignedTo(String assignedTo) {
            this.assignedTo = assignedTo;
            return this;
        }

        public Builder withTaskRelatableId(Integer taskRelatableId) {
            this.taskRelatableId = taskRelatableId;
            return this;
        }

        public Builder withTaskRelatableType(String taskRelatableType) {
            this.taskRelatableType = taskRelatableType;
            return this;
        }

        public Builder withTaskTypeId(int taskTypeId) {
            this.taskTypeId = taskTypeId;
            return this;
        }

        public Builder withRemindMe(String remindMe) {
            this.remindMe = remindMe;
            return this;
        }

        public Builder withRelatedName(String relatedName) {
            this.relatedName = relatedName;
            return this;
        }

        public Builder withCustomerId(Integer customerId) {
            this.customerId = customerId;
            return this;
        }


        public Task build() {
            return new Task(this);
        }
    }

    /**
     * Uses only id, with 0 for a null id, matching equals so that equal tasks share a hash; a
     * HashSet therefore keeps one task per id.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Two tasks are equal when their classes match exactly and their ids are equal, or when both
     * ids are null. Every other field is ignored, so an edited copy still equals the original.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Task task = (Task) o;

        return id != null ? id.equals(task.id) : task.id == null;
    }
}
