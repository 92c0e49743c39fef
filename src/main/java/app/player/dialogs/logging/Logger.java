package app.player.dialogs.logging;

import android.util.Log;

/** Debug log of the history dialogs: formats the message with its arguments under the tag "Player". */
public final class Logger {
    public static final Logger instance = new Logger();

    private Logger() {
    }

    public void log(String format, Object[] args) {
        Log.d("Player", String.format(format, args));
    }
}
