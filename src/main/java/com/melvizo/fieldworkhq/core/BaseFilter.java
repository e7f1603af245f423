/*
 * Four callbacks a filter screen implements: one setup call and three named for its apply, reset
 * and close clicks.
 */
package com.melvizo.fieldworkhq.core;

public interface BaseFilter {

    void init();

    void onApplyClicked();

    void onResetClicked();

    void onCloseClicked();
}
