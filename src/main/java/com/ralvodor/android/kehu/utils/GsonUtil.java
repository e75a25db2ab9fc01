package com.ralvodor.android.kehu.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's Gson: request bodies and responses are (de)serialised with it.
 */
public class GsonUtil {

    public static Gson buildGson() {
        return new GsonBuilder().disableHtmlEscaping().create();
    }
}
