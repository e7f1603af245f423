package com.melvizo.presentation.utils;

import javax.annotation.Nullable;

/**
 * Uses no Android classes, so it behaves the same in plain JVM code.
 */
public class MyTextUtils {
    /**
     * Returns true if the string is null or 0-length.
     *
     * @param str the string to be examined
     * @return true if str is null or zero length
     */
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }
}
