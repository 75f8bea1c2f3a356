package eu.ralravik.javalib.dependency.content.value;

/**
 * Names of the media store's columns.
 */
public interface Media {

    /**
     * Each getter returns a column name, not a value.
     */
    String getRelativePath();

    String getDisplayName();

    String getIsNotification();
}
