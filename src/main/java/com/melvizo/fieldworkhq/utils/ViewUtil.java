/*
 * Static UI helpers used across screens. They map status strings or codes to color and drawable
 * resource ids, and show choice dialogs that either call listener callbacks or start call, SMS,
 * dialer, email and Play Store intents. They also format customer and service addresses, build tax
 * labels from a fractional rate, convert sizes with the system display metrics, and check Google
 * Play services. The methods share no mutable state. Their only shared input is the default
 * SharedPreferences read when placing a call.
 */
package com.melvizo.fieldworkhq.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.presentation.utils.MyTextUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

import timber.log.Timber;

public class ViewUtil {

    /**
     * Request code passed to the Play services error dialog, so the calling activity can tell that
     * result apart from others.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * "Missed Appointment" is renamed to "Missed" before matching. The first status whose value
     * matches while ignoring case provides the color. If none matches, the colorPrimary resource
     * is read as a string.
     */
    public static String getWorkOrderStatusColor(Context context, String value, List<WorkOrderStatus> statuses) {
        if ("Missed Appointment".equalsIgnoreCase(value)) {
            value = "Missed";
        }

        for (int i = 0; i < statuses.size(); i++) {
            WorkOrderStatus status = statuses.get(i);
            if (status.getValue().equalsIgnoreCase(value)) {
                return status.getColor();
            }
        }

        return context.getResources().getString(R.color.colorPrimary);
    }

    /**
     * setStatusBarColor only takes effect when the translucent-status flag is cleared and the
     * draws-system-bar-backgrounds flag is set. A null activity does nothing.
     */
    public static void changeStatusBarColorToBlack(Activity activityFrom) {
        if (activityFrom != null) {
            Window window = activityFrom.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activityFrom.getResources().getColor(R.color.black));
        }
    }

    /**
     * The dialog items are indexed by their position in the array: 0 opens the gallery, and any
     * other index opens the camera.
     */
    public static void askForGalleryOrCamera(Activity context, ImagePickerListener imagePickerListener) {
        CharSequence[] charSequence = new CharSequence[]{context.getString(R.string.existing_image), context.getString(R.string.take_photo)};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setItems(charSequence, (dialog, which) -> {
            if (which == 0) {
                imagePickerListener.onGalleryOpen();
            } else {
                imagePickerListener.onCameraOpen();
            }
        });
        builder.show();
    }


    /**
     * Index 0 opens the gallery, 1 opens the camera and 2 deletes. The array order must match
     * these indices.
     */
    public static void askForGalleryOrCameraOrDelete(Activity context, ImagePickerListener imagePickerListener, ImageDeleteListener imageDeleteListener) {
        CharSequence[] charSequence = new CharSequence[]{context.getString(R.string.existing_image), context.getString(R.string.take_photo), context.getString(R.string.delete_photo_title)};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setItems(charSequence, (dialog, which) -> {
            if (which == 0) {
                imagePickerListener.onGalleryOpen();
            } else if (which == 1) {
                imagePickerListener.onCameraOpen();
            } else if (which == 2) {
                imageDeleteListener.onImageDelete();
            }
        });
        builder.show();
    }

    public static void showOfflineDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.this_function_not_available_offline);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Item 0 goes to the call path, and any other item sends an SMS to the same number.
     */
    public static void askForCallOrSms(Activity context, String billingPhone) {
        CharSequence[] charSequence = new CharSequence[]{context.getString(R.string.call), context.getString(R.string.sms)};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_your_option);
        builder.setCancelable(true);
        builder.setItems(charSequence, (dialog, which) -> {
            if (which == 0) {
                openDialerOrMakeCall(context, billingPhone);
            } else {
                sendSms(context, billingPhone);
            }
        });
        builder.show();
    }

    /**
     * Both paths start ACTION_DIAL. When the preference is true, the intent is wrapped in a
     * chooser; when it is false, it is sent directly to the default handler.
     */
    private static void openDialerOrMakeCall(Activity context, String billingPhone) {
        boolean shouldAsk = shouldAskForDialingApp(context);
        if (shouldAsk) {
            openDialer(context, billingPhone);
        } else {
            makeCall(context, billingPhone);
        }
    }

    private static boolean shouldAskForDialingApp(Activity context) {
        // The preference defaults to false when it has never been set.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("settings_ask_for_dialing_app", false);
    }

    /**
     * If no app can take the intent, a toast is shown instead of crashing.
     */
    private static void openDialer(Activity context, String billingPhone) {
        try {
            Intent largeCalendarIntent = new Intent(Intent.ACTION_DIAL);
            largeCalendarIntent.setData(Uri.parse("tel:" + billingPhone));
            Intent chooser = Intent.createChooser(largeCalendarIntent, "Select Dialer");
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.we_can_not_make_call, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first attempt targets the Play Store package. If that app is missing,
     * ActivityNotFoundException falls back to opening the same URL with any handler, and this
     * second start is not caught.
     */
    public static void openAppOnGooglePlay(Activity context) {
        final String appPackageName = context.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            context.startActivity(intent);
        }
    }

    /**
     * Any exception, not only ActivityNotFoundException, is turned into a toast.
     */
    public static void openEmail(Activity context, String email) {
        try {
            Intent emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SENDTO);
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
            emailIntent.setData(Uri.parse("mailto:" + email)); // only email apps should handle this
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_email)));
        } catch (Exception e) {
            Toast.makeText(context, R.string.we_can_not_send_email, Toast.LENGTH_SHORT).show();
        }
    }

    private static void makeCall(Activity context, String billingPhone) {
        try {
            Intent largeCalendarIntent = new Intent(Intent.ACTION_DIAL);
            largeCalendarIntent.setData(Uri.parse("tel:" + billingPhone));
            context.startActivity(largeCalendarIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.we_can_not_make_call, Toast.LENGTH_SHORT).show();
        }
    }

    private static void sendSms(Activity context, String billingPhone) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            // Uri.encode percent-escapes characters such as spaces or '+' so they survive in the
            // smsto URI.
            String uriText = "smsto:" + Uri.encode(billingPhone);
            sendIntent.setData(Uri.parse(uriText));
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.we_can_not_send_sms, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matching ignores case. Unknown statuses return 0 rather than a drawable id, and a null
     * status throws NullPointerException from toUpperCase.
     */
    public static Integer getTaskStatusBackground(String status) {
        switch (status.toUpperCase()) {
            case "PENDING":
            case "IN PROGRESS":
            case "WAITING FOR REPLY":
                return R.drawable.ic_circle;
            case "COMPLETE":
                return R.drawable.ic_check;
            default:
                return 0;
        }
    }

    /**
     * Unknown statuses return 0, so callers must check for it before using the result as a color
     * id.
     */
    public static Integer getTaskStatusColor(String status) {
        switch (status.toUpperCase()) {
            case "PENDING":
                return R.color.blue_violet;
            case "IN PROGRESS":
                return R.color.arylide_yellow;
            case "WAITING FOR REPLY":
                return R.color.pelorous;
            case "COMPLETE":
                return R.color.jungle_green;
            default:
                return 0;
        }
    }

    /**
     * Statuses that are not listed fall back to oslo_gray instead of 0.
     */
    @ColorRes
    public static int getEstimateStatusColor(String status) {
        switch (status.toUpperCase()) {
            case "PENDING":
                return R.color.blue_violet;
            case "ACCEPTED":
                return R.color.jungle_green;
            case "DECLINED":
                return R.color.red;
            default:
                return R.color.oslo_gray;
        }
    }

    /**
     * Matching uses lower case; "unpaid", "bad debt" and unknown values all get oslo_gray.
     */
    @ColorRes
    public static int getInvoiceStatusColor(String status) {
        switch (status.toLowerCase()) {
            case "overdue":
                return R.color.red;
            case "paid":
                return R.color.colorPrimary;
            case "unpaid":
            case "bad debt":
            default:
                return R.color.oslo_gray;
        }
    }

    /**
     * A null context does nothing. The keyboard is hidden for the window that touchedView belongs
     * to.
     */
    public static void hideKeyboard(View touchedView, Context context) {
        if (context != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(touchedView.getWindowToken(), 0);
        }
    }

    /**
     * Uses the system density and truncates the result. For example, 10 dp at density 2.75 gives
     * 27.5, which becomes 27 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Builds "street, street2, \ncity, state zip". When street2 is empty, a bare newline is
     * written instead. For example, street "12 Oak", empty street2, city "Austin", state "TX" and
     * zip "78701" give "12 Oak, \nAustin, TX 78701". The zip is appended without a check.
     */
    public static String getDetailedAddress(CustomerDetails customerDetails) {
        StringBuilder address = new StringBuilder();
        if (!Utils.isEmpty(customerDetails.getBillingStreet())) {
            address.append(customerDetails.getBillingStreet()).append(", ");
        }

        if (!Utils.isEmpty(customerDetails.getBillingStreet2())) {
            address.append(customerDetails.getBillingStreet2()).append(", \n");
        } else {
            address.append("\n");
        }

        if (!Utils.isEmpty(customerDetails.getBillingCity())) {
            address.append(customerDetails.getBillingCity()).append(", ");
        }

        if (!Utils.isEmpty(customerDetails.getBillingState())) {
            address.append(customerDetails.getBillingState()).append(" ");
        }

        address.append(customerDetails.getBillingZip());
        String addressString = address.toString();
        if (Utils.isEmpty(addressString) || addressString.equalsIgnoreCase("null")) {
            return "";
        } else {
            return addressString;
        }
    }

    /**
     * Returns "" when there is no Address. If every part is empty and the zip is null, the builder
     * holds only "null", and the check at the end turns that into "".
     */
    public static String getDetailedServiceAddress(ServiceLocation serviceAddress) {
        StringBuilder address = new StringBuilder();
        Address serviceDetailsAddress = serviceAddress.getAddress();
        if (serviceDetailsAddress == null) {
            return address.toString();
        }

        if (!Utils.isEmpty(serviceDetailsAddress.getStreet())) {
            address.append(serviceDetailsAddress.getStreet()).append(", ");
        }

        if (!Utils.isEmpty(serviceDetailsAddress.getStreet2())) {
            address.append(serviceDetailsAddress.getStreet2()).append(", ");
        }

        if (!Utils.isEmpty(serviceDetailsAddress.getCity())) {
            address.append(serviceDetailsAddress.getCity()).append(" ");
        }

        if (!Utils.isEmpty(serviceDetailsAddress.getState())) {
            address.append(serviceDetailsAddress.getState()).append(" ");
        }

        address.append(serviceDetailsAddress.getZip());

        String addressString = address.toString();
        if (Utils.isEmpty(addressString) || addressString.equalsIgnoreCase("null")) {
            return "";
        } else {
            return addressString;
        }
    }

    /**
     * Each non-null compound drawable, at any side, is tinted. SRC_IN replaces the color and keeps
     * the drawable's alpha shape.
     */
    public static void setTextViewDrawableColor(TextView textView, @ColorRes int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * The result is truncated. For example, 2000 px with a multiplier of 0.4 gives 800.
     */
    public static int getScreenHeight(float multiplier) {
        return (int) (Resources.getSystem().getDisplayMetrics().heightPixels * multiplier);
    }

    public interface ImageDeleteListener {
        void onImageDelete();
    }

    /**
     * Only the first character is upper-cased and the rest is left as it is: "hello" becomes
     * "Hello". Null or empty input gives "".
     */
    public static String capitalizeFirstLetter(String str) {
        if (MyTextUtils.isEmpty(str)) {
            return "";
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * The position argument is used as the enabled flag, and a null item is ignored.
     */
    public static void setMenuItemEnabled(MenuItem menuItem, boolean position) {
        if (menuItem != null) {
            menuItem.setEnabled(position);
        }
    }

    /**
     * With a rate, the label is the name followed by the percentage: a total sales tax of "0.0825"
     * shows as 8.25 followed by the percentage string.
     */
    public static String getTaxTypeWithPercentageFromWorkOrder(Context context, WorkOrder workOrder) {
        if (workOrder.getTaxRate() == null) {
            return context.getString(R.string.tax_with_two_dots) + " " + context.getString(R.string.tax_empty);
        } else {
            return context.getString(R.string.tax_with_two_dots) + " " + workOrder.getTaxRate().getName() + " " + getTaxPercentage(workOrder.getTaxRate().getTotalSalesTax()) + context.getString(R.string.percentage);
        }
    }

    public static String getTaxTypeWithPercentageFromTaxRate(Context context, TaxRate taxRate) {
        if (taxRate == null) {
            return context.getString(R.string.tax_with_two_dots) + " " + context.getString(R.string.tax_empty);
        } else {
            return context.getString(R.string.tax_with_two_dots) + " " + taxRate.getName() + " " + getTaxPercentage(taxRate.getTotalSalesTax()) + context.getString(R.string.percentage);
        }
    }

    /**
     * A null rate counts as 0 percent.
     */
    public static double getTaxPercentage(TaxRate taxRate) {
        if (taxRate == null) {
            return 0;
        } else {
            return getTaxPercentage(taxRate.getTotalSalesTax());
        }
    }

    /**
     * The input is a fraction, so "0.05" becomes 5.0. Null or non-numeric text throws from
     * Double.parseDouble.
     */
    private static double getTaxPercentage(String taxRate) {
        return Double.parseDouble(taxRate) * 100;
    }

    /**
     * Any result other than SUCCESS returns false. A resolvable error shows Google's dialog first,
     * and any other error is only logged.
     */
    public static boolean isPlayServiceAvailable(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Timber.i("This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Codes 1, 4, 5 and unknown codes give oslo_gray. For example, 6 maps to arylide_yellow and 8
     * maps to red.
     */
    @ColorRes
    public static int getAgreementStatusColor(int status) {
        switch (status) {
            case 0:
                return R.color.colorPrimary;
            case 1:
            default:
                return R.color.oslo_gray;
            case 2:
            case 6:
                return R.color.arylide_yellow;
            case 3:
            case 8:
                return R.color.red;
            case 4:
            case 5:
                return R.color.oslo_gray;
            case 7:
                return R.color.blue_violet;
        }
    }

    public interface ImagePickerListener {

        void onGalleryOpen();

        void onCameraOpen();

    }
}
