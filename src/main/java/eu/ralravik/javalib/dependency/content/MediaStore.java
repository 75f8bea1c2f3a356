/*
 * Abstraction that produces the column values for inserting a notification sound, keyed by Media
 * column names.
 */
package eu.ralravik.javalib.dependency.content;

import eu.ralravik.javalib.dependency.content.value.Media;

import java.util.Map;

public interface MediaStore {

    Map<String, String> getNotificationSoundValues(Media media, String relativePath, String displayName);
}
