/*
 * Builds the column-to-value map for a new notification sound entry. Column names come from the
 * given Media, and the entry is flagged as a notification.
 */
package eu.ralravik.RalraVik_cz.dependency.content;

import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.dependency.content.value.Media;

import java.util.Map;

public class MediaStoreImpl implements MediaStore {

    private final ContentValuesBuilder contentValuesBuilder;

    public MediaStoreImpl(ContentValuesBuilder contentValuesBuilder) {
        this.contentValuesBuilder = contentValuesBuilder;
    }

    // Android 10 and later refuse a file path on insert: the entry is placed by relative path.
    @Override
    public Map<String, String> getNotificationSoundValues(Media media, String relativePath, String displayName) {
        // Each call reuses the same builder and sets the same three keys, so later values replace
        // earlier ones. The "1" flags the row as a notification sound.
        return contentValuesBuilder
                .put(media.getRelativePath(), relativePath)
                .put(media.getDisplayName(), displayName)
                .put(media.getIsNotification(), "1")
                .build();
    }
}
