package com.melvizo.domain.tasks;

/**
 * Reply body of adding or editing a task. Callers only check the status of the response, so it
 * has no members.
 */
public class AddTaskResponse {
}
