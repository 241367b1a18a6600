// Stand-in for OkGo's request base (not served): sends one call through the given OkHttpClient,
// retries a failed connection retryCount times, and answers on the main thread: onSuccess for a
// 2xx reply, onError for any other reply or a failed connection.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {
    final String url;
    private Object tag;
    private int retryCount;
    private OkHttpClient client;

    BaseRequest(String url) {
        this.url = url;
    }

    abstract okhttp3.Request.Builder newRequest();

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Only NO_CACHE is served: nothing is cached. */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public void execute(StringCallback callback) {
        // With no client() set this throws, unlike OkGo, which falls back on its global client.
        enqueue(client.newCall(newRequest().tag(tag).build()), retryCount, callback);
    }

    private void enqueue(Call call, int retriesLeft, StringCallback callback) {
        OkGo.getInstance().addCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                OkGo.getInstance().removeCall(failed);
                if (failed.isCanceled()) {
                    return;
                }
                // Any failed connection is retried, not only a socket timeout as in OkGo.
                if (retriesLeft > 0) {
                    enqueue(failed.clone(), retriesLeft - 1, callback);
                } else {
                    deliver(callback, new Response<>(-1, null, e), false);
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) {
                OkGo.getInstance().removeCall(done);
                try {
                    String body = response.body().string();
                    // Every non-2xx reply reaches onError, while OkGo sends only 404 and 5xx
                    // there.
                    deliver(callback, new Response<>(response.code(), body, null), response.isSuccessful());
                } catch (IOException e) {
                    deliver(callback, new Response<>(response.code(), null, e), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(StringCallback callback, Response<String> response, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
        });
    }
}
