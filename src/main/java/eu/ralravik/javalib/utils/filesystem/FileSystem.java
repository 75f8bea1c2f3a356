/*
 * Abstraction for copying a stream into content addressed by a URI string.
 */
package eu.ralravik.javalib.utils.filesystem;

import java.io.IOException;
import java.io.InputStream;

public interface FileSystem {

    void copy(InputStream source, String uri) throws IOException;
}
