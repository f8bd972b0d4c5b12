package com.badlogic.gdx.utils.a;

import com.badlogic.gdx.utils.g;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class a_2 implements com.badlogic.gdx.utils.d {
    private ExecutorService a;

    public a_2(int maxConcurrent) {
        this.a = Executors.newFixedThreadPool(maxConcurrent);
    }

    /**
     * Fails at once with its own message after c() has shut the executor down, before the executor
     * would reject the task.
     */
    public <T> b<T> a(final c<T> task) {
        if (this.a.isShutdown()) throw new g(
                "Cannot run tasks on an executor that has been shutdown (disposed)");
        return new b<T>(this.a.submit(new Callable<T>() {
            public T call() { return task.d(); }
        }));
    }

    public void c() {
        this.a.shutdown();
        try {
            // Blocks, with no practical time limit, until every submitted task has finished.
            this.a.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new g("Couldn't shutdown loading thread", e);
        }
    }
}
