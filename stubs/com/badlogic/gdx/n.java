// Stand-in for libGDX's Preferences under its obfuscated name, over SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class n {
    private final SharedPreferences preferences;

    public n(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean a(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int a(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
