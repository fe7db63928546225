/*
 * Stand-in for Airship's com.urbanairship.actions.DeepLinkListener (push service, not served, not
 * rebuilt): handles a deep link; returns true when it did.
 */
package com.urbanairship.actions;

public interface DeepLinkListener {

    boolean onDeepLink(String deepLink);
}
