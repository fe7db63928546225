/*
 * Stand-in for Fast Android Networking's com.androidnetworking.common.Priority (library not
 * served): the order in which queued requests are started, most urgent last.
 */
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
