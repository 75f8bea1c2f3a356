/*
 * Minimal file abstraction that exposes only a name to shared code.
 */
package eu.ralravik.javalib.utils.filesystem;

public interface File {

    String getName();
}
