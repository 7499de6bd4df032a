/*
 * Clears the app cache off the calling thread and reports the result to the given handler, which
 * receives it on its own looper thread. The caller must start() the thread.
 */
package com.zy.xab.common;

import android.os.Handler;
import android.os.Message;

/**
 * 清除缓存线程
 */

final class CacheClearThread extends Thread{

    final Handler handler;

    CacheClearThread(Handler handler) {
        this.handler = handler;
    }

    /**
     * Sends what 1 after the cache is cleared and -1 on any exception, so the handler always gets
     * exactly one message.
     */
    @Override
    public void run() {
        Message message = new Message();
        try{
            AppContext.getInstance().clearAppCache();
            message.what = 1;
        }catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
        }
        handler.sendMessage(message);
    }
}
