package com.ralrivo.zl.framwork.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * JSON to and from objects with one shared Gson. Null or blank JSON reads as null; a malformed
 * text throws Gson's JsonSyntaxException. toJson writes null fields unless told not to.
 */
public final class GsonUtils {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Gson GSON_NO_NULLS = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        return fromJson(json, type.getType());
    }

    public static String toJson(Object object) {
        return toJson(object, true);
    }

    /** includeNulls false leaves null fields out of the text. */
    public static String toJson(Object object, boolean includeNulls) {
        return (includeNulls ? GSON : GSON_NO_NULLS).toJson(object);
    }
}
