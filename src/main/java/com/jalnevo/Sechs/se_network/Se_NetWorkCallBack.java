/*
 * Adapts an OkHttp Callback to BaseCallBack: onBegin runs in the constructor on the caller's
 * thread, and every outcome is posted to the main looper, where onSuccess or onFail runs and onEnd
 * follows. Network errors, non-2xx statuses and exceptions thrown while converting the body all
 * become onFail with a text message. A parsed result reaches onSuccess only when its code is 200.
 */
package com.jalnevo.Sechs.se_network;

import android.os.Handler;
import android.os.Looper;

import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

/**
 * 把网络结果交回主线程
 */
public class Se_NetWorkCallBack implements Callback {
    private static final int SUCCESS = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BaseCallBack callBack;

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(Se_NetWordResult result) throws JSONException;

        void onFail(Se_NetWordResult result, String error_msg);

        void onEnd();
    }

    public Se_NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
        callBack.onBegin();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // String.valueOf turns a null exception message into the text "null" rather than passing
        // null on.
        deliver(null, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read fully into memory before the response is closed, because it can't be
        // read after close.
        String body = response.body().string();
        response.close();
        if (!response.isSuccessful()) {
            deliver(null, response.code() + " " + response.message());
            return;
        }
        try {
            // Any RuntimeException from converting the body, such as malformed JSON, is reported
            // as a failure with no result.
            deliver(Se_GsonUtil.GsonToBean(body, Se_NetWordResult.class), null);
        } catch (RuntimeException e) {
            deliver(null, String.valueOf(e.getMessage()));
        }
    }

    private void deliver(final Se_NetWordResult result, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A parsed reply with code 401 goes to onFail with the server's own message; a
                    // null result uses the error text instead.
                    if (result != null && result.getCode() == SUCCESS) {
                        callBack.onSuccess(result);
                    } else {
                        callBack.onFail(result, result == null ? error : result.getMessage());
                    }
                } catch (JSONException e) {
                    // A JSONException from onSuccess is turned into onFail with the same result,
                    // so onEnd still runs once per delivery.
                    callBack.onFail(result, e.getMessage());
                }
                callBack.onEnd();
            }
        });
    }
}
