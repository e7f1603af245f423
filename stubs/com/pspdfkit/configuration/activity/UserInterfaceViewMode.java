/*
 * Stand-in for com.pspdfkit.configuration.activity.UserInterfaceViewMode of the PDF SDK (a licensed SDK, not served by Maven Central; not rebuilt):
 * user interface mode kept in the configuration; the plain viewer's controls are always visible.
 */
package com.pspdfkit.configuration.activity;

public enum UserInterfaceViewMode {
    USER_INTERFACE_VIEW_MODE_VISIBLE
}
