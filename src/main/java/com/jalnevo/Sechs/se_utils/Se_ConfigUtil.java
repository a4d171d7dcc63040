/*
 * Holds the startup config in one static field: setConfig replaces it, config returns it, and it
 * is null until setConfig is first called.
 */
package com.jalnevo.Sechs.se_utils;

import com.jalnevo.Sechs.se_network.entity.Se_LoadDataEn;

/**
 * 启动时取得的配置
 */
public class Se_ConfigUtil {
    private static Se_LoadDataEn config;

    public static Se_LoadDataEn config() {
        return config;
    }

    public static void setConfig(Se_LoadDataEn loadDataEn) {
        config = loadDataEn;
    }
}
