/*
 * Injected singleton that collects push log lines in memory.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushLogger {

    /**
     * Copy-on-write allows entries to be added while another thread iterates them, for example
     * during a dump.
     */
    private final List<String> entries = new CopyOnWriteArrayList<>();

    @Inject
    public PushLogger() {
    }

    public void log(String entry) {
        entries.add(entry);
    }

    public List<String> getEntries() {
        // Returns the live list, not a copy.
        return entries;
    }
}
