/*
 * Sends API calls on one shared OkHttpClient. Each method builds a URL from the base returned by
 * UrlValueUtils.de_getApiUrl plus a path and query, then enqueues the call. The method returns at
 * once, and the response or failure reaches the given callback later on OkHttp's dispatcher
 * threads.
 */
package com.jalnevo.Sechs.se_network.request;

import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 接口请求
 */
public class Se_NetWorkRequest {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Plain GET; query values are joined in as text, as in /user/list?pageNo=1&pageSize=20&sex=2.
     */
    private static void get(String path, Se_NetWorkCallBack callBack) {
        client.newCall(new Request.Builder().url(UrlValueUtils.de_getApiUrl() + path).build()).enqueue(callBack);
    }

    /**
     * 配置（升级信息）
     */
    public static void getConfig(Se_NetWorkCallBack callBack) {
        get("/config", callBack);
    }

    /**
     * 用户列表
     *
     * @param sex 0 不限，1 男，2 女
     */
    public static void getUserList(int pageNo, int pageSize, int sex, Se_NetWorkCallBack callBack) {
        get("/user/list?pageNo=" + pageNo + "&pageSize=" + pageSize + "&sex=" + sex, callBack);
    }

    /**
     * 圈子（信件）列表
     */
    public static void getCircleList(int pageNo, int pageSize, int sex, int userId, Se_NetWorkCallBack callBack) {
        get("/circle/list?pageNo=" + pageNo + "&pageSize=" + pageSize + "&sex=" + sex + "&userId=" + userId, callBack);
    }

    /**
     * 发信、发布、反馈
     */
    public static void SendLetter(String content, Se_NetWorkCallBack callBack) {
        // The only POST: the letter text travels as the form field content, which FormBody
        // URL-encodes.
        client.newCall(new Request.Builder().url(UrlValueUtils.de_getApiUrl() + "/letter/send")
                .post(new FormBody.Builder().add("content", content).build()).build()).enqueue(callBack);
    }
}
