/*
 * Lazily creates one shared fixed thread pool sized to the CPU count and runs submitted tasks on
 * it.
 */
package com.zy.xab.common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 自定义线程池
 */

public class ThreadPoolUtil {
    /**
     * 线程池
     */
    private static ExecutorService executor;

    /**
     * 获取线程池，线程数为CPU核数
     *
     * @return
     */
    public static Executor getExecutor() {
        if (executor == null) {
            // Checked again inside the lock, so two threads that both pass the first check still
            // create only one pool.
            synchronized (ThreadPoolUtil.class) {
                if (executor == null) {
                    int cpuCount = Runtime.getRuntime().availableProcessors();
                    // Falls back to 2 threads if the reported processor count is not positive.
                    executor = Executors.newFixedThreadPool(cpuCount > 0 ? cpuCount : 2);
                }
            }
        }
        return executor;
    }

    public static void execute2(Runnable runnable) {
        ThreadPoolUtil.getExecutor().execute(runnable);
    }
}
