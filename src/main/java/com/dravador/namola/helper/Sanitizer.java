/*
 * Validates e-mail strings with the platform pattern and formats phone numbers for display.
 */
package com.dravador.namola.helper;

import android.text.TextUtils;
import android.util.Patterns;

public class Sanitizer {

    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }

    public static String getMsisdnForDisplay(String msisdn) {
        if (TextUtils.isEmpty(msisdn)) return "";

        // With this prefix step, "0821234567" and "27821234567" both take 82, 123 and 4567 and
        // give "082 123 4567".
        if (msisdn.substring(0, 1).equals("0")) {
            msisdn = "0" + msisdn;
        }

        return String.format("0%s %s %s", msisdn.substring(2, 4), msisdn.substring(4, 7), msisdn.substring(7));
    }
}
