/*
 * Parses JSON text with one shared Gson into an object, or a List, of the given class.
 */
package com.jalnevo.Sechs.se_utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Se_GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // Builds the type List<cls> so that elements come out as cls objects.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
