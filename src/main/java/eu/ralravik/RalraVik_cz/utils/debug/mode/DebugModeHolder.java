/*
 * Process-wide singleton holding the debug-mode flag.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

public class DebugModeHolder {

    private static final DebugModeHolder INSTANCE = new DebugModeHolder();

    /**
     * volatile makes a write from one thread visible to reads on others.
     */
    private volatile boolean enabled;

    public static DebugModeHolder getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
