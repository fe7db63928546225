/*
 * Stand-in for OneTrust's consent SDK class
 * com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK (not served by any reachable
 * registry; a consent service, not rebuilt). No consent banner or server exists here, so no consent
 * was ever given: every group reads as not consented (0), which keeps the analytics and push
 * features the app guards with it switched off.
 */
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

public class OTPublishersHeadlessSDK {

    public OTPublishersHeadlessSDK(Context context) {
    }

    public int getConsentStatusForGroupId(String groupId) {
        return 0;
    }
}
