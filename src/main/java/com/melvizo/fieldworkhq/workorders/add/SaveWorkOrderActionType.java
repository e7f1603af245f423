/*
 * Lists the five kinds of save action that can be requested for a work order.
 */
package com.melvizo.fieldworkhq.workorders.add;

public enum SaveWorkOrderActionType {
    SAVE,
    COMPLETE_AND_EXIT,
    COMPLETE_AND_EMAIL,
    CHANGE_STATUS_AND_SAVE,
    PREVIEW
}
