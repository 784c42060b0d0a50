package com.tiny.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The saved game: named numbers in libGDX preferences, written at once.
 */
public final class SaveData {
    private final Preferences prefs;
    /** true when no save existed before */
    public final boolean isNew;

    public SaveData(String name) {
        prefs = Gdx.app.getPreferences(name);
        isNew = prefs.get().isEmpty();
    }

    public void put(String key, long value) {
        prefs.putLong(key, value);
        prefs.flush();
    }

    public long getLong(String key) {
        return prefs.getLong(key);
    }

    public String getString(String key) {
        return String.valueOf(prefs.getLong(key));
    }
}
