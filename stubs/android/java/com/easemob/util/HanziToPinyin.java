/*
 * Stand-in for the old IM SDK's (com.easemob, 2.x) Chinese-to-pinyin helper: one token a character,
 * its target the pinyin (through the platform's ICU Han-Latin transliteration) or the character itself.
 */
package com.easemob.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;

public class HanziToPinyin {
    private static HanziToPinyin instance;
    private final Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) instance = new HanziToPinyin();
        return instance;
    }

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;
        public int type;
        public String source;
        public String target;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        for (int i = 0; i < input.length(); ) {
            int cp = input.codePointAt(i);
            Token t = new Token();
            t.source = new String(Character.toChars(cp));
            boolean han = Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN;
            t.type = han ? Token.PINYIN : cp < 128 ? Token.LATIN : Token.UNKNOWN;
            t.target = han ? toLatin.transliterate(t.source).trim() : t.source;
            tokens.add(t);
            i += Character.charCount(cp);
        }
        return tokens;
    }
}
