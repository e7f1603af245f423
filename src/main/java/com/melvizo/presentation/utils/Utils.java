/*
 * Static helpers for the presentation layer: work order checks, light validators for numbers,
 * discounts and emails, US-locale number formatting, a Google Play services check that may show a
 * dialog, comma list conversion, and mapping an email type to a fixed string key.
 */
package com.melvizo.presentation.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.presentation.emails.EmailType;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Utils {

    private static final String TAG = "ContentValues";

    public static boolean isWorkOrderWithInvoice(WorkOrder workOrder) {
        return workOrder != null && workOrder.getInvoice() != null;
    }

    public static boolean isWorkOrderComplete(WorkOrder workOrder) {
        // The status must be non-empty and equal "Complete" ignoring case, so "complete" passes,
        // and a null work order or status gives false.
        return workOrder != null && !MyTextUtils.isEmpty(workOrder.getStatus()) && workOrder.getStatus().equalsIgnoreCase("Complete");
    }

    /*
     * Validates end number is a digit
     * */
    public static boolean isValidNumber(String number) {
        // Only the last character is checked, so "12a3" passes and "12." fails.
        return !MyTextUtils.isEmpty(number) && Character.isDigit(number.charAt(number.length() - 1));
    }

    /**
     * Validates end number is a digit and less than 100
     */
    public static boolean isValidDiscount(String discount) {
        try {
            // isValidNumber runs first, so null or empty input never reaches parseDouble, and text
            // such as "1a5" is caught below; "99.5" passes and "100" fails.
            return Utils.isValidNumber(discount) && Double.parseDouble(discount) < 100;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    public static boolean isValidEmailAddress(String email) {
        return !MyTextUtils.isEmpty(email) && email.contains("@") && email.contains(".");
    }


    public static String roundTwoDecimalPlaces(double value) {
        // Locale.US fixes the dot as decimal mark and grouping is off, so 1234.5 gives "1234.50",
        // and the default half-even rounding turns 0.125 into "0.12".
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        nf.setGroupingUsed(false);
        return nf.format(value);
    }

    public static String roundThreeDecimals(String data) {
        if (data == null) {
            return null;
        }
        if (data.length() == 0) return "";
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setGroupingUsed(false);
        // The maximum stays at the default of three fraction digits, so "2.5" becomes "2.500" and
        // "1.23456" becomes "1.235".
        nf.setMinimumFractionDigits(3);
        Number number = null;
        try
        {
            // parse reads the longest numeric prefix, so "12abc" yields "12.000"; text that does
            // not start with a number throws, and the input is then returned unchanged.
            number = nf.parse(data);
            return nf.format(number.doubleValue());
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return data;
    }

    // Google Play Services API is available in the given device?
    public static boolean isPlayServiceAvailable(Activity context) {
        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int result = googleApi.isGooglePlayServicesAvailable(context);
        // When the error can be fixed by the user, a resolution dialog is shown; in every
        // non-success case the method returns false.
        if (result != ConnectionResult.SUCCESS) {
            if (googleApi.isUserResolvableError(result)) {
                googleApi.getErrorDialog(context, result, 9000).show();
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public static String convertStringListToStringWithCommas(List<String> emails) {
        return TextUtils.join(",", emails);
    }

    public static List<String> convertCommaSeparatedStringsToList(String emails) {
        return Arrays.asList(emails.split("\\s*,\\s*"));
    }

    public static String getEmailType(EmailType emailType) {
        if (emailType == EmailType.INVOICE) {
            return "invoice";
        } else if (emailType == EmailType.AGREEMENT) {
            return "service_agreement_setup";
        } else if (emailType == EmailType.WORK_ORDER) {
            return "work_order";
        } else if (emailType == EmailType.ESTIMATE) {
            return "estimate";
        }
        // Any other value, including null, maps to null.
        return null;
    }
}
