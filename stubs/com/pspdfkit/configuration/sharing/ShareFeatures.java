/*
 * Stand-in for com.pspdfkit.configuration.sharing.ShareFeatures of the PDF SDK (a licensed SDK, not
 * served by Maven Central; not rebuilt): share features kept in the configuration; the plain viewer
 * does not share.
 */
package com.pspdfkit.configuration.sharing;

import java.util.EnumSet;

public enum ShareFeatures {
    DOCUMENT_SHARING;

    public static EnumSet<ShareFeatures> all() {
        return EnumSet.allOf(ShareFeatures.class);
    }
}
