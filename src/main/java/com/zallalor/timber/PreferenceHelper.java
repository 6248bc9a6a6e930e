/*
 * Opens one private SharedPreferences file by name in the constructor and keeps it for the
 * object's life. putString writes through it, and getValue reads strings back from it with an
 * empty default, so a missing key and a stored empty string look the same.
 */
package com.zallalor.timber;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SharedPreferences of one name, where the PIN screens keep the PIN and the email.
 */
public class PreferenceHelper {

    private SharedPreferences preferences;

    public PreferenceHelper(String name, Context context) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Type 3 reads a String, with "" when the key is not stored. Other types read nothing.
     */
    public Object getValue(String key, int type) {
        if (type == 3) {
            return preferences.getString(key, "");
        }
        return null;
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk later.
        preferences.edit().putString(key, value).apply();
    }
}
