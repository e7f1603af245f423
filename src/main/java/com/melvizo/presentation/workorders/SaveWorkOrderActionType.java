/*
 * Names five kinds of work order save action as enum constants.
 */
package com.melvizo.presentation.workorders;

public enum SaveWorkOrderActionType {
    SAVE, COMPLETE_AND_EXIT, COMPLETE_AND_EMAIL, CHANGE_STATUS_AND_SAVE, PREVIEW
}
