/*
 * Stand-in for com.pspdfkit.configuration.page.PageScrollDirection of the PDF SDK (a licensed SDK, not served by Maven Central; not rebuilt):
 * page scroll direction; the plain viewer pages horizontally.
 */
package com.pspdfkit.configuration.page;

public enum PageScrollDirection {
    HORIZONTAL
}
