/*
 * Adapts plain string maps and URI strings to Android's ContentResolver. insert copies the map
 * into ContentValues, creates a row in the external audio collection and returns that row's URI as
 * text. openOutputStream parses the text back so the row's content can be written.
 */
package eu.ralravik.RalraVik_cz.dependency.content.resolver;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import eu.ralravik.RalraVik_cz.dependency.content.StorageHelper;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class MediaStoreContentResolverImpl implements MediaStoreContentResolver {

    private final Context context;
    private final StorageHelper storageHelper;

    public MediaStoreContentResolverImpl(Context context, FileUtils fileUtils, StorageHelper storageHelper) {
        this.context = context;
        this.storageHelper = storageHelper;
    }

    @Override
    public String insert(Map<String, String> values) {
        ContentValues contentValues = new ContentValues();
        // Every value is stored as a string, in the map's iteration order.
        for (Map.Entry<String, String> value : values.entrySet()) {
            contentValues.put(value.getKey(), value.getValue());
        }
        return context.getContentResolver().insert(storageHelper.getAudioCollection(), contentValues).toString();
    }

    @Override
    public OutputStream openOutputStream(String uri) throws IOException {
        // Uri.parse reads the string that insert produced from Uri.toString, so the two methods
        // round-trip.
        return context.getContentResolver().openOutputStream(Uri.parse(uri));
    }
}
