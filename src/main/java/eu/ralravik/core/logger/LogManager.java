/*
 * Writes messages at a fixed priority under the shared Kocka tag. Only code in the logger package
 * can create one.
 */
package eu.ralravik.core.logger;

import android.util.Log;

public class LogManager {

    private final int priority;

    LogManager(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, Kocka.TAG, message);
    }
}
