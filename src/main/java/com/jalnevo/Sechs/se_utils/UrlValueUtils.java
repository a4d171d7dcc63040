/*
 * Holds the API base URL in one static field; it is null until de_setApiUrl is first called, and
 * each call replaces it.
 */
package com.jalnevo.Sechs.se_utils;

/**
 * 当前可用的接口地址
 */
public class UrlValueUtils {
    private static String de_apiUrl;

    public static void de_setApiUrl(String url) {
        de_apiUrl = url;
    }

    public static String de_getApiUrl() {
        return de_apiUrl;
    }
}
