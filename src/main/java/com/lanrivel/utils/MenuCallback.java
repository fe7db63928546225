/*
 * Callback that receives a clicked menu option as an untyped Object.
 */
package com.lanrivel.utils;

public interface MenuCallback {
    void onClick(Object option);
}
