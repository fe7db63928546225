/*
 * Stand-in for Airship's com.urbanairship.push.PushManager (push service, not served, not rebuilt):
 * keeps the user's notification choice; no push channel is registered.
 */
package com.urbanairship.push;

public class PushManager {

    private boolean userNotificationsEnabled;

    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        this.userNotificationsEnabled = enabled;
    }
}
