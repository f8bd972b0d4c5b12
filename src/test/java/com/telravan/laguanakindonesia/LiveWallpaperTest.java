/*
 * Runs the live wallpaper service and the home-screen widget under Robolectric. The engine test
 * prepares shared preferences and an accelerometer before the service starts. It then checks the
 * picture region, the particle count and the offsets driven by tilt, and finally that teardown
 * clears the particle screen and the running flag. It restores currentImageName itself at the end.
 */
package com.telravan.laguanakindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.widget.TextView;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    @Test
    public void engineShowsTheChosenPictureMovesWithTheTiltAndEndsCleanly() {
        Application app = RuntimeEnvironment.getApplication();
        LaguWallpaper.currentImageName = "pic3.jpg";
        // Writes the settings the wallpaper reads at start: background movement on, particle
        // setting 0; commit() writes them synchronously, so they are in place before setupService.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean(ParallaxWallpaper.isBgMoveKey, true)
                .putInt(ParticleScreen.particleNumKey, 0).commit();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Registers an accelerometer so the wallpaper has a sensor to listen to; the tilt event
        // below is delivered through it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        assertTrue(LiveWallpaperService.wallpaperRunning);
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onSurfaceChanged(null, 0, 1080, 1920);
        engine.onVisibilityChanged(true);
        ParallaxWallpaper wallpaper = service.application;
        assertEquals(52, wallpaper.backgroundRegion.getRegionWidth());
        assertEquals(92, (int) ReflectionHelpers.getField(wallpaper.particleScreen.emitter, "maxParticleCount"));

        SensorEvent tilt = SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {5, 4, 0}).build();
        // Delivers x = 5, y = 4 to every registered listener, then idles 3 s so the movement can
        // settle before the positions are read.
        shadowOf(sensors).sendSensorEventToListeners(tilt);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Expected offsets scale the x reading by the surface width: 5 * 1080 * 0.15 / 10 = 81 px
        // for the particles and 5 * 1080 * 0.1 / 10 = 54 px for the background, the latter added
        // to its base offsetX, each within 0.5 px.
        assertEquals(5 * 1080 * 0.15f / 10, wallpaper.particleScreen.getX(), 0.5f);
        Actor background = ReflectionHelpers.getField(wallpaper, "backgroundImage");
        assertEquals(5 * 1080 * 0.1f / 10 + wallpaper.offsetX, background.getX(), 0.5f);

        // Keeps a reference because the wallpaper drops its own on destroy, and the particle
        // screen's timer must also be cleared.
        ParticleScreen particles = wallpaper.particleScreen;
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        assertNull(wallpaper.particleScreen);
        assertNull(particles.timer);
        service.onDestroy();
        assertFalse(LiveWallpaperService.wallpaperRunning);
        LaguWallpaper.currentImageName = "pic1.jpg";
    }

    @Test
    public void widgetIsRegisteredForUpdatesAndShowsItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        // The manifest must list WidgetJajal as the first receiver of APPWIDGET_UPDATE for this
        // package.
        assertEquals(WidgetJajal.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(update, 0).get(0).activityInfo.name);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates R.layout.widget, and getViewFor returns its root, which must be a
        // TextView showing the app's title.
        int id = widgets.createWidget(WidgetJajal.class, R.layout.widget);
        assertEquals("Lagu Anak Anak", ((TextView) widgets.getViewFor(id)).getText().toString());
    }
}
