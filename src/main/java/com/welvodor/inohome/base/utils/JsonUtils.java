/*
 * Sends all JSON work through one shared Gson instance; fromJson returns null on empty input and
 * on parse errors instead of throwing.
 */
package com.welvodor.inohome.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson 序列化工具
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** 同 toJson（短名调用处使用） */
    public static String h(Object obj) {
        return toJson(obj);
    }

    /**
     * 解析失败或 json 为空时返回 null
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        // The cast selects the Type overload; without it, this call would resolve to itself.
        return fromJson(json, (Type) cls);
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            // The full input text is logged along with the error.
            LogUtils.e("JsonUtils", "fromJson failed: " + json, e);
            return null;
        }
    }
}
