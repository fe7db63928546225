/*
 * A single-method callback that hands one typed result back.
 */
package com.lanrivel.utils;

/**
 * Hands one result back to the caller.
 */
public interface SimpleCallback<T> {
    void onReturn(T result);
}
