package com.telravan.laguanakindonesia;

import android.content.Intent;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.c.a.p;

public class LiveWallpaperService extends p {
    /**
     * Static, so the activity in the same process can check it. It is set in onCreate and cleared
     * in onDestroy.
     */
    public static boolean wallpaperRunning;
    ParallaxWallpaper application;

    public static void logMessage(String tag, String message) {
        System.out.println(tag + "------" + message);
    }

    @Override // com.badlogic.gdx.c.a.p
    public void a() {
        super.a();
        com.badlogic.gdx.c.a.b conf = new com.badlogic.gdx.c.a.b();
        application = new ParallaxWallpaper();
        a(application, conf);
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
        // 1 is the value of START_STICKY, so the system may recreate the service after killing it.
        return 1;
    }
}
