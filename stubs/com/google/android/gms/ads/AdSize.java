// Stand-in for AdMob's AdSize (an ad service, not rebuilt): a banner height in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
