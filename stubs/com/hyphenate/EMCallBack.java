// Stand-in for the Hyphenate IM SDK's EMCallBack, written from its callers: the result of login, logout and send.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
