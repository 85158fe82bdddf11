/*
 * Comparator that splits both keys on "_" and compares them part by part, then by part count, then
 * as whole strings.
 */
package com.torritra.common;

import java.util.Comparator;

/**
 * Orders keys made of parts joined by "_" (e.g. "3_team_2_1_4"): part by part, numbers by value
 * and other parts as text, then by the number of parts. Keys equal under this order are equal
 * strings, so a TreeMap built with it keeps every key.
 */
public class KeyOrderComparator implements Comparator<String> {

    @Override
    public int compare(String first, String second) {
        // The limit -1 keeps trailing empty parts, so "a_" has two parts, "a" and "".
        String[] a = first.split("_", -1);
        String[] b = second.split("_", -1);
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            int c = comparePart(a[i], b[i]);
            if (c != 0) {
                return c;
            }
        }
        if (a.length != b.length) {
            return Integer.compare(a.length, b.length);
        }
        // Reached only when every part ties and the part counts match, as with "01_x" and "1_x",
        // which are then ordered by plain string order.
        return first.compareTo(second);
    }

    private static int comparePart(String a, String b) {
        if (isNumber(a) && isNumber(b)) {
            // Comparing "3_team_2" with "3_team_10": the third parts are 2 and 10, so the first
            // key sorts first, even though "10" is before "2" as text.
            int c = Long.compare(Long.parseLong(a), Long.parseLong(b));
            if (c != 0) {
                return c;
            }
        }
        return a.compareTo(b);
    }

    private static boolean isNumber(String s) {
        // Empty parts are never numbers, and the 18-digit cap keeps Long.parseLong inside the long
        // range.
        if (s.isEmpty() || s.length() > 18) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
