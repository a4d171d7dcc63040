/*
 * Probes candidate base URLs in order by requesting each with "/check" appended on one shared
 * OkHttp client. The first that answers with a 2xx status is posted to success on the main thread.
 * If every candidate errors or fails, fali is posted instead. Each probe starts only after the
 * previous one fails.
 */
package com.jalnevo.Sechs.se_utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 依次检测两个接口地址，把第一个能用的交回主线程
 */
public class GetUrlUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    public static void checkUrl(String url1, String url2, GetUrlListener listener) {
        check(new String[]{url1, url2}, 0, listener);
    }

    private static void check(final String[] urls, final int i, final GetUrlListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // An index past the end means every candidate failed; with two URLs, i == 2 ends the
        // chain.
        if (i == urls.length) {
            handler.post(listener::fali);
            return;
        }
        client.newCall(new Request.Builder().url(urls[i] + "/check").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                check(urls, i + 1, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body isn't used, so the response is closed at once; the status stays
                // readable after closing.
                response.close();
                if (response.isSuccessful()) {
                    handler.post(() -> listener.success(urls[i]));
                } else {
                    check(urls, i + 1, listener);
                }
            }
        });
    }
}
