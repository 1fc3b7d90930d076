/*
 * Runs submitted tasks on a thread pool with three core threads, a maximum of five, and a
 * ten-second keep-alive for threads above the core count. Tasks go through an unbounded
 * first-in-first-out queue, so once three threads are busy new tasks wait in the queue and no
 * extra threads start.
 */
package com.garvonor.baseviews.executor;

import com.garvonor.baseviews.interfaces.ThreadExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor threadPool;
    private final ThreadFactory threadFactory;

    @Inject
    public JobExecutor() {
        this.workQueue = new LinkedBlockingQueue<>();
        this.threadFactory = new NamedThreadFactory();
        this.threadPool = new ThreadPoolExecutor(3, 5, 10, keepAliveUnit, this.workQueue,
                this.threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        // Rejects null here with an IllegalArgumentException, before the call reaches the pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPool.execute(runnable);
    }

    /**
     * Names each new thread with a suffix that counts up from 0 in creation order.
     */
    private static class NamedThreadFactory implements ThreadFactory {
        private int threadCount = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "android_sportspro_thread_" + threadCount++);
        }
    }
}
