// Stand-in for the AdMob SDK's entry point (an ad service, not rebuilt): there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
