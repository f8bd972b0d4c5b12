/*
 * Runs AsyncTask instances on a fixed-size thread pool, wrapping each in a Callable and returning
 * the pool's Future inside an AsyncResult. After dispose(), the pool accepts no new work, and
 * dispose itself blocks until the tasks already submitted have finished.
 */
package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor implements Disposable {
    private ExecutorService executor;

    /**
     * maxConcurrent is the pool's thread count; Executors.newFixedThreadPool throws
     * IllegalArgumentException when it is zero or negative.
     */
    public AsyncExecutor(int maxConcurrent) {
        this.executor = Executors.newFixedThreadPool(maxConcurrent);
    }

    /**
     * Fails at once with its own message after dispose() has shut the executor down, before the
     * executor would reject the task.
     */
    public <T> AsyncResult<T> submit(final AsyncTask<T> task) {
        if (this.executor.isShutdown()) throw new GdxRuntimeException(
                "Cannot run tasks on an executor that has been shutdown (disposed)");
        return new AsyncResult<T>(this.executor.submit(new Callable<T>() {
            public T call() throws Exception { return task.call(); }
        }));
    }

    public void dispose() {
        this.executor.shutdown();
        try {
            // Waits with no practical time limit, so dispose returns only after every queued task
            // has run; an interrupt during the wait surfaces as GdxRuntimeException.
            this.executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new GdxRuntimeException("Couldn't shutdown loading thread", e);
        }
    }
}
