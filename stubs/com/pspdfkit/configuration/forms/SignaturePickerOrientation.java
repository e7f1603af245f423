/*
 * Stand-in for com.pspdfkit.configuration.forms.SignaturePickerOrientation of the PDF SDK (a licensed SDK, not served by Maven Central; not rebuilt):
 * signature picker orientation kept in the configuration; the plain viewer has no signature picker.
 */
package com.pspdfkit.configuration.forms;

public enum SignaturePickerOrientation {
    LOCKED_PORTRAIT
}
