/*
 * Copies an input stream into the content behind a media store URI and opens the destination
 * through the resolver abstraction.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import android.content.Context;
import android.os.FileUtils;

import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSystemImpl implements FileSystem {

    private final MediaStoreContentResolver mediaStoreContentResolver;

    public FileSystemImpl(Context context, MediaStoreContentResolver mediaStoreContentResolver) {
        this.mediaStoreContentResolver = mediaStoreContentResolver;
    }

    @Override
    public void copy(InputStream source, String uri) throws IOException {
        // try-with-resources closes the destination even when the copy fails. The source stays
        // open for the caller.
        try (OutputStream destination = mediaStoreContentResolver.openOutputStream(uri)) {
            // This is android.os.FileUtils, not the app's own FileUtils class.
            FileUtils.copy(source, destination);
        }
    }
}
