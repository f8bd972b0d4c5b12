// Stand-in for Firebase Remote Config (not served): defaults come from an XML resource, fetch() reads the values
// from the local properties file named by the system property remoteconfig.file, activateFetched() makes them visible.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String FILE_SETTING = "remoteconfig.file";
    private static FirebaseRemoteConfig instance;
    private final Application application = ActivityThread.currentApplication();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private Properties fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        // One instance per application, as Firebase keeps one per app.
        if (instance == null || instance.application != ActivityThread.currentApplication()) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Developer mode only changes fetch throttling, which this stand-in does not do. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /** Reads a defaultsMap of entry/key/value elements. */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = application.getResources().getXml(resourceId);
        try {
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("key".equals(parser.getName())) key = parser.nextText();
                else if ("value".equals(parser.getName())) defaults.put(key, parser.nextText());
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Bad defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    /** Completes at once: successful with the file's values, failed when no readable file is set. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        String file = System.getProperty(FILE_SETTING);
        if (file == null || file.isEmpty()) return new Task<>(new IOException("No remote config: " + FILE_SETTING + " is not set"));
        try (InputStream in = new FileInputStream(file)) {
            Properties values = new Properties();
            values.load(in);
            fetched = values;
            return new Task<>(null);
        } catch (IOException e) {
            return new Task<>(e);
        }
    }

    public boolean activateFetched() {
        if (fetched == null) return false;
        for (String key : fetched.stringPropertyNames()) activated.put(key, fetched.getProperty(key));
        fetched = null;
        return true;
    }

    public String getString(String key) {
        if (activated.containsKey(key)) return activated.get(key);
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }
}
