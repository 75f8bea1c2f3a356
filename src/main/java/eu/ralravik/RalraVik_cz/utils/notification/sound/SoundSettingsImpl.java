/*
 * Persists one URI string per sound name in a private shared preferences file. SoundManagerImpl
 * checks this lookup before it copies anything.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import android.content.Context;
import android.content.SharedPreferences;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.javalib.utils.notification.sound.SoundSettings;

public class SoundSettingsImpl implements SoundSettings {

    private final SharedPreferences preferences =
            App.getInstance().getSharedPreferences("notification_sounds", Context.MODE_PRIVATE);

    @Override
    public String getSoundUri(String name) {
        // null means no URI has been stored for this name yet.
        return preferences.getString(name, null);
    }

    @Override
    public void setSoundUri(String name, String uri) {
        // apply writes to disk asynchronously, but the new value is visible to getSoundUri at
        // once.
        preferences.edit().putString(name, uri).apply();
    }
}
