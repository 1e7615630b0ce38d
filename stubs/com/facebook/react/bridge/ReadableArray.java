// Stand-in for React Native.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * This is an ArrayList here; the library's ReadableArray is an interface.
 */
public class ReadableArray extends ArrayList<Object> {
    public String getString(int index) {
        return (String) get(index);
    }
}
