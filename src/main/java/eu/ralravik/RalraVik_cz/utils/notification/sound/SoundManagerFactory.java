/*
 * Builds a SoundManager by wiring Android implementations of the file system, media store and
 * sound settings into SoundManagerImpl, together with a destination folder for sounds and the
 * application id. Each create call builds a new object graph.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import android.content.Context;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.dependency.content.MediaStoreImpl;
import eu.ralravik.RalraVik_cz.dependency.content.StorageHelper;
import eu.ralravik.RalraVik_cz.dependency.content.resolver.MediaStoreContentResolverImpl;
import eu.ralravik.RalraVik_cz.dependency.content.value.MediaImpl;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileImpl;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileSystemImpl;
import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

public class SoundManagerFactory {

    public static SoundManager create(Context context) {
        // One resolver instance is shared by the file system and the manager, so both reach the
        // media store through the same object.
        MediaStoreContentResolverImpl mediaStoreContentResolver = new MediaStoreContentResolverImpl(context, new FileUtils(), new StorageHelper());
        return new SoundManagerImpl(
                new FileSystemImpl(context, mediaStoreContentResolver),
                mediaStoreContentResolver,
                new MediaStoreImpl(new ContentValuesBuilder()),
                new MediaImpl(),
                getSoundsDestinationDir(),
                new SoundSettingsImpl(),
                BuildConfig.APPLICATION_ID
        );
    }

    private static File getSoundsDestinationDir() {
        java.io.File notificationsDir = FileUtils.getExternalStorageNotificationsDir();
        // With no external notifications folder, the manager receives null as its destination
        // instead of a wrapped folder.
        if (notificationsDir == null) {
            return null;
        }
        // The folder is prepared through FileUtils before being wrapped in the library's File
        // type.
        FileUtils.makeDirRXForAll(notificationsDir);
        return new FileImpl(notificationsDir);
    }
}
