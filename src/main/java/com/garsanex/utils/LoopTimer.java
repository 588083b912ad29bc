/*
 * Schedules a wrapped task on an Android Handler, either at once or after a set delay, and lets it
 * be cancelled. Each start or delayStart posts the single ExecuteRunnable wrapper once. When the
 * wrapper fires, it checks the shared running flag and the current task, so a stop or a swapped
 * task is honoured if it happens before the run.
 */
package com.garsanex.utils;

import android.os.Handler;

/**
 * 基于Handler的定时工具,可以立即或延迟一定时间执行Runnable任务
 */
public class LoopTimer {
    private Handler handler;
    private int intervalMillis;//延迟执行的间隔时间
    private ExecuteRunnable executeRunnable;
    private boolean running;

    public LoopTimer(Handler handler, Runnable runnable, int intervalMillis) {
        this.handler = handler;
        this.intervalMillis = intervalMillis;
        executeRunnable = new ExecuteRunnable(runnable);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this constructor must be called on a
     * thread that has one.
     */
    public LoopTimer(Runnable runnable, int intervalMillis) {
        this(new Handler(), runnable, intervalMillis);
    }

    public void start() {
        running = true;
        // Removing first keeps at most one pending post of the wrapper, so repeated start calls
        // don't stack runs.
        handler.removeCallbacks(executeRunnable);
        handler.post(executeRunnable);
    }

    public void delayStart() {
        running = true;
        handler.removeCallbacks(executeRunnable);
        // The delay is read now, so a later setIntervalMillis doesn't change a run that is already
        // scheduled.
        handler.postDelayed(executeRunnable, intervalMillis);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(executeRunnable);
    }

    public int getIntervalMillis() {
        return intervalMillis;
    }

    public void setIntervalMillis(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     *修改Handler
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 修改定时器下次执行的Runnable任务
     */
    public void setRunnable(Runnable runnable) {
        executeRunnable.setRunnable(runnable);
    }

    private class ExecuteRunnable implements Runnable {
        private Runnable runnable;

        public ExecuteRunnable(Runnable rn) {
            runnable = rn;
        }

        @Override
        public void run() {
            // A null task is skipped, and so is any run after stop.
            if (running && runnable != null) {
                runnable.run();
            }
        }

        public void setRunnable(Runnable rn) {
            runnable = rn;
        }
    }
}
