/*
 * Supplies a new Logger on each call, built with no arguments; the module and kind are only held
 * for the graph.
 */
package app.module;

import app.logging.Logger;
import dagger.internal.Factory;

/**
 * Provides the logger of the backend traffic.
 */
public final class LoggerFactory implements Factory<Logger> {
    public final AppModule module;
    public final int kind;

    public LoggerFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Logger get() {
        return new Logger();
    }
}
