/*
 * Stand-in for Airship's com.urbanairship.contacts.Contact (push service, not served, not rebuilt):
 * naming the user and resetting it reach no server, so both do nothing.
 */
package com.urbanairship.contacts;

public class Contact {

    public void identify(String namedUserId) {
    }

    public void reset() {
    }
}
