/*
 * Validates an ID string in three steps, each returning false on failure: first the format, then
 * the birth date, then the weighted check character.
 */
package com.bellenor.lib_base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland resident ID number: 18 characters, a real birth date, and the ISO 7064
 * MOD 11-2 check character.
 */
public class IDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    public static boolean IDCardValidate(String id) {
        if (id == null || !id.toUpperCase().matches("\\d{17}[\\dX]")) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates such as 19990230 instead of rolling them over into March.
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            // Birth dates in the future, or with a century below 19, fail.
            if (birth.after(new Date()) || id.substring(6, 8).compareTo("19") < 0) return false;
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        // Worked: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X; a
        // lowercase x also passes.
        return CHECKS.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
