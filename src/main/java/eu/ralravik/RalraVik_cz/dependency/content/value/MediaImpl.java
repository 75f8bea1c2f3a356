/*
 * Maps the Media column-name abstraction onto the audio MediaStore column constants, so shared
 * code can build content values without Android types.
 */
package eu.ralravik.RalraVik_cz.dependency.content.value;

import android.provider.MediaStore;

import eu.ralravik.javalib.dependency.content.value.Media;

public class MediaImpl implements Media {

    @Override
    public String getRelativePath() {
        return MediaStore.Audio.Media.RELATIVE_PATH;
    }

    @Override
    public String getDisplayName() {
        return MediaStore.Audio.Media.DISPLAY_NAME;
    }

    @Override
    public String getIsNotification() {
        return MediaStore.Audio.Media.IS_NOTIFICATION;
    }
}
