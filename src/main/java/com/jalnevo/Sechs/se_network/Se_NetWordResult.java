/*
 * Outer envelope of an API reply as Gson fills it: a status code, a message and the data element
 * kept as raw JSON.
 */
package com.jalnevo.Sechs.se_network;

import com.google.gson.JsonElement;

/**
 * 接口返回的外层：code、message 和 data
 */
public class Se_NetWordResult {
    private int code;
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * @return data 的 JSON 文本
     */
    public String getData() {
        // Serializes the data element back to JSON text, or gives null when the field was never
        // set.
        return data == null ? null : data.toString();
    }
}
