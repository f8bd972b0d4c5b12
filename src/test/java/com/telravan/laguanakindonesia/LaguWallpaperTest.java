/*
 * Tests the song player screen, which is opened by an intent whose position extra selects the
 * song, counted from 0, so position 3 shows lagu4. Each song's length is forced to one second, so
 * the end of a song can be reached by advancing the looper. Internal state is read by reflection
 * on the mediaPlayer field and from the resource id each ImageView's drawable was created from.
 */
package com.telravan.laguanakindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaguWallpaperTest {

    @Before
    public void songsLastOneSecond() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Static state survives between tests in the same JVM, so without these resets one test's
     * picture, wallpaper flag or config file would leak into the next.
     */
    @After
    public void reset() {
        LaguWallpaper.currentImageName = "pic1.jpg";
        LiveWallpaperService.wallpaperRunning = false;
        System.clearProperty(FirebaseRemoteConfig.FILE_SETTING);
    }

    private static LaguWallpaper open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaguWallpaper.class).putExtra("position", position);
        return Robolectric.buildActivity(LaguWallpaper.class, intent).setup().get();
    }

    private static boolean playing(LaguWallpaper player) {
        // Reads the private field by its name, so renaming mediaPlayer in LaguWallpaper breaks
        // these tests at run time, not at compile time.
        return ReflectionHelpers.<MediaPlayer>getField(player, "mediaPlayer").isPlaying();
    }

    private static int image(LaguWallpaper player, int id) {
        // Robolectric's shadow records the resource id each drawable came from, which is how these
        // tests tell which picture or button icon is shown.
        return shadowOf(((ImageView) player.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chosenSongPlaysAndPlayPauseTogglesIt() {
        LaguWallpaper player = open(3);
        assertTrue(playing(player));
        assertEquals(R.drawable.lagu4, image(player, R.id.imgLirik));
        assertEquals(R.drawable.pause_btn, image(player, R.id.playpause));
        player.findViewById(R.id.playpause).performClick();
        assertFalse(playing(player));
        assertEquals(R.drawable.play_btn, image(player, R.id.playpause));
        player.findViewById(R.id.playpause).performClick();
        assertTrue(playing(player));
    }

    @Test
    public void nextAndPrevChangeTheSongWithAnInterstitialEveryFourthPress() {
        LaguWallpaper player = open(0);
        assertFalse(player.findViewById(R.id.prevBtn).isClickable());
        View next = player.findViewById(R.id.nextBtn);
        // Three presses move from position 0 to 3 (lagu4). The fourth press is held back while the
        // interstitial shows, so the picture stays lagu4 until the looper runs and the player
        // moves on to lagu5.
        for (int i = 0; i < 3; i++) next.performClick();
        assertEquals(R.drawable.lagu4, image(player, R.id.imgLirik));
        next.performClick();
        assertEquals(R.drawable.lagu4, image(player, R.id.imgLirik));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.lagu5, image(player, R.id.imgLirik));
        assertTrue(playing(player));
        player.findViewById(R.id.prevBtn).performClick();
        assertEquals(R.drawable.lagu4, image(player, R.id.imgLirik));
    }

    @Test
    public void lastSongDisablesNextAndItsEndWrapsToTheFirstSong() {
        // Position 26 plus one press reaches 27, the last song, which disables next; after one
        // second the song ends and playback wraps to lagu1, with next enabled and prev disabled
        // again.
        LaguWallpaper player = open(26);
        player.findViewById(R.id.nextBtn).performClick();
        assertFalse(player.findViewById(R.id.nextBtn).isClickable());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.drawable.lagu1, image(player, R.id.imgLirik));
        assertTrue(playing(player));
        assertTrue(player.findViewById(R.id.nextBtn).isClickable());
        assertFalse(player.findViewById(R.id.prevBtn).isClickable());
    }

    @Test
    public void nextAndPrevAdvanceWhenNoAdIsConfiguredOrLoaded() throws IOException {
        // Sets the prev3_ads remote-config key to none through SplashTest's helper, so prev moves
        // at once from position 1 back to 0 (lagu1).
        SplashTest.config("prev3_ads=none");
        LaguWallpaper player = open(1);
        player.findViewById(R.id.prevBtn).performClick();
        assertEquals(R.drawable.lagu1, image(player, R.id.imgLirik));
        assertTrue(playing(player));
        // An interstitial that has never loaded must not hold back the fourth press, so four
        // presses from position 0 reach position 4 (lagu5) without idling the looper.
        player.interstitialAd = new InterstitialAd(player);
        for (int i = 0; i < 4; i++) player.findViewById(R.id.nextBtn).performClick();
        assertEquals(R.drawable.lagu5, image(player, R.id.imgLirik));
        assertTrue(playing(player));
    }

    @Test
    public void missingBackgroundStillPlaysAndLeavingWhilePausedReleasesThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaguWallpaper.class).putExtra("position", 2);
        ActivityController<LaguWallpaper> controller = Robolectric.buildActivity(LaguWallpaper.class, intent);
        // The name is changed through the controller before setup() runs onCreate, so song 2
        // starts with a picture that does not exist and must still play.
        controller.get().playlistState.songPicNames[2] = "missing.jpg";
        LaguWallpaper player = controller.setup().get();
        assertTrue(playing(player));
        player.findViewById(R.id.playpause).performClick();
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
        // After pausing, driving the activity through pause, stop and destroy must leave the
        // player released, which Robolectric reports as State.END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void lyricsButtonHidesAndShowsTheLyrics() {
        LaguWallpaper player = open(0);
        player.findViewById(R.id.lirikBtn).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.imgLirik).getVisibility());
        assertEquals(R.drawable.lirikon, image(player, R.id.lirikBtn));
        player.findViewById(R.id.lirikBtn).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.imgLirik).getVisibility());
        assertEquals(R.drawable.lirikoff, image(player, R.id.lirikBtn));
    }

    @Test
    public void wallpaperButtonOpensThePickerOrConfirmsWhenTheWallpaperRuns() {
        LaguWallpaper player = open(13);
        // The wallpaper button stores the song's picture name in the static currentImageName; for
        // song 13 that name is pic2.jpg.
        player.findViewById(R.id.wallBtn).performClick();
        assertEquals("pic2.jpg", LaguWallpaper.currentImageName);
        Intent picker = shadowOf(player).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        assertEquals(new ComponentName(player, LiveWallpaperService.class),
                picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

        // Once the service is set up it reports itself as running, so the second press opens no
        // picker and instead shows a confirmation toast after a delay that 1600 ms covers.
        Robolectric.setupService(LiveWallpaperService.class);
        player.findViewById(R.id.wallBtn).performClick();
        assertNull(shadowOf(player).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals("Wallpaper berhasil dipasang", ShadowToast.getTextOfLatestToast());
    }
}
