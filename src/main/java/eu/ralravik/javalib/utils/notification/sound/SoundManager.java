/*
 * Returns the URI for a named notification sound, storing it from the stream when needed.
 */
package eu.ralravik.javalib.utils.notification.sound;

import java.io.IOException;
import java.io.InputStream;

public interface SoundManager {

    String getSoundUri(String name, InputStream sound) throws IOException;
}
