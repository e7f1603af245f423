package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.units.Unit;

import java.util.Comparator;

/**
 * Orders units by number. For example, "A-2" becomes "A2" and sorts before "A10" because 2 < 10. A
 * null unit number throws NullPointerException.
 */
public class UnitNumberComparator implements Comparator<Unit> {
    @Override
    public int compare(Unit unit1, Unit unit2) {
        // Remove dashes for comparison purposes
        String unitNumber1 = unit1.getUnitNumber().replaceAll("-", "");
        String unitNumber2 = unit2.getUnitNumber().replaceAll("-", "");

        // Split alphanumeric parts
        String[] parts1 = splitUnitNumber(unitNumber1);
        String[] parts2 = splitUnitNumber(unitNumber2);

        // Compare the leading parts first (ignoring case)
        int letterComparison = parts1[0].compareToIgnoreCase(parts2[0]);
        // Leading runs are compared as text, so "10A" sorts before "9A" ("1" < "9").
        if (letterComparison != 0) {
            return letterComparison;
        }

        // If both have exactly two parts, try a numeric comparison of the second part
        if (parts1.length == 2 && parts2.length == 2) {
            int numericComparison;
            // Digit runs that are out of int range also throw NumberFormatException and fall back
            // to text order.
            try {
                // Compare the numeric parts
                numericComparison = Integer.compare(Integer.parseInt(parts1[1]), Integer.parseInt(parts2[1]));
            } catch (NumberFormatException e) {
                // Fallback if there's an issue parsing the number
                return parts1[1].compareToIgnoreCase(parts2[1]);
            }

            // Numbers with unequal part counts are ordered by count, so "A" comes before "A1".
            // Equal counts other than two go to the full-string comparison.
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
        // Splits at each letter/digit boundary without consuming characters, e.g. "AB12C" gives
        // ["AB", "12", "C"]. An empty string yields [""], so parts[0] always exists.
        return unitNumber.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");  // split between letters and numbers
    }
}
