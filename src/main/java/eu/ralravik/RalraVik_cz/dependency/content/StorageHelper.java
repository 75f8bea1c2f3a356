/*
 * Supplies the external audio collection URI that media store inserts target.
 */
package eu.ralravik.RalraVik_cz.dependency.content;

import android.net.Uri;
import android.provider.MediaStore;

public class StorageHelper {

    public Uri getAudioCollection() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}
