/*
 * Builds lists of localized strings for option menus: person titles, phone types and text
 * headings. Each call reads the string resources into a new list in a fixed order. A caller may
 * change its copy freely, and positions stay the same from call to call.
 */
package com.melvizo.fieldworkhq.utils;

import android.content.Context;

import com.melvizo.fieldworkhq.R;

import java.util.ArrayList;
import java.util.List;

public class MenuUtils {

    public static List<String> getTitles(Context context) {
        // The four titles are added in resource order dr, mr, ms, mrs.
        List<String> titles = new ArrayList<>();
        titles.add(context.getString(R.string.title_dr));
        titles.add(context.getString(R.string.title_mr));
        titles.add(context.getString(R.string.title_ms));
        titles.add(context.getString(R.string.title_mrs));
        return titles;
    }

    public static List<String> getPhoneTypes(Context context) {
        // The five phone types end with "other".
        List<String> phoneTypes = new ArrayList<>();
        phoneTypes.add(context.getString(R.string.phone_type_home));
        phoneTypes.add(context.getString(R.string.phone_type_office));
        phoneTypes.add(context.getString(R.string.phone_type_mobile));
        phoneTypes.add(context.getString(R.string.phone_type_fax));
        phoneTypes.add(context.getString(R.string.phone_type_other));
        return phoneTypes;
    }

    public static List<String> getTextHeadings(Context context) {
        // The six headings are numbered 1 to 6 in order.
        List<String> headings = new ArrayList<>();
        headings.add(context.getString(R.string.text_heading_1));
        headings.add(context.getString(R.string.text_heading_2));
        headings.add(context.getString(R.string.text_heading_3));
        headings.add(context.getString(R.string.text_heading_4));
        headings.add(context.getString(R.string.text_heading_5));
        headings.add(context.getString(R.string.text_heading_6));
        return headings;
    }
}
