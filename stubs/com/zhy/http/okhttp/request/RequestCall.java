// Stand-in for RequestCall of the okhttputils library (what build() returns), written from the app's calls:
// execute() runs the request on the caller's thread and returns the live okhttp3.Response; execute(StringCallback)
// runs it in the background and answers on the main thread: onBefore, then onResponse (HTTP 2xx) or onError
// (I/O failure or other status), then onAfter. The id passed is 0.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Response execute() throws IOException {
        return OkHttpUtils.getOkHttpClient().newCall(request).execute();
    }

    public void execute(final StringCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (callback != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // okhttputils calls onBefore straight away on the calling thread; this stub posts
                // it to the main thread when called from another thread.
                callback.onBefore(request, 0);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBefore(request, 0);
                    }
                });
            }
        }
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(handler, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        postError(handler, callback, call, new IOException("request failed, response's code is : " + response.code()));
                        return;
                    }
                    final String body = response.body().string();
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onResponse(body, 0);
                                } finally {
                                    // onAfter runs even if onResponse throws; okhttputils posts
                                    // the two calls with no finally, so there a throw in
                                    // onResponse skips onAfter.
                                    callback.onAfter(0);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    postError(handler, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void postError(Handler handler, final StringCallback callback, final Call call, final Exception e) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(call, e, 0);
                } finally {
                    callback.onAfter(0);
                }
            }
        });
    }
}
