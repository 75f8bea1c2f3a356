package eu.ralravik.core.logger;

import android.util.Log;

public class Kocka {

    /**
     * Tag for every log line, and also the tag passed to isLoggable.
     */
    static final String TAG = "Kocka";

    // The callback builds the message only when the level is loggable for the tag.
    public static void log(Level level, LogCallback callback) {
        if (Log.isLoggable(TAG, level.priority)) {
            callback.onEnabled(new LogManager(level.priority));
        }
    }
}
