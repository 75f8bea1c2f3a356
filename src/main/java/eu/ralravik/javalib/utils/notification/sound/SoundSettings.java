/*
 * Name-to-URI store for sounds. Callers treat null from getSoundUri as nothing stored yet.
 */
package eu.ralravik.javalib.utils.notification.sound;

public interface SoundSettings {

    String getSoundUri(String name);

    void setSoundUri(String name, String uri);
}
