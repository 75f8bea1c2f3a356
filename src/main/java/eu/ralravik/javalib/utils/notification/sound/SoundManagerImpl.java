/*
 * Resolves a named notification sound to a media store URI and copies the sound there at most once
 * per stored name. getSoundUri checks SoundSettings first. On a miss it inserts an entry built
 * from Media column names, copies the stream into that entry through FileSystem and saves the URI,
 * so later calls return it without reading the stream.
 */
package eu.ralravik.javalib.utils.notification.sound;

import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.dependency.content.value.Media;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

import java.io.IOException;
import java.io.InputStream;

public class SoundManagerImpl implements SoundManager {

    private final FileSystem fileSystem;
    private final MediaStoreContentResolver mediaStoreContentResolver;
    private final MediaStore mediaStore;
    private final Media media;
    /**
     * May be null, in which case no copy is made.
     */
    private final File destinationDir;
    private final SoundSettings soundSettings;
    private final String packageName;

    public SoundManagerImpl(FileSystem fileSystem, MediaStoreContentResolver mediaStoreContentResolver,
            MediaStore mediaStore, Media media, File destinationDir, SoundSettings soundSettings, String packageName) {
        this.fileSystem = fileSystem;
        this.mediaStoreContentResolver = mediaStoreContentResolver;
        this.mediaStore = mediaStore;
        this.media = media;
        this.destinationDir = destinationDir;
        this.soundSettings = soundSettings;
        this.packageName = packageName;
    }

    @Override
    public String getSoundUri(String name, InputStream sound) throws IOException {
        String uri = soundSettings.getSoundUri(name);
        // A stored URI wins and the stream is never read. With a null destinationDir the stored
        // value is returned, which is null when none was stored.
        if (uri != null || destinationDir == null) {
            return uri;
        }
        // For name goal.ogg, package p and a directory named Notifications, the entry gets
        // relative path "Notifications/" and display name "p.goal.ogg".
        uri = mediaStoreContentResolver.insert(mediaStore.getNotificationSoundValues(
                media, destinationDir.getName() + "/", packageName + "." + name));
        fileSystem.copy(sound, uri);
        // The URI is saved only after the copy succeeds. If copy throws IOException, nothing is
        // stored and the next call inserts again.
        soundSettings.setSoundUri(name, uri);
        return uri;
    }
}
