/*
 * getMap parses a JSON object into a map, with JSON null becoming Java null. getStringMap builds
 * on it and turns every value into text. getStringList parses an array and passes each element
 * through getStringMap.
 */
package com.ralvodor.android.kehu.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON 文本转 Map/List。嵌套的对象和数组以其 JSON 文本给出，调用方可再交给本类解析
 * （如 getStringMap(map.get("data"))）。文本无法解析时返回空的 Map / null 的 List。
 */
public class JSONUtil {

    public static Map<String, Object> getMap(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                Object v = o.get(k);
                // JSONObject.NULL is replaced so that callers can test for plain null.
                map.put(k, v == JSONObject.NULL ? null : v);
            }
        } catch (JSONException | NullPointerException ignored) {
        }
        return map;
    }

    public static Map<String, String> getStringMap(String json) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> e : getMap(json).entrySet()) {
            // For example, {"a":1,"b":null} gives "1" and "".
            map.put(e.getKey(), e.getValue() == null ? "" : e.getValue().toString());
        }
        return map;
    }

    public static List<Map<String, String>> getStringList(String json) {
        try {
            JSONArray a = new JSONArray(json);
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                // An element that is not an object, such as a number, gives an empty map, because
                // getMap swallows its parse error.
                list.add(getStringMap(a.get(i).toString()));
            }
            return list;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
