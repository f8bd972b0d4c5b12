/*
 * Plays one song from a bundled playlist with its cover image and an animated Ken Burns
 * background, lets the user step forward or back through the list, and can pass the current
 * picture name on to the live wallpaper. onCreate reads the starting index from the launching
 * intent, builds the first player and wires the five buttons to onClick. Next and previous presses
 * release the current player, then pass through a remote-config choice of ad network and a shared
 * press counter before showNextImage or showPrevImage builds a new player. When a track finishes,
 * playNextAudio wraps to the following track and reuses the player. songIndex, songCount and
 * mediaPlayer are shared by all these paths and must stay consistent with the playlist arrays.
 */
package com.telravan.laguanakindonesia;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

/**
 * remoteConfig, interstitialAd, fbInterstitial, showBanner and loadInterstitial are not declared
 * here, so they come from AdActivity or its supertypes.
 */
public class LaguWallpaper extends AdActivity implements View.OnClickListener {

    ImageView playPauseButton;
    ImageView nextButton;
    ImageView prevButton;
    ImageView wallpaperButton;
    ImageView lirikButton;
    Runnable pendingRunnable;
    Handler playbackHandler;

    ImageView lirikImageView;
    private MediaPlayer mediaPlayer;
    Context appContext;
    /**
     * Index into the playlist arrays. It is set from the intent extra and moved by next, previous
     * and track completion, and it can briefly leave 0..songCount-1 inside showNextImage or
     * showPrevImage, which then skip playback.
     */
    int songIndex;
    private static final String logTag = null;
    private AdView adView;
    /**
     * When true, playNextAudio changes only the audio and leaves the cover and background as they
     * are.
     */
    boolean imageLocked = false;
    /**
     * songRawIds, songCoverIds and songPicNames are read at the same songIndex. songCount comes
     * from songRawIds.length, so the other two arrays must be at least as long.
     */
    SongAssets playlistState = new SongAssets();

    /**
     * Stays zero until onCreate sets it; the modulo in playNextAudio needs it nonzero.
     */
    private int songCount = 0;
    KenBurnsView kenBurnsBackground;
    /**
     * Static, and holds pic1.jpg until the wallpaper button copies the current song's picture name
     * into it.
     */
    public static String currentImageName = "pic1.jpg";

    /**
     * Shared by next and previous and by both ad networks. Two next presses and one previous press
     * leave it at 3, so the following press of either button takes the ad path.
     */
    int adCounter = 0;
    /**
     * The remote config value picks the ad network. Any other value prints and changes the song
     * with no ad.
     */
    private void showNextAdFromConfig(String[] placement) {
        String choose = remoteConfig.getString("next3_ads");
        switch (choose){
            case "next3_admob":
                showAdmobNextAd();
                break;
            case "next3_fb":
                showFbNextAd();
                break;
            default:
                System.out.println("no match");
                showNextImage();
        }
    }

    /**
     * Mirrors showNextAdFromConfig for the previous button, reading key prev3_ads.
     */
    private void showPrevAdFromConfig(String[] placement) {
        String choose = remoteConfig.getString("prev3_ads");
        switch (choose){
            case "prev3_admob":
                showAdmobPrevAd();
                break;
            case "prev3_fb":
                showFbPrevAd();
                break;
            default:
                System.out.println("no match");
                showPrevImage();
        }
    }

    /**
     * Every fourth press takes the ad path: presses 1 to 3 raise adCounter to 3 and advance at
     * once, and press 4 resets it to 0. After the ad closes, the next ad is requested and the song
     * advances; with no ad loaded, the song advances at once.
     */
    private void showAdmobNextAd() {
        if ( adCounter==3) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // The listener is attached after show() and replaces any earlier one. On close it
                // requests a fresh ad so one can be loaded by the next fourth press.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest);
                        showNextImage();
                    }
                });
            } else {
                showNextImage();
            }
            // Reset whether or not an ad was actually shown.
            adCounter=0;
        }
    else {
            adCounter++;
            showNextImage();
    }
    }

    /**
     * Mirror of showAdmobNextAd that steps back with showPrevImage.
     */
    private void showAdmobPrevAd() {
        if ( adCounter==3) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest);
                        showPrevImage();
                    }
                });
            } else {
                showPrevImage();
            }
            adCounter=0;
        }
        else {
            adCounter++;
            showPrevImage();
        }
    }

    private void showNextImage() {
        // Incremented before the range check. At the last song this leaves songIndex equal to
        // songCount, and no player is created.
        songIndex++;
        updateNextButton();
        updatePrevButton();

        if (songIndex >= 0 && songIndex < songCount) {
            lirikImageView.setImageResource(playlistState.songCoverIds[songIndex]);
            loadBackgroundImage();

            // MediaPlayer.create returns a prepared player, so start can follow directly. The
            // previous player must already be released by the caller, as onClick does through
            // stopAudio.
            mediaPlayer = MediaPlayer.create(this, playlistState.songRawIds[songIndex]);
            mediaPlayer.start();

            // Completion chains to playNextAudio, which wraps past the end instead of stopping.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playNextAudio();
                }
            });
        }
    }

    private void showPrevImage() {
        // At the first song this gives -1, and the range check below then skips playback.
        songIndex--;
        updateNextButton();
        updatePrevButton();

        if (songIndex >= 0 && songIndex < songCount) {
            lirikImageView.setImageResource(playlistState.songCoverIds[songIndex]);
            loadBackgroundImage();

            mediaPlayer = MediaPlayer.create(this, playlistState.songRawIds[songIndex]);
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playNextAudio();
                }
            });
        }
    }

    private void updateNextButton() {
        // Example: songCount 10 and songIndex 9 dim next to half opacity and turn off clicks. Any
        // other index, including one out of range, restores it.
        if (songIndex == songCount - 1) {
            nextButton.setAlpha(0.5f);
            nextButton.setClickable(false);
        } else {
            nextButton.setAlpha(1f);
            nextButton.setClickable(true);
        }
    }

    private void updatePrevButton() {
        // Index 0 is the only case that disables previous; -1 re-enables it.
        if (songIndex == 0) {
            prevButton.setAlpha(0.5f);
            prevButton.setClickable(false);
        } else {
            prevButton.setAlpha(1f);
            prevButton.setClickable(true);
        }
    }

    private void loadBackgroundImage() {

        // The view is looked up again on each call. The picture is an asset whose name is
        // songPicNames[songIndex].
        kenBurnsBackground = findViewById(R.id.kbbackground);
        AssetManager assets = getAssets();

        try {
            InputStream open = assets.open(playlistState.songPicNames[songIndex]);
            Drawable drawable = Drawable.createFromStream(open, null);
            // The stream is closed once decoded, before the drawable is handed to the view.
            open.close();

            kenBurnsBackground.setImageDrawable(drawable);
        } catch (IOException e) {
            // On a read failure the previous background stays and the listener below is not
            // attached.
            return;
        }

        kenBurnsBackground.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(com.flaviofaria.kenburnsview.Transition transition) {

            }
            @Override
            public void onTransitionEnd(com.flaviofaria.kenburnsview.Transition transition) {

            }
        });
    }

    private void stopAudio() {
        // Stop and release the current player
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the field makes a second call do nothing.
            mediaPlayer = null;
        }
    }


    public void showFbNextAd(){

        // On the ad turn a new Facebook interstitial is built with the unit id from remote config.
        // It is shown as soon as it loads, and the song changes only when it is dismissed or fails
        // to load.
        if (adCounter==3) {
            String UNIT_ID_INTERSTITIAL = remoteConfig.getString("inter_unit_fb");
            fbInterstitial = new InterstitialAd(this, UNIT_ID_INTERSTITIAL);
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    showNextImage();
                }

                @Override
                public void onError (Ad ad, AdError adError){
                    showNextImage();
                }

                @Override
                public void onAdLoaded (Ad ad){
                    //Ad loaded
                    fbInterstitial.show();
                }

                @Override
                public void onAdClicked (Ad ad){

                }

                @Override
                public void onLoggingImpression (Ad ad){

                }
            });
            fbInterstitial.loadAd();
            // Reset right after the load request, before the ad has loaded or been shown.
            adCounter = 0;


        }
        else {
            adCounter++;
            showNextImage();


        }
    }


    public void openLiveWallpaperPicker(Activity activity, String packageName, String className)
    {
        ComponentName component = new ComponentName(packageName, className);

        Intent intent;

        // Below Jelly Bean the generic chooser opens with nothing preselected. From Jelly Bean on,
        // the component extra preselects the given service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            intent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
        }
        else
        {
            intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", component);
        }
        try
        {
            // Any failure to start the activity, such as no app handling the action, is swallowed,
            // so the press just does nothing.
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Mirror of showFbNextAd that steps back with showPrevImage once the ad is dismissed or fails.
     */
    public void showFbPrevAd(){

        if (adCounter==3) {
            String UNIT_ID_INTERSTITIAL = remoteConfig.getString("inter_unit_fb");
            fbInterstitial = new InterstitialAd(this, UNIT_ID_INTERSTITIAL);
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    showPrevImage();
                }

                @Override
                public void onError (Ad ad, AdError adError){
                    showPrevImage();
                }

                @Override
                public void onAdLoaded (Ad ad){
                    //Ad loaded
                    fbInterstitial.show();
                }

                @Override
                public void onAdClicked (Ad ad){

                }

                @Override
                public void onLoggingImpression (Ad ad){

                }
            });
            fbInterstitial.loadAd();
            adCounter = 0;

        }
        else {
            adCounter++;
            showPrevImage();
        }
    }

    /**
     * Wraps past the last track; for example, songCount 10 and index 9 give 0. songCount must be
     * nonzero. The existing player is reset and reused rather than replaced.
     */
    public void playNextAudio() {
        songIndex = (songIndex + 1) % songCount;
        updateNextButton();
        updatePrevButton();

        // Raw resources sit inside the package file, so the descriptor comes with a start offset
        // and declared length that setDataSource must use.
        AssetFileDescriptor assetFileDescriptor = appContext.getResources().openRawResourceFd(playlistState.songRawIds[songIndex]);

        try {
            // reset returns the player to the idle state so a new source can be set.
            // setDataSource, prepare and start must run in this order.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getDeclaredLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
            assetFileDescriptor.close();
        } catch (IllegalArgumentException e) {
            // Failures are only logged. The index and buttons have already moved, and the cover
            // below still updates.
            Log.e(logTag, "Unable to play audio queue do to exception: " + e.getMessage(), e);
        } catch (IllegalStateException e) {
            Log.e(logTag, "Unable to play audio queue do to exception: " + e.getMessage(), e);
        } catch (IOException e) {
            Log.e(logTag, "Unable to play audio queue do to exception: " + e.getMessage(), e);
        }

        if (!imageLocked) {
            lirikImageView.setImageResource(playlistState.songCoverIds[songIndex]);
            loadBackgroundImage();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        playbackHandler.removeCallbacks(pendingRunnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playpause:
                // The icon shows the action now available: play while paused, pause while playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playPauseButton.setImageResource(R.drawable.play_btn);
                } else {
                    mediaPlayer.start();
                    playPauseButton.setImageResource(R.drawable.pause_btn);
                }
                break;

            case R.id.nextBtn:
                // The current player is released before the ad decision, so no audio plays while
                // an interstitial is up.
                stopAudio();
                showNextAdFromConfig(null);
                break;

            case R.id.prevBtn:
                stopAudio();
                showPrevAdFromConfig(null);
                break;

            case R.id.wallBtn:
                // Recorded before the branch, so the name is updated even when the wallpaper is
                // already running.
                currentImageName = playlistState.songPicNames[songIndex];
                // The flag is set while LiveWallpaperService exists. In that case only a
                // confirmation toast appears, 1600 ms later.
                if (LiveWallpaperService.wallpaperRunning) {
                    toastHandler.sendEmptyMessageDelayed(0, 1600);
                } else {
                    // ComponentName needs the full class name, so this relies on the application
                    // id matching the Java package that holds LiveWallpaperService.
                    openLiveWallpaperPicker(LaguWallpaper.this, getPackageName(), (getPackageName() + ".LiveWallpaperService"));
                }

                break;
            case R.id.lirikBtn:
                // The cover image and the button icon switch together between the lirikon and
                // lirikoff states.
                if (lirikImageView.getVisibility() == View.VISIBLE) {
                    lirikImageView.setVisibility(View.GONE);
                    lirikButton.setImageResource(R.drawable.lirikon);
                } else {
                    lirikImageView.setVisibility(View.VISIBLE);
                    lirikButton.setImageResource(R.drawable.lirikoff);
                }
                break;
        }
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there. The
     * message content is ignored.
     */
    Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast toast = Toast.makeText(LaguWallpaper.this, (getString(R.string.wallberhasil)), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    };

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle icicle) {
        // Window features must be requested before any content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(icicle);
        setContentView(R.layout.lirikwallpaper);
        initRemoteConfig();
        fetchRemoteConfig();

        appContext = getApplicationContext();

        lirikImageView = findViewById(R.id.imgLirik);
        playPauseButton = findViewById(R.id.playpause);
        nextButton = findViewById(R.id.nextBtn);
        prevButton = findViewById(R.id.prevBtn);
        wallpaperButton = findViewById(R.id.wallBtn);
        lirikButton = findViewById(R.id.lirikBtn);

        playPauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);
        lirikButton.setOnClickListener(this);

        Bundle b = getIntent().getExtras();
        // The launching intent must carry extras. A missing position key gives 0, but missing
        // extras leave b null.
        songIndex = b.getInt("position");

        lirikImageView.setImageResource(playlistState.songCoverIds[songIndex]);

        // Set before the button updates below, which compare songIndex against it.
        songCount = playlistState.songRawIds.length;
        updateNextButton();
        updatePrevButton();

        kenBurnsBackground = findViewById(R.id.kbbackground);
        AssetManager assets = getAssets();

        try {
            InputStream open = assets.open(playlistState.songPicNames[songIndex]);
            Drawable drawable = Drawable.createFromStream(open, null);
            open.close();

            kenBurnsBackground.setImageDrawable(drawable);
        } catch (IOException e) {
            // An unreadable background leaves the view empty; the handler, player and ads are
            // still set up.
        }

        kenBurnsBackground.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(com.flaviofaria.kenburnsview.Transition transition) {               }
            @Override
            public void onTransitionEnd(com.flaviofaria.kenburnsview.Transition transition) {            }
        });

        // This handler is used only to remove pendingRunnable in onBackPressed, onResume and
        // onDestroy.
        playbackHandler = new Handler();

        mediaPlayer = MediaPlayer.create(getApplicationContext(), playlistState.songRawIds[songIndex]);

        // A newly created player is not yet playing, so this branch starts playback and shows the
        // pause icon.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            playPauseButton.setImageResource(R.drawable.pause_btn);
        } else {
            mediaPlayer.pause();
            playPauseButton.setImageResource(R.drawable.play_btn);
        }

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNextAudio();
            }
        });

            // Ads are requested only after playback has started.
            showBanner(null);
            loadInterstitial(null);
    }

    @Override
    protected void onDestroy() {
        playbackHandler.removeCallbacks(pendingRunnable);

        // stop is called only while playing; reset and release then free the player, and nulling
        // the field keeps it from being touched again.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused while the activity is in the background and resumed in
            // onResume.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        playbackHandler.removeCallbacks(pendingRunnable);

        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
