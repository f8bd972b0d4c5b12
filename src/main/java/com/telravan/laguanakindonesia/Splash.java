/*
 * Shows a splash screen with a spinning image while it prepares Firebase Remote Config and the ad
 * SDKs, then moves on to MainLaguAnak. The config instance is kept in a static field and given XML
 * defaults. A fetch is then started whose results are activated only if it succeeds, so reads made
 * during onCreate see defaults or values activated before. The "init_sdk" key picks which ad SDK
 * initialiser runs. Each onResume either schedules the launch after 2500 ms or, when the
 * "isSplashEnabled" preference is false, launches at once.
 */
package com.telravan.laguanakindonesia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class Splash extends Activity {

    ImageView splashImage;
    TextView titleText, presentedText, brandText;
    private Typeface typeface ;
    private final int delayMillis = 2500;
    private final Handler launchHandler = new Handler();
    /**
     * Public and static, so code outside this activity can read the instance set in
     * setupRemoteConfig; it is null until that runs.
     */
    public static FirebaseRemoteConfig remoteConfig;
    public void initAudienceNetwork()
    {
        AudienceNetworkAds.initialize(this);
        if (AudienceNetworkAds.isInAdsProcess(this)) {
        }
    }
    public void initSdkByConfig(String[] adunitpack) {

        // "init_fb" initialises Audience Network and "init_admob" calls initAdmob; any other value
        // only prints "no match".
        String config_initsdk = remoteConfig.getString("init_sdk");

        switch(config_initsdk) {
            case "init_fb":
                initAudienceNetwork();
                break;
            case "init_admob":
                initAdmob();
                break;
            default:
                System.out.println("no match");
        }
    }
    public void initAdmob(){

    }
    public void setupRemoteConfig()
    {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configsettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        remoteConfig.setConfigSettings(configsettings);
        // getString returns these defaults until a fetched set is activated.
        remoteConfig.setDefaults(R.xml.default_value);
    }
    public void fetchRemoteConfig(){
        // A cache expiration of 0 asks for fresh values instead of cached ones; activateFetched
        // runs only on success, and a failure is just logged, leaving the current values in use.
        remoteConfig.fetch(0)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("RemoteConfigFragment", "onComplete Succeeded");
                            remoteConfig.activateFetched();


                        } else {
                            Log.d("RemoteConfigFragment", "onComplete failed");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.d("RemoteConfigFragment", "onFailure : " + e.getMessage());
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        setupRemoteConfig();
        fetchRemoteConfig();
        // The fetch above is asynchronous, so the app id here and the "init_sdk" value read next
        // come from defaults or previously activated values.
        MobileAds.initialize(this,remoteConfig.getString("admob_appid"));
        initSdkByConfig(null);

        titleText = findViewById(R.id.textlagu);
        presentedText = findViewById(R.id.persembahan);
        brandText = findViewById(R.id.bayan);
        splashImage = findViewById(R.id.splash_image);
        typeface = Typeface.createFromAsset(getAssets(), "wizzta.ttf");
        titleText.setTypeface(typeface, Typeface.BOLD);
        presentedText.setTypeface(typeface, Typeface.BOLD);
        brandText.setTypeface(typeface, Typeface.BOLD);
        // Pivots at the image's centre (0.5 of its own width and height); with the linear
        // interpolator it turns at a constant 360 degrees per 3000 ms, without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3 * 1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        splashImage.startAnimation(rotateAnimation);

    }
    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        boolean animationEnabled = pref.getBoolean("isSplashEnabled", true);// true: default show spalsh

        if (animationEnabled) {
            // Each onResume posts a delayed launch after 2500 ms, and onPause cancels it. Finishing
            // before starting keeps Splash out of the back stack.
            launchHandler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    Splash.this.finish();
                    Intent mainIntent = new Intent(Splash.this, MainLaguAnak.class);
                    Splash.this.startActivity(mainIntent);
                }
            }, delayMillis);
        }else {
            // With the splash disabled, the screen leaves at once, in the same finish-then-start
            // order as the delayed path.
            finish();
            Intent mainIntent = new Intent(Splash.this, MainLaguAnak.class);
            Splash.this.startActivity(mainIntent);
        }
    }

    @Override
    protected void onPause() {
        // Null removes every pending callback on this handler, so leaving before the 2500 ms pass
        // cancels the launch; the next onResume posts it again.
        launchHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }
}
