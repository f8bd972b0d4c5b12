/*
 * Tests the song grid screen: its contents, the tap counter that puts an interstitial before every
 * fourth song, the share, store and more buttons, the choice of ad networks by remote config, and
 * the exit dialog. Config values are set through SplashTest.config and cleared after each test by
 * SplashTest's clearConfig, so one test's networks don't reach the next.
 */
package com.telravan.laguanakindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainLaguAnakTest {

    @After
    public void clearConfig() {
        new SplashTest().clearConfig();
    }

    private static MainLaguAnak open() {
        return Robolectric.buildActivity(MainLaguAnak.class).setup().get();
    }

    /**
     * Passes a null view and uses the position as both position and id, so the grid's item click
     * listener runs without any row being laid out.
     */
    private static void tap(MainLaguAnak main, int position) {
        ((GridView) main.findViewById(R.id.gridView)).performItemClick(null, position, position);
    }

    @Test
    public void gridShowsTheSongsWithTitlesAndIcons() {
        GridView grid = open().findViewById(R.id.gridView);
        // The grid holds 28 songs; the last one, index 27, must be Naik Delman and show an icon.
        assertEquals(28, grid.getCount());
        View row = grid.getAdapter().getView(27, null, grid);
        assertEquals("Naik Delman", ((TextView) row.findViewById(R.id.grid_text)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.grid_image)).getDrawable());
    }

    @Test
    public void tapOpensTheSongAndEveryFourthTapShowsTheAdmobInterstitialFirst() {
        MainLaguAnak main = open();
        // The counter counts taps, not distinct songs: three taps on position 5 each start the
        // song at once, and the fourth tap, on 6, is held until the looper runs and only then
        // opens position 6.
        for (int i = 0; i < 3; i++) {
            tap(main, 5);
            Intent song = shadowOf(main).getNextStartedActivity();
            assertEquals(LaguWallpaper.class.getName(), song.getComponent().getClassName());
            assertEquals(5, song.getIntExtra("position", -1));
        }
        tap(main, 6);
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(6, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void fourthTapWithTheFacebookNetworkOpensTheSongAfterItsAd() throws IOException {
        // With the Facebook interstitial chosen, the pattern is the same: four taps yield three
        // songs at once, and the fourth only after the looper runs.
        SplashTest.config("klik3_ads=klik3_fb");
        MainLaguAnak main = open();
        for (int i = 0; i < 4; i++) tap(main, 1);
        for (int i = 0; i < 3; i++) assertNotNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareStorePageAndMoreOpenTheirScreens() {
        MainLaguAnak main = open();
        main.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Lagu Anak Anak https://play.google.com/store/apps/details?id=com.telravan.laguanakindonesia",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Passing the grid view itself to onClick is expected to open the store page URL.
        main.onClick(main.findViewById(R.id.gridView));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.telravan.laguanakindonesia"),
                shadowOf(main).getNextStartedActivity().getData());
        main.findViewById(R.id.more).performClick();
        assertEquals(MoreApps.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // More opens MoreApps and finishes this activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void remoteConfigPicksTheWebviewBannerAndInterstitialNetworks() throws IOException {
        MainLaguAnak main = open();
        // With the default config, the webview ad is hidden, the banner is an AdMob AdView and an
        // AdMob interstitial exists; with the Facebook keys below, the banner becomes a Facebook
        // AdView and interstitialAd stays null.
        assertEquals(View.GONE, main.findViewById(R.id.webview_ads).getVisibility());
        assertTrue(((ViewGroup) main.findViewById(R.id.iklan_banner)).getChildAt(0)
                instanceof com.google.android.gms.ads.AdView);
        assertNotNull(main.interstitialAd);

        SplashTest.config("webview_id=show", "webview_url=file:///android_asset/pic1.jpg",
                "banner_network=banner_fb", "loadinter_network=loadinter_fb");
        // A new instance is opened because the networks shown here differ only after the config
        // has been changed before creation.
        main = open();
        assertEquals(View.VISIBLE, main.findViewById(R.id.webview_ads).getVisibility());
        assertEquals("file:///android_asset/pic1.jpg",
                shadowOf((WebView) main.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertTrue(((ViewGroup) main.findViewById(R.id.iklan_banner)).getChildAt(0)
                instanceof com.facebook.ads.AdView);
        assertNull(main.interstitialAd);
    }

    @Test
    public void backPressGoesThroughTheNativeAdAndEndsTheActivity() {
        MainLaguAnak main = open();
        // The first back press shows the exit dialog, and its negative button leaves the activity
        // running while a log entry onAdShow under the tag ted must exist. The second press,
        // answered with the positive button, finishes the activity.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("ted").stream().anyMatch(log -> log.msg.equals("onAdShow")));
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }
}
