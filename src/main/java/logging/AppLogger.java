package logging;

import timber.log.Timber;

/**
 * The app's log: formatted messages go to Timber (debug level), under an optional tag. The code
 * reaches the same target as logger, instance, INSTANCE, tree, logTarget or log.
 */
public final class AppLogger {
    public static final LogTarget logTarget = new LogTarget(null);
    public static final LogTarget logger = logTarget;
    public static final LogTarget instance = logTarget;
    public static final LogTarget tree = logTarget;
    public static final LogTarget log = logTarget;
    public static final LogTarget INSTANCE = logTarget;

    private AppLogger() {
    }

    /** A target whose messages carry the given tag. */
    public static LogTarget tag(String tag) {
        return new LogTarget(tag);
    }

    /** Writes formatted messages (String.format style) to Timber. */
    public static final class LogTarget {
        private final String tag;

        LogTarget(String tag) {
            this.tag = tag;
        }

        public void log(String message, Object... args) {
            (tag == null ? Timber.asTree() : Timber.tag(tag)).d(message, args);
        }

        public void print(String message, Object... args) {
            log(message, args);
        }

        public void debug(String message, Object... args) {
            log(message, args);
        }

        /** Writes the text as it is, at debug level. */
        public void d(String message) {
            write(message);
        }

        /** Writes a formatted message at debug level (as debug does). */
        public void d(String message, Object... args) {
            log(message, args);
        }

        /** Writes the text as it is, not as a format. */
        public void write(String message) {
            log("%s", message);
        }

        /** Writes formatted messages at info level. */
        public void i(String message, Object... args) {
            logInfo(message, args);
        }

        public void logInfo(String message, Object... args) {
            (tag == null ? Timber.asTree() : Timber.tag(tag)).i(message, args);
        }

        public void logDebug(String message, Object... args) {
            log(message, args);
        }

        public void logError(Throwable error) {
            (tag == null ? Timber.asTree() : Timber.tag(tag)).e(error);
        }

        /** Logs an error's cause on its own line; a null cause is logged as such. */
        public void logCause(Throwable cause) {
            (tag == null ? Timber.asTree() : Timber.tag(tag)).i(cause, "cause");
        }

        public void logThrowable(Throwable cause) {
            logCause(cause);
        }
    }
}
