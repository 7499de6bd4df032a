package com.zy.xab.common;

import android.os.Handler;
import android.os.Message;

/**
 * app初始化线程
 */

final class AppInitThread extends Thread{

    final Handler handler;

    AppInitThread(Handler handler) {
        this.handler = handler;
    }

    /**
     * Sends what 1 after push setup succeeds and -1 on any exception, so the handler always gets
     * exactly one message.
     */
    @Override
    public void run() {
        Message message = new Message();
        try{
            AppContext.getInstance().initPush();
            message.what = 1;
        }catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
        }
        handler.sendMessage(message);
    }
}
