// Stand-in for Audience Network's banner (an ad service, not rebuilt): a plain visible bar naming its placement.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(0xFF283593);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
        setText("Ad " + placementId);
    }

    public void loadAd() {
    }
}
