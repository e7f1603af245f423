/*
 * Read-only id and name of a task kind; nothing here sets either field.
 */
package com.melvizo.domain.tasks;

/**
 * A kind of task.
 */
public class TaskType {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
