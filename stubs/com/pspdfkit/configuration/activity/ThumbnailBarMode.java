/*
 * Stand-in for com.pspdfkit.configuration.activity.ThumbnailBarMode of the PDF SDK (a licensed SDK, not served by Maven Central; not rebuilt):
 * thumbnail bar mode kept in the configuration; the plain viewer has no thumbnail bar.
 */
package com.pspdfkit.configuration.activity;

public enum ThumbnailBarMode {
    THUMBNAIL_BAR_MODE_FLOATING
}
