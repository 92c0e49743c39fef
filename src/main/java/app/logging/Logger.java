package app.logging;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * Writes the backend traffic that an HttpLoggingInterceptor reports to the debug log (tag "OkHttp").
 */
public final class Logger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Timber.tag("OkHttp").d(message);
    }
}
