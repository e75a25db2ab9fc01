/*
 * Maps the 35 emoji codes, in field order, to the drawable names ee_1 to ee_35 once, at class
 * load, and turns the codes in chat text into image spans. getSmiledText resolves each drawable by
 * name at run time, so a code whose drawable is not packaged stays as plain text. containsKey
 * tells whether a string is exactly one known code.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji codes of the chat: each public field ee_N is the code of the drawable ee_N, and codes in a
 * text are drawn as those images.
 */
public class SmileUtils {
    public static final String ee_1 = "[):]";
    public static final String ee_2 = "[:D]";
    public static final String ee_3 = "[;)]";
    public static final String ee_4 = "[:-o]";
    public static final String ee_5 = "[:p]";
    public static final String ee_6 = "[(H)]";
    public static final String ee_7 = "[:@]";
    public static final String ee_8 = "[:s]";
    public static final String ee_9 = "[:$]";
    public static final String ee_10 = "[:(]";
    public static final String ee_11 = "[:'(]";
    public static final String ee_12 = "[:|]";
    public static final String ee_13 = "[(a)]";
    public static final String ee_14 = "[8o|]";
    public static final String ee_15 = "[8-|]";
    public static final String ee_16 = "[+o(]";
    public static final String ee_17 = "[<o)]";
    public static final String ee_18 = "[|-)]";
    public static final String ee_19 = "[*-)]";
    public static final String ee_20 = "[:-#]";
    public static final String ee_21 = "[:-*]";
    public static final String ee_22 = "[^o)]";
    public static final String ee_23 = "[8-)]";
    public static final String ee_24 = "[(|)]";
    public static final String ee_25 = "[(u)]";
    public static final String ee_26 = "[(S)]";
    public static final String ee_27 = "[(*)]";
    public static final String ee_28 = "[(#)]";
    public static final String ee_29 = "[(R)]";
    public static final String ee_30 = "[({)]";
    public static final String ee_31 = "[(})]";
    public static final String ee_32 = "[(k)]";
    public static final String ee_33 = "[(F)]";
    public static final String ee_34 = "[(W)]";
    public static final String ee_35 = "[(D)]";

    /** Code → drawable name, in field order. */
    private static final Map<String, String> emoticons = new LinkedHashMap<>();

    static {
        // The array order decides the names: the code at index i gets "ee_" + (i + 1), so ee_1 at
        // index 0 maps to "ee_1". Moving a code in this list points it at another drawable.
        String[] codes = {ee_1, ee_2, ee_3, ee_4, ee_5, ee_6, ee_7, ee_8, ee_9, ee_10, ee_11, ee_12,
                ee_13, ee_14, ee_15, ee_16, ee_17, ee_18, ee_19, ee_20, ee_21, ee_22, ee_23, ee_24,
                ee_25, ee_26, ee_27, ee_28, ee_29, ee_30, ee_31, ee_32, ee_33, ee_34, ee_35};
        for (int i = 0; i < codes.length; i++) {
            emoticons.put(codes[i], "ee_" + (i + 1));
        }
    }

    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    /**
     * The text with every emoji code replaced by its image.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = spannableFactory.newSpannable(text);
        for (Map.Entry<String, String> entry : emoticons.entrySet()) {
            // getIdentifier returns 0 when no drawable has that name, and that code is then
            // skipped.
            int resId = context.getResources().getIdentifier(entry.getValue(), "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            // Pattern.quote is needed because the codes hold regex metacharacters such as [, (, ),
            // | and *. Unquoted, "[:D]" would be a character class that matches a single ':' or
            // 'D'.
            Matcher matcher = Pattern.compile(Pattern.quote(entry.getKey())).matcher(spannable);
            while (matcher.find()) {
                // A fresh ImageSpan is made for each match. Setting the same span object a second
                // time moves it instead of adding it, which would leave only the last occurrence
                // drawn as an image.
                spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * True only for an exact code such as "[:D]", not for text that merely contains one.
     */
    public static boolean containsKey(String key) {
        return emoticons.containsKey(key);
    }
}
