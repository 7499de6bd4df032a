/*
 * Runnable for the news ticker: each run shows the next news item, then reposts
 * view.scrollRunnable on view.handler 4000 ms later.
 */
package com.zy.xab.widget;

class HotLoveNewsAutoScroll implements Runnable {
    final ViewHomePageHotLoveNews view;

    HotLoveNewsAutoScroll(ViewHomePageHotLoveNews view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showNextNews();
        //再重新发送一个延迟4秒的消息，不断循环发送消息，完成轮播操作
        view.handler.postDelayed(view.scrollRunnable, 4000);
    }
}
