/*
 * Converts between the server's ISO 8601 date-time strings, plain API dates, epoch milliseconds,
 * Calendar objects and the US-style date and time text shown to users. The ISO parsers first try a
 * pattern with XXX offsets. When building or applying that pattern throws, they retry with a
 * backup pattern using Z offsets; the pattern strings come from the private getters near the end.
 * Parsing and formatting use Locale.US and the device's default time zone, so a server instant is
 * shown as local wall-clock time. Each converter that parses with SimpleDateFormat catches the
 * failure and returns null, an empty string or the original input instead of throwing.
 */
package com.melvizo.data.utils;

import android.os.Build;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateTimeUtils {

    /**
     * Unpadded month and day with a two-digit year, used as the output of
     * convertApiDateToUSADateFormat; DATE_FORMAT_YEAR_MONTH_DAY_DASH_SEPARATED is its input.
     */
    public static final String DATE_FORMAT_MONTH_DAY_YEAR_SHORT = "M/d/yy";
    public static final String DATE_FORMAT_YEAR_MONTH_DAY_DASH_SEPARATED = "yyyy-MM-dd";

    /**
     * 2024-12-18T14:04:02.932+00:00 format
     */
    public static Date convertToDate(String serverDate) {

        if (Utils.isEmpty(serverDate)) return null;

        Date resultedDate = null;

        // The input must carry milliseconds and an offset, e.g. "2024-12-18T14:04:02.932+00:00".
        // The backup pattern is tried only when this pattern or parse throws.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(getDateTimeFormat(), Locale.US);
            resultedDate = inputFormat.parse(serverDate);
        } catch (Exception e) {

            SimpleDateFormat inputFormat_2 = new SimpleDateFormat(getBackupDateTimeFormat(), Locale.US);
            try {
                resultedDate = inputFormat_2.parse(serverDate);
            } catch (ParseException e1) {
                // A failure of the backup parse is only logged, so callers get null for
                // unparseable input.
                e1.printStackTrace();
            }
        }

        if (resultedDate == null) {
            return null;
        }

        return resultedDate;
    }

    /**
     * 2024-12-18T14:04:02.932+00:00 --> 12/18/24
     */
    public static String convertIso8601DateTimeToUserDate(String serverDate) {

        // Short US style prints the parsed instant as M/d/yy in the device zone, e.g. 12/18/24 for
        // the example above on a UTC device.
        DateFormat outputFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);

        if (Utils.isEmpty(serverDate)) {
            return "";
        }

        // Unlike convertToDate, an unparseable string is handed back as is, so the caller still
        // has text to show.
        Date date = parseIso8601Date(serverDate);
        if (date == null) {
            return serverDate;
        }

        return outputFormat.format(date);
    }

    /**
     * Same two-step parse as convertToDate, but with no empty check; returns null when both
     * patterns fail.
     */
    private static Date parseIso8601Date(String serverDate){
        Date resultedDate = null;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(getDateTimeFormat(), Locale.US);
            resultedDate = inputFormat.parse(serverDate);
        } catch (Exception e) {
            SimpleDateFormat inputFormat_2 = new SimpleDateFormat(getBackupDateTimeFormat(), Locale.US);
            try {
                resultedDate = inputFormat_2.parse(serverDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        return resultedDate;
    }

    public static String convertMillisIntoIso8601DateTime(long inputMillis) {
        Date date = new Date(inputMillis);
        SimpleDateFormat formatter;
        // The XXX pattern is used only from Android N on, and older versions get the backup
        // pattern, so the output matches one of the patterns the parsers here accept. The offset
        // written is that of the device's default zone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            formatter = new SimpleDateFormat(getDateTimeFormat(), Locale.US);
        } else {
            formatter = new SimpleDateFormat(getBackupDateTimeFormat(), Locale.US);
        }
        return formatter.format(date);
    }

    /**
     * 2002-08-01 --> 8/1/02
     */
    public static String convertApiDateToUSADateFormat(String serverDate) {

        if (Utils.isEmpty(serverDate)) {
            return "";
        }

        // DateFormat.parse reads from the start and ignores trailing text, so 2002-08-01T10:00:00Z
        // also gives 8/1/02. The parsed value is local midnight, and any time or offset in the
        // input is dropped.
        SimpleDateFormat dbFormat = new SimpleDateFormat(DATE_FORMAT_YEAR_MONTH_DAY_DASH_SEPARATED, Locale.US);
        SimpleDateFormat uiFormat = new SimpleDateFormat(DATE_FORMAT_MONTH_DAY_YEAR_SHORT, Locale.US);

        Date resultedDate;
        try {
            resultedDate = dbFormat.parse(serverDate);
            return uiFormat.format(resultedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // In case we were not able to parse date for formatting - return original api date
            return serverDate;
        }
    }

    /**
     * 2016-08-06T07:00:00.000Z --> 8/6/16
     */
    public static String convertIso8601DateToUserDate(String serverDate) {

        DateFormat outputFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
        Date resultedDate;

        if (Utils.isEmpty(serverDate)) {
            return "";
        }

        // The result is the local day of the instant, not the day written in the input:
        // 2016-08-06T07:00:00.000Z parses as UTC, so a device at UTC-8 sees 23:00 on the previous
        // day and shows 8/5/16.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(getDateTimeFormat(), Locale.US);
            resultedDate = inputFormat.parse(serverDate);
            return outputFormat.format(resultedDate);
        } catch (Exception e) {

            SimpleDateFormat inputFormat_2 = new SimpleDateFormat(getBackupDateTimeFormat(), Locale.US);
            try {
                resultedDate = inputFormat_2.parse(serverDate);
                return outputFormat.format(resultedDate);
            } catch (ParseException e1) {
                e.printStackTrace();
            }
        }

        // In case we were not able to parse date for formatting - return original api date
        return serverDate;
    }

    /**
     * Formats an ISO 8601 date time as a 12 hours time (hh:mm a) in the device time zone
     */
    public static String convertIso8601DateTimeToUserTime(String serverDateTime) {

        if (Utils.isEmpty(serverDateTime)) {
            return "";
        }

        Date resultDate;

        try {
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(getDateTimeFormat(), Locale.US);
            // hh is the zero-padded 1 to 12 hour and a is AM or PM, so
            // 2024-12-18T14:04:02.932+00:00 shows as 02:04 PM on a UTC device.
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            resultDate = dateTimeFormat.parse(serverDateTime);
            return timeFormat.format(resultDate);
        } catch (Exception e) {

            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(getBackupDateTimeFormat(), Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

            try {
                resultDate = dateTimeFormat.parse(serverDateTime);
                return timeFormat.format(resultDate);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }

        // In case we were not able to parse date for formatting - return original api date
        return serverDateTime;
    }

    /**
     * Same flow as convertIso8601DateTimeToUserTime, but for input without the .SSS part, e.g.
     * 2024-12-18T14:04:02+00:00. A string with milliseconds fails both patterns here, because the
     * offset pattern meets the dot, and it is returned unchanged.
     */
    public static String convertIso8601DateTimeWithoutMillisecondsToUserTime2(String serverDateTime) {

        if (Utils.isEmpty(serverDateTime)) {
            return "";
        }

        Date resultDate;

        try {
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(getDateTimeFormatWithoutMilliseconds(), Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            resultDate = dateTimeFormat.parse(serverDateTime);
            return timeFormat.format(resultDate);
        } catch (Exception e) {

            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(getBackupDateTimeFormatWithoutMilliseconds(), Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

            try {
                resultDate = dateTimeFormat.parse(serverDateTime);
                return timeFormat.format(resultDate);
            } catch (ParseException e1) {
                e.printStackTrace();
            }
        }

        // In case we were not able to parse date for formatting - return original api date
        return serverDateTime;
    }

    /**
     * Uses the same millisecond patterns and fallback as convertIso8601DateTimeToUserTime, so
     * identical input gives identical output.
     */
    public static String convertBlockedTimeToUserTime(String blockedTime) {
        if (Utils.isEmpty(blockedTime)) {
            return "";
        }

        Date resultDate;

        try {
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(getDateTimeFormat(), Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            resultDate = dateTimeFormat.parse(blockedTime);
            return timeFormat.format(resultDate);
        } catch (Exception e) {

            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(getBackupDateTimeFormat(), Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

            try {
                resultDate = dateTimeFormat.parse(blockedTime);
                return timeFormat.format(resultDate);
            } catch (ParseException e1) {
                e.printStackTrace();
            }
        }

        // In case we were not able to parse date for formatting - return original api date
        return blockedTime;
    }

    /**
     * 8/8/16
     */
    public static String formatSimpleDate(long millis) {
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so no Date is
        // built; the day is taken in the device zone.
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(millis);
    }

    /**
     * 07:00 AM
     */
    public static String formatTimeToUsaFormat(long millis) {
        // The Calendar round trip returns the same millis it was given, so the result equals
        // formatting millis directly in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        return timeFormat.format(calendar.getTimeInMillis());
    }

    public static Calendar convertDateTimeToCalendar(String serverDateTime) {
        // Only the instant is carried over, and the returned Calendar uses the device's default
        // zone rather than the offset in the string. Nothing is caught here, so bad input
        // propagates Joda's IllegalArgumentException to the caller.
        DateTime dateTime = DateTime.parse(serverDateTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime.getMillis());
        return calendar;
    }

    public static String convertTimePickerTimeToUserTime(Calendar time) {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.US);
        return formatter.format(time.getTime());
    }

    /**
     * XXX reads and writes offsets in the form +00:00, or Z for a zero offset.
     */
    private static String getDateTimeFormat() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    }

    private static String getBackupDateTimeFormat() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    }

    private static String getDateTimeFormatWithoutMilliseconds() {
        return "yyyy-MM-dd'T'HH:mm:ssXXX";
    }

    private static String getBackupDateTimeFormatWithoutMilliseconds() {
        return "yyyy-MM-dd'T'HH:mm:ssZZZ";
    }

    /**
     * Convert from 24 hours pattern (15:54) to 12 hours pattern (03:54 PM)
     */
    public static String convertFrom24hoursTo12HoursFormat(String hoursAndMinutesIn24HoursFormat) {
        if (Utils.isEmpty(hoursAndMinutesIn24HoursFormat)) {
            return null;
        }
        // The parsed Date carries only the clock fields. Parsing is lenient by default, so 25:00
        // rolls into the next day and prints as 01:00 AM.
        SimpleDateFormat input = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat output = new SimpleDateFormat("hh:mm a", Locale.US);
        Date resultDate = null;
        try {
            resultDate = input.parse(hoursAndMinutesIn24HoursFormat);
            return output.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Convert from 12 hours pattern (03:54 PM) to 24 hours pattern (15:54)
     */
    public static String convertFrom12hoursTo24HoursFormat(String hoursAndMinutesIn12HoursFormat) {
        if (Utils.isEmpty(hoursAndMinutesIn12HoursFormat)) {
            return null;
        }
        SimpleDateFormat input = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat output = new SimpleDateFormat("hh:mm a", Locale.US);
        Date resultDate;
        try {
            // The formatter roles are reversed here: output parses the 12-hour text and input
            // formats it as 24 hours, so 03:54 PM becomes 15:54.
            resultDate = output.parse(hoursAndMinutesIn12HoursFormat);
            return input.format(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String convertCalendarToDayMonthYearFormatWithDash(Calendar calendar) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // The millis are formatted in the formatter's default zone, not in the Calendar's own
        // zone, so a Calendar set to another zone can print a different day. The same holds for
        // the three converters below.
        return formatter.format(calendar.getTimeInMillis());
    }

    public static String convertCalendarToUsaDateFormatLongWithDash(Calendar calendar) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        return formatter.format(calendar.getTimeInMillis());
    }

    public static String convertCalendarToYearMonthDayWithDash(Calendar calendar) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return formatter.format(calendar.getTimeInMillis());
    }

    public static String convertCalendarToUsaDateFormatLongWithSlash(Calendar calendar) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        return formatter.format(calendar.getTimeInMillis());
    }

    /**
     * Converts a "MM/dd/yyyy" date to milliseconds since January 1, 1970,
     * using the current hours, minutes and seconds as the time of day.
     */
    public static Long getWorkOrderStartsAtFromCalendarDate(String calendarDateInUsaLongFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar outputCalendar = Calendar.getInstance();
        Date date;

        try {
            // The parse yields local midnight of that day, with zero milliseconds.
            date = formatter.parse(calendarDateInUsaLongFormat);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            // Copies the current hour, minute and second onto the parsed day; milliseconds stay
            // zero from the parse. So 08/01/2002 read at 14:05:30 gives that day at 14:05:30.000
            // local time.
            calendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    outputCalendar.get(Calendar.HOUR_OF_DAY),
                    outputCalendar.get(Calendar.MINUTE),
                    outputCalendar.get(Calendar.SECOND));
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached when the date cannot be parsed; the boxed Long return type lets this be null.
        return null;
    }
}
