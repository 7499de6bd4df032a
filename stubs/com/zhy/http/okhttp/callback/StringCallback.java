// Stand-in for StringCallback of the okhttputils library, written from its 73 subclasses: onError is abstract,
// onBefore/onAfter are no-ops. The body arrives as onResponse((Object) body, id); subclasses override either
// onResponse(Object, int) or onResponse(String, int), so both are plain methods here (a generic Callback<String>
// would not accept the Object overrides) and the Object one hands the body on to the String one.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;

public abstract class StringCallback {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public void onResponse(Object response, int id) {
        onResponse((String) response, id);
    }

    public void onResponse(String response, int id) {
    }
}
