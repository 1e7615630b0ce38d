// Stand-in for React Native.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * This is a HashMap here; the library's ReadableMap is an interface.
 */
public class ReadableMap extends HashMap<String, Object> {
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(this);
    }

    public String getString(String name) {
        return (String) get(name);
    }

    public double getDouble(String name) {
        return ((Number) get(name)).doubleValue();
    }
}
