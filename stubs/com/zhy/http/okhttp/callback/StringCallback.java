// Stand-in for StringCallback of the okhttputils library, written from its subclasses: onError and
// onResponse(String, int) are abstract, onBefore/onAfter are no-ops. RequestCall hands the body on as a String.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Lacks okhttputils' inProgress and parseNetworkResponse hooks.
 */
public abstract class StringCallback {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
