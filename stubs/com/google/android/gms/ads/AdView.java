// Stand-in for AdMob's banner (an ad service, not rebuilt): a plain visible bar naming its unit; loadAd reports loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener = new AdListener() {};

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFF37474F);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        setText("Ad " + adUnitId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        post(listener::onAdLoaded);
    }

    public void pause() {
    }

    public void resume() {
    }
}
