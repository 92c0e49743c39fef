/*
 * Wraps a new cached thread pool in a ThreadPoolHolder on every get() call; such a pool starts
 * threads as tasks arrive, reuses idle ones, ends those idle for sixty seconds and has no upper
 * bound on their number.
 */
package app.module;

import java.util.concurrent.Executors;

import app.threads.ThreadPoolHolder;
import dagger.internal.Factory;

/**
 * Provides the pool background work runs on.
 */
public final class ThreadPoolHolderFactory implements Factory<ThreadPoolHolder> {
    public final AppModule module;
    public final int kind;

    public ThreadPoolHolderFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public ThreadPoolHolder get() {
        return new ThreadPoolHolder(Executors.newCachedThreadPool());
    }
}
