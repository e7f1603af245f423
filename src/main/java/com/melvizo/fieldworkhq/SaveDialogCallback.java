/*
 * One-method contract: implementers put their work in onSaveAndExitConfirmed, which takes nothing
 * and returns nothing.
 */
package com.melvizo.fieldworkhq;

public interface SaveDialogCallback {
    void onSaveAndExitConfirmed();
}
