package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

public class DebugModeBroadcastReceiver extends BroadcastReceiver {

    public static final String INTENT_DEBUG_MODE_ENABLED = "INTENT_DEBUG_MODE_ENABLED";
    public static final String DEBUG_APP_PACKAGE = "eu.ralravik.lsdebugapp";

    /**
     * Return true, dev app is installed on device. False otherwise.
     *
     * @param packageManager package manager to get installed packages
     * @return installed or uninstalled.
     */
    private boolean isDebugAppInstalled(PackageManager packageManager) {
        // A null package manager counts as the debug app being absent.
        if (packageManager == null) {
            return false;
        } else {
            try {
                // Only existence matters; flags 0 requests no extra package details.
                packageManager.getPackageInfo(DEBUG_APP_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }

    /**
     * Register broadcast to listen when debug mode is toggled
     */
    public static void register(Context context) {
        // The action ends with this app's id, so the toggle broadcast targets a single app
        // flavour. A new receiver instance is registered on every call, with nothing here
        // unregistering it.
        context.registerReceiver(new DebugModeBroadcastReceiver(),
            new IntentFilter("eu.ralravik.lsdebugap.debug.mode" + "." + BuildConfig.APPLICATION_ID));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Debug mode turns on only when the debug app is installed and the extra is true; a
        // missing extra, or any broadcast while the app is absent, turns it off.
        if (isDebugAppInstalled(context.getPackageManager()) && intent.getBooleanExtra(INTENT_DEBUG_MODE_ENABLED, false)) {
            // The message is built inside the callback, only when DEBUG level logging is active.
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.log("Debug mode enabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(true);
        } else {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager lm) {
                    lm.log("Debug mode disabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(false);
        }
    }
}
