/*
 * Activity base that chooses an ad network for banners and interstitials from values in a shared
 * FirebaseRemoteConfig, then builds and loads the matching AdMob or Facebook ad. initRemoteConfig
 * must run before every other method, because each of them reads the static remoteConfig, which
 * stays null until then. fetchRemoteConfig fetches fresh values and activates them on success;
 * calls made before activation read the defaults from R.xml.default_value. Banners are added to
 * the RelativeLayout with id iklan_banner, so the layout in use must contain that view.
 */
package com.telravan.laguanakindonesia;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class AdActivity extends Activity{

    private final String tag = AdActivity.class.getSimpleName();
    /**
     * Static, so one configuration instance is shared by every AdActivity and read through
     * AdActivity.remoteConfig.
     */
    public static FirebaseRemoteConfig remoteConfig;
    public InterstitialAd interstitialAd;
    public AdView adMobBanner;
    public com.facebook.ads.AdView fbBanner;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public int currentIndex = 0 ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showBanner(String[] adId){

        // Only the values banner_admob and banner_fb load a banner; any other value, including an
        // unset key, prints "no match" and shows nothing.
        String banner_status = remoteConfig.getString("banner_network");
        switch (banner_status) {
            case "banner_admob":
                loadAdMobBanner();
                break;
            case "banner_fb":
                loadFbBanner();
                break;
            default:
                System.out.println("no match");
                break;
        }
    };

    public void loadInterstitial(String[] loadInter){
        String loadInterstitial = remoteConfig.getString("loadinter_network");
        // Only the loadinter_admob value starts an interstitial load here.
        switch (loadInterstitial){
            case "loadinter_admob":
                loadAdMobInterstitial();
                break;

            case "loadinter_fb":
                break;

            default:
                System.out.println("no match");
                break;
        }
    };

    public void loadAdMobBanner(){
        getLayoutInflater();
        // findViewById returns null when the current layout has no iklan_banner view, and addView
        // below then throws.
        RelativeLayout adMobRelativeLayout = findViewById(R.id.iklan_banner);
        String adUnit = remoteConfig.getString("banner_unit");
        adMobBanner = new AdView(this);
        // SMART_BANNER lets the SDK size the banner to the screen width.
        adMobBanner.setAdSize(AdSize.SMART_BANNER);
        adMobBanner.setAdUnitId(adUnit);
        adMobBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }


        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Inserted at index 0, so the banner is drawn before, and beneath, the layout's other
        // children.
        adMobRelativeLayout.addView(adMobBanner, 0);
        adMobBanner.loadAd(adRequest);
    }

    public void loadFbBanner(){
        String fbUnit = AdActivity.remoteConfig.getString("banner_unit_fb");
        getLayoutInflater();
        RelativeLayout fbRelativeLayout = findViewById(R.id.iklan_banner);
        // The Facebook unit comes from a separate key, banner_unit_fb, and the banner has a fixed
        // 50dp height.
        fbBanner = new com.facebook.ads.AdView(this, fbUnit, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Appended after the existing children, unlike the AdMob banner, which goes first.
        fbRelativeLayout.addView(fbBanner);
        fbBanner.loadAd();
    }


    /**
     * Starts loading only; the ad is kept in interstitialAd so other code can show it once it has
     * loaded.
     */
    public void loadAdMobInterstitial(){
        String interstitialUnit = remoteConfig.getString("inter_unit");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialUnit);
        AdRequest interstitialRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(interstitialRequest);

    }

    public void initRemoteConfig(){

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        remoteConfig.setConfigSettings(remoteConfigSettings);
        // These XML defaults answer getString until fetched values are activated.
        remoteConfig.setDefaults(R.xml.default_value);

    }

    public void fetchRemoteConfig(){
        // A cache expiration of 0 seconds means each call asks the server for values instead of
        // reusing cached ones.
        remoteConfig.fetch(0L)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if(task.isSuccessful()) {
                            Log.d("RemoteConfigFragment", "onComplete Succeeded");
                            // Fetched values stay pending until activateFetched, so without this
                            // call getString keeps returning the old values.
                            AdActivity.remoteConfig.activateFetched();
                        }
                        else
                            Log.d("RemoteConfigFragment", "onComplete failed");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the Task calls both listeners, so the complete listener's
                        // failed branch logs as well.
                        Log.d("RemoteConfigFragment", "onFailure : " + e.getMessage());
                    }
                });

    }

}
