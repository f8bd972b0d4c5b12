package com.telravan.laguanakindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Serves these remote-config lines as the fetched values. */
    static void config(String... lines) throws IOException {
        File file = File.createTempFile("config", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        System.setProperty(FirebaseRemoteConfig.FILE_SETTING, file.getPath());
    }

    @After
    public void clearConfig() {
        // Without this, a later test would fetch this test's file instead of taking the
        // failing-fetch path.
        System.clearProperty(FirebaseRemoteConfig.FILE_SETTING);
    }

    @Test
    public void splashOpensMainAndKeepsDefaultsWhenFetchFails() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The start assertion below expects the splash delay to end within these 2500 ms of
        // main-looper time.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(MainLaguAnak.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("RemoteConfigFragment").stream()
                .anyMatch(log -> log.msg.startsWith("onFailure")));
        // The fetch failed because no file was set, so getString falls back to the defaults
        // resource.
        assertEquals("banner_admob", Splash.remoteConfig.getString("banner_network"));
    }

    @Test
    public void pausedSplashOpensMainOnlyOnceItResumes() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create().start().resume();
        controller.pause();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // The same 2500 ms passed while paused, yet nothing may start until resume.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        // A second null read shows that exactly one start was recorded.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void disabledSplashOpensMainAtOnce() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isSplashEnabled", false).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fetchedValuesAreActivatedOverTheDefaults() throws IOException {
        config("banner_network=banner_fb");
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals("banner_fb", Splash.remoteConfig.getString("banner_network"));
        // init_sdk was not served, so it still comes from the defaults: fetched keys override only
        // themselves.
        assertEquals("init_admob", Splash.remoteConfig.getString("init_sdk"));
    }
}
