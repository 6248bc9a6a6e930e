/*
 * Starts the system audio effect panel for the calling app's package, with music as the content
 * type. When no installed activity handles that intent, it shows a short toast instead.
 */
package com.zallalor.timber.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.widget.Toast;

/**
 * Opens the system's audio effect panel.
 */
public class EqualizerUtils {

    public static void openEqualizer(Activity activity) {
        Intent intent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, activity.getPackageName());
        intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
        try {
            // The request code 0 is what the activity's onActivityResult receives back.
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No equalizer found", Toast.LENGTH_SHORT).show();
        }
    }
}
