// Stand-in for React Native.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code);
}
