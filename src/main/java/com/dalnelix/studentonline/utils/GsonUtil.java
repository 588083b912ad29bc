/*
 * Wraps one shared Gson instance to turn JSON into beans or lists, and to turn objects or maps
 * back into JSON.
 */
package com.dalnelix.studentonline.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;

/**
 * Gson 解析
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String parseMapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        // The text must be a JSON array, or getAsJsonArray throws. Each element is converted with
        // clazz on its own because the list's element type is erased, and [] gives an empty list.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
