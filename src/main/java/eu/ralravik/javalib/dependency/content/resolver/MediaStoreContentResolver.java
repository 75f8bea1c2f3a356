/*
 * Resolver abstraction in plain types. The URI string returned by insert is what openOutputStream
 * takes in order to write content.
 */
package eu.ralravik.javalib.dependency.content.resolver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public interface MediaStoreContentResolver {

    String insert(Map<String, String> values);

    OutputStream openOutputStream(String uri) throws IOException;
}
