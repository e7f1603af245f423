/*
 * Stand-in for com.pspdfkit.configuration.signatures.SignatureSavingStrategy of the PDF SDK (a licensed SDK, not served by Maven Central; not rebuilt):
 * signature saving strategy kept in the configuration; the plain viewer does not sign.
 */
package com.pspdfkit.configuration.signatures;

public enum SignatureSavingStrategy {
    SAVE_IF_SELECTED
}
