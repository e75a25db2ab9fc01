/*
 * Small checks and conversions on text input: blank tests, mainland mobile and all-digit patterns,
 * and a lenient integer parse that falls back to 0.
 */
package com.ralvodor.android.kehu.util;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Eleven digits in all: a 1, then a digit from 3 to 9, then nine more digits, so "13812345678"
     * matches and "12812345678" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    /** null、空串或只有空白时为 true */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** 11 位大陆手机号 */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** 非空且全为数字 */
    public static boolean isNumeric(String s) {
        return s != null && NUMERIC.matcher(s).matches();
    }

    /** 转为整数，不能转换时为 0 */
    public static int toInt(Object o) {
        if (o == null) return 0;
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42; "4.2", "abc" and values outside
            // the int range make parseInt throw and give 0.
            return Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
