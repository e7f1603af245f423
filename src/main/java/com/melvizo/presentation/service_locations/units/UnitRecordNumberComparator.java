package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import java.util.Comparator;

/**
 * Same ordering as UnitNumberComparator but for UnitRecord, so changes should be made in both. For
 * example, "B-7" sorts before "B12". A null unit number throws NullPointerException.
 */
public class UnitRecordNumberComparator implements Comparator<UnitRecord> {
    @Override
    public int compare(UnitRecord unit1, UnitRecord unit2) {
        // Remove dashes for comparison purposes
        String unitNumber1 = unit1.getUnitNumber().replaceAll("-", "");
        String unitNumber2 = unit2.getUnitNumber().replaceAll("-", "");

        // Split alphanumeric parts
        String[] parts1 = splitUnitNumber(unitNumber1);
        String[] parts2 = splitUnitNumber(unitNumber2);

        // Compare the leading parts first (ignoring case)
        int letterComparison = parts1[0].compareToIgnoreCase(parts2[0]);
        // Leading digit runs compare as text, so "100" sorts before "20".
        if (letterComparison != 0) {
            return letterComparison;
        }

        // If both have exactly two parts, try a numeric comparison of the second part
        if (parts1.length == 2 && parts2.length == 2) {
            int numericComparison;
            // When the second part is letters, as with "10A", or overflows int, parseInt throws
            // and the second parts are compared as text.
            try {
                // Compare the numeric parts
                numericComparison = Integer.compare(Integer.parseInt(parts1[1]), Integer.parseInt(parts2[1]));
            } catch (NumberFormatException e) {
                // Fallback if there's an issue parsing the number
                return parts1[1].compareToIgnoreCase(parts2[1]);
            }

            // When the two numbers are equal, such as "A01" and "A1", order falls through to the
            // full strings.
            if (numericComparison != 0) {
                return numericComparison;
            }
        } else if (parts1.length != parts2.length) {
            // The unit number with fewer parts comes first
            return parts1.length - parts2.length;
        }

        // If all else is the same, compare the full strings
        return unitNumber1.compareToIgnoreCase(unitNumber2);
    }

    // Splits a unit number into its alphabetic and numeric parts
    private String[] splitUnitNumber(String unitNumber) {
        // Lookaround split at each letter/digit change, e.g. "X3Y" gives ["X", "3", "Y"]. It never
        // returns an empty array.
        return unitNumber.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");  // split between letters and numbers
    }
}
