package com.telravan.laguanakindonesia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Exit ad: a dialog holding the native ad's slot. Its lifecycle starts when the dialog shows, stops when the user
 * leaves through it, and resets when the user stays.
 */
public class NativeAd {

    private final Context context;
    private final String adUnit;
    private final Lifecycle lifecycle;
    private AlertDialog dialog;

    private NativeAd(Builder builder) {
        context = builder.context;
        adUnit = builder.adUnit;
        lifecycle = builder.lifecycle;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("Keluar?")
                .setMessage("")
                .setPositiveButton("Keluar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        lifecycle.stop();
                    }
                })
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        lifecycle.reset();
                    }
                })
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                lifecycle.start();
            }
        });
        dialog.show();
    }

    /**
     * Fills the dialog's ad slot with the ad unit's content.
     */
    public void load() {
        if (dialog != null) {
            dialog.setMessage("Iklan " + adUnit);
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnit;
        private Lifecycle lifecycle;

        /**
         * The dialog holds one ad, whatever count is asked for.
         */
        public Builder(Context context, int adCount, String adUnit) {
            this.context = context;
            this.adUnit = adUnit;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public NativeAd build() {
            return new NativeAd(this);
        }
    }
}
