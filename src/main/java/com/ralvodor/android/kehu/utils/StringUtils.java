package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StringUtils {

    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * Two decimals: 12.5 gives "12.50".
     */
    public static String getDecimalFormat(Float value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * The file of a picked image: the cropped one, else the compressed one, else the copy made
     * for Android Q, else the original path; none for the add tile (null).
     */
    public static String getImagePath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    public static String getImagePath(Context context, Uri uri) {
        return GetFilePathFromUri.getFileAbsolutePath(context, uri);
    }

    /**
     * Checks a resident identity card number (15 digits, or 17 digits and a check digit or X):
     * returns "" when it is valid, otherwise the reason. The birth date must be a real date.
     */
    public static String IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return "身份证号码长度应该为15位或18位";
        }
        String birth = idCard.length() == 15 ? "19" + idCard.substring(6, 12) : idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        java.util.Date date = format.parse(birth, new java.text.ParsePosition(0));
        if (date == null || date.getTime() > System.currentTimeMillis()) {
            return "身份证生日无效";
        }
        if (idCard.length() == 18) {
            int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * weight[i];
            }
            if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
