/*
 * Accepts only 11-digit strings that start with 1 followed by 3, 4, 5, 7 or 8; null or empty input
 * fails.
 */
package com.zy.xab.common;

import android.text.TextUtils;

public class PhoneValidator {
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // matches() tests the whole string, so "13800138000" passes but " 13800138000" or a
        // 12-digit number fails.
        return phone.matches("[1][34578]\\d{9}");
    }
}
