/*
 * A format-only phone check; it does not test whether the number exists.
 */
package com.teldabex.app.libbusiness.common.utils;

public class VerifyUtils {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isValidPhoneNumber(String phone) {
        // matches tests the whole string: "13800138000" passes, while "+8613800138000" or a number
        // with spaces fails.
        return phone != null && phone.matches("1\\d{10}");
    }
}
