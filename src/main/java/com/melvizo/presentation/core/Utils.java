/*
 * Checks an email string only for being non-empty and containing both '@' and '.' anywhere, in any
 * order.
 */
package com.melvizo.presentation.core;

import android.text.TextUtils;

public class Utils {
    public static boolean isValidEmailAddress(String emailAddress) {
        return !TextUtils.isEmpty(emailAddress)
                && emailAddress.contains("@")
                && emailAddress.contains(".");
    }
}
