/*
 * Reads and writes the default SharedPreferences through a reader and one shared editor, both
 * created in initiate, which must run before any getter or setter. Every setter commits at once,
 * so each write is flushed synchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.util.EventListener;

import java.util.ArrayList;
import java.util.Arrays;

public class PreferenceHolder {

    public SharedPreferences reader;
    public SharedPreferences.Editor writer;

    void setBool(String key, boolean value) {
        this.writer.putBoolean(key, value);
        this.writer.commit();
    }

    void setString(String key, String value) {
        this.writer.putString(key, value);
        this.writer.commit();
    }

    // Lists are stored as a single comma-joined string
    void setSet(String key, ArrayList<String> value) {
        this.writer.putString(key, TextUtils.join(",", value));
        this.writer.commit();
    }

    boolean getBool(String key, boolean value) {
        return this.reader.getBoolean(key, value);
    }

    String getString(String key, String value) {
        return this.reader.getString(key, value);
    }

    ArrayList<String> getSet(String key, ArrayList<String> defaults) {
        // A key that was never stored reads as the defaults.
        String val = this.reader.getString(key, null);
        // Items are split back on commas: ["a","b"] stored as "a,b" reads back as ["a","b"], an
        // item containing a comma comes back as two, an empty list reads back as [""], and
        // trailing empty items are dropped.
        return val == null ? defaults : new ArrayList<String>(Arrays.asList(val.split(",")));
    }

    int getInt(String key, int value) {
        return this.reader.getInt(key, value);
    }

    void setInt(String key, int value) {
        this.writer.putInt(key, value);
        this.writer.commit();
    }

    void initiate(Context ctx) {
        this.reader = PreferenceManager.getDefaultSharedPreferences(ctx);
        this.writer = reader.edit();
    }

    /**
     * The listener argument is ignored.
     */
    public PreferenceHolder(EventListener listener) {
    }

}
