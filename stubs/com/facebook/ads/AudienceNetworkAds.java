// Stand-in for the Audience Network SDK's entry point (an ad service, not rebuilt): nothing to start, no ad process.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
