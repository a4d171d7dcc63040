/*
 * Lazily created single instance that loads key-value settings from the asset sechs.properties.
 * init must run before getProperty, which returns null for any key not loaded.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取 assets/sechs.properties 中的设置（接口地址）
 */
public class Se_PropertiesUtil {
    private static Se_PropertiesUtil propertiesUtil;
    private final Properties properties = new Properties();

    public static Se_PropertiesUtil getInstance() {
        if (propertiesUtil == null) {
            propertiesUtil = new Se_PropertiesUtil();
        }
        return propertiesUtil;
    }

    public void init(Context context) {
        try (InputStream in = context.getAssets().open("sechs.properties")) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }
}
