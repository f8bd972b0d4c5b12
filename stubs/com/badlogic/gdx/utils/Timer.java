// Stand-in for libGDX's Timer, before the served one on the class path, on the main looper: scheduleTask(task, delay,
// interval) schedules a task to run after the delay and then every interval (seconds), start() starts, clear()
// cancels and drops every task.
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Task> tasks = new ArrayList<>();
    private boolean started = true;

    public void scheduleTask(Task task, float delaySeconds, float intervalSeconds) {
        task.handler = handler;
        task.delay = (long) (delaySeconds * 1000);
        task.interval = (long) (intervalSeconds * 1000);
        tasks.add(task);
        if (started) task.schedule();
    }

    public void start() {
        started = true;
        for (Task task : tasks) task.schedule();
    }

    public void clear() {
        for (Task task : tasks) task.cancel();
        tasks.clear();
    }

    public abstract static class Task implements Runnable {
        private Handler handler;
        private long delay, interval;
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                Task.this.run();
                handler.postDelayed(this, interval);
            }
        };

        void schedule() {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, delay);
        }

        public void cancel() {
            if (handler != null) handler.removeCallbacks(tick);
        }
    }
}
