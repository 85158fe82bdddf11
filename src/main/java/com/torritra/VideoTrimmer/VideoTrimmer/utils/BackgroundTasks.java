/*
 * Hands Task runnables to an executor chosen by their serial name. No name uses a shared cached
 * pool; each name gets its own single-thread executor, made on first use and kept, so its tasks
 * run one at a time in the order they were submitted. A delayed task waits on the one scheduler
 * thread, which then passes it to that executor instead of running it itself.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the trimmer's work (frame extraction, trimming) off the main thread. Tasks with the same
 * serial name run one after another; a delay postpones a task.
 */
public class BackgroundTasks {
    private static final ScheduledExecutorService DELAYED = Executors.newSingleThreadScheduledExecutor();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    /**
     * Read and written only inside the synchronized executorFor; entries are never removed.
     */
    private static final java.util.Map<String, ExecutorService> SERIALS = new java.util.HashMap<>();

    public abstract static class Task implements Runnable {
        final String id;
        final long delayMillis;
        final String serial;

        /** id names the task, delayMillis postpones it, serial ("" for none) queues it after others. */
        public Task(String id, long delayMillis, String serial) {
            this.id = id;
            this.delayMillis = delayMillis;
            this.serial = serial;
        }

        public abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }

    public static void execute(final Task task) {
        // The executor is chosen when the task is submitted, before any delay starts.
        final ExecutorService executor = executorFor(task.serial);
        if (task.delayMillis > 0) {
            DELAYED.schedule(new Runnable() {
                @Override
                public void run() {
                    executor.execute(task);
                }
            }, task.delayMillis, TimeUnit.MILLISECONDS);
        } else {
            executor.execute(task);
        }
    }

    private static synchronized ExecutorService executorFor(String serial) {
        // Both null and an empty serial mean no queue: the task goes to the cached pool and may
        // run alongside others.
        if (serial == null || serial.isEmpty()) {
            return POOL;
        }
        ExecutorService executor = SERIALS.get(serial);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            SERIALS.put(serial, executor);
        }
        return executor;
    }
}
