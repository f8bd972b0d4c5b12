/*
 * Runs the app under Robolectric and prints what it finds, with no assertions. start() chains
 * activities by taking each screen's next started intent and building that class with the same
 * intent, so the walk ends at the first screen that starts nothing within its idle window. print()
 * walks the view tree depth-first, and wallpaper() prints a summary of the wallpaper's state after
 * one visible period.
 */
package com.telravan.laguanakindonesia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * The host's part only: Robolectric runs the app from Splash, lets its clock and looper run, follows each started
 * activity and prints what each screen holds; wallpaper() runs the live wallpaper's engine.
 * Robolectric plays no audio, so every media source is given a 3 s length.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
        while (activity != null) {
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
            // Advances the main looper and clock by 3 seconds, matching the media length set
            // above, so work posted with delays of up to 3 s runs before the next started intent
            // is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only explicit intents can be followed, because the next class is looked up by the
            // component's class name and must be an Activity subclass.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    @Test
    public void wallpaper() {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // Gives the engine a 1080x1920 surface before it becomes visible, so the wallpaper is laid
        // out at that size.
        engine.onSurfaceChanged(null, 0, 1080, 1920);
        engine.onVisibilityChanged(true);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ParallaxWallpaper wallpaper = service.application;
        System.out.println("== wallpaper " + LaguWallpaper.currentImageName + " " + wallpaper.backgroundRegion.getRegionWidth() + "x"
                + wallpaper.backgroundRegion.getRegionHeight() + ", particles " + (wallpaper.particleScreen != null));
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        service.onDestroy();
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without a positive id print an empty name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String image = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? " (image)" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + image);
        // Adapter views are printed from their adapter rather than their children, so every item
        // appears, not only the rows on screen; each item view is created fresh with a null
        // convertView.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) print(list.getAdapter().getView(i, null, list), indent + "  ");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
