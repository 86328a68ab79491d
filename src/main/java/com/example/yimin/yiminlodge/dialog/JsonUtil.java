package com.example.yimin.yiminlodge.dialog;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * The value under key at the top of a JSON object, as text. "" when the key is missing or
     * null, or the text is not a JSON object.
     */
    public static String getString(String json, String key) {
        try {
            JsonElement value = JsonParser.parseString(json).getAsJsonObject().get(key);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getValue(String json, String key) {
        return getString(json, key);
    }

    public static Object fromJson(String json, Class<?> type) {
        return gson.fromJson(json, type);
    }

    public static Object parseBean(String json, Class<?> type) {
        return fromJson(json, type);
    }
}
