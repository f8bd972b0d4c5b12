/*
 * Runs ParallaxWallpaper as a libGDX live wallpaper and keeps a static flag showing whether this
 * service exists. onCreate sets the flag and onDestroy clears it, and LaguWallpaper reads it to
 * show a toast instead of opening the picker.
 */
package com.telravan.laguanakindonesia;

import android.content.Intent;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class LiveWallpaperService extends AndroidLiveWallpaperService {
    /**
     * Read without an instance; false until onCreate runs.
     */
    public static boolean wallpaperRunning;
    ParallaxWallpaper application;

    public static void logMessage(String tag, String message) {
        System.out.println(tag + "------" + message);
    }

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        // Uses the default backend configuration; each time the backend asks for an application, a
        // new ParallaxWallpaper is built and handed to it.
        AndroidApplicationConfiguration conf = new AndroidApplicationConfiguration();
        application = new ParallaxWallpaper();
        initialize(application, conf);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wallpaperRunning = true;
        logMessage("LiveWallpaperService", "onCreate");
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        logMessage("LiveWallpaperService", "onCreateEngine");
        return super.onCreateEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wallpaperRunning = false;
        logMessage("LiveWallpaperService", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logMessage("LiveWallpaperService", "onStartCommand");
        // The system may recreate the service after killing it.
        return START_STICKY;
    }
}
