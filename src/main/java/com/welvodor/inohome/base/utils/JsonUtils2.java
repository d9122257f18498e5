/*
 * Pretty-prints JSON text with org.json, choosing object or array parsing by its first non-blank
 * character, and converts JSON into a string-keyed map through Gson's TypeToken and
 * JsonUtils.fromJson.
 */
package com.welvodor.inohome.base.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils2 {
    /**
     * 格式化json字符串
     *
     * @param json
     * @param indentSpaces
     * @return
     */
    public static String formatJson(String json, int indentSpaces) {
        try {
            // The first non-whitespace character decides the result: '{' parses as an object, '['
            // as an array, and anything else returns the input unchanged. Empty or all-blank text
            // falls through to the final return, while a null json throws here because only
            // JSONException is caught.
            for (int i = 0, count = json.length(); i < count; i++) {
                char letter = json.charAt(i);
                if (letter == '{') {
                    return new JSONObject(json).toString(indentSpaces);
                } else if (letter == '[') {
                    return new JSONArray(json).toString(indentSpaces);
                } else if (!Character.isWhitespace(letter)) {
                    return json;
                }
            }
        } catch (JSONException e) {
            // On malformed JSON the stack trace is printed and the original text is returned
            // unformatted.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 将json字符串转换成 map
     *
     * @param json
     * @return
     */
    public static Map<String, Object> parseJsonToMap(String json) {
        Map<String, Object> map = null;
        // The anonymous subclass keeps the generic type Map<String, Object> at runtime, so the
        // deserializer knows the target type despite erasure.
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        map = JsonUtils.fromJson(json, type);
        return map;
    }

    /**
     * 格式化json字符串
     *
     * @param json
     * @return
     */
    public static String prettyPrintJson(String json) {
        // Uses four spaces per nesting level.
        return formatJson(json, 4);
    }
}
