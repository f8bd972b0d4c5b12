// Stand-in for libGDX's Timer under its obfuscated name, on the main looper: a(task, delay, interval) schedules a task
// to run after the delay and then every interval (seconds), b() starts, c() cancels and drops every task.
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class y {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<a_2> tasks = new ArrayList<>();
    private boolean started = true;

    public void a(a_2 task, float delaySeconds, float intervalSeconds) {
        task.handler = handler;
        task.delay = (long) (delaySeconds * 1000);
        task.interval = (long) (intervalSeconds * 1000);
        tasks.add(task);
        if (started) task.schedule();
    }

    public void b() {
        started = true;
        for (a_2 task : tasks) task.schedule();
    }

    public void c() {
        for (a_2 task : tasks) task.a();
        tasks.clear();
    }

    public abstract static class a_2 implements Runnable {
        private Handler handler;
        private long delay, interval;
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                a_2.this.run();
                handler.postDelayed(this, interval);
            }
        };

        void schedule() {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, delay);
        }

        /** Cancels the task. */
        public void a() {
            if (handler != null) handler.removeCallbacks(tick);
        }
    }
}
