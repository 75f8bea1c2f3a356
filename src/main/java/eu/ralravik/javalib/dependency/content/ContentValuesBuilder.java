/*
 * Fluent builder for column-to-value maps that keeps insertion order.
 */
package eu.ralravik.javalib.dependency.content;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentValuesBuilder {

    private final Map<String, String> values = new LinkedHashMap<>();

    public ContentValuesBuilder put(String column, String value) {
        values.put(column, value);
        return this;
    }

    public Map<String, String> build() {
        // Returns a copy, so later puts on this builder leave maps already built unchanged.
        return new LinkedHashMap<>(values);
    }
}
