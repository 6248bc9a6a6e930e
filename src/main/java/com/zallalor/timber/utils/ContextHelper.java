/*
 * Stores in a static field the application context of whatever context is passed to init.
 */
package com.zallalor.timber.utils;

import android.content.Context;

/**
 * Keeps the application context.
 */
public class ContextHelper {

    private static Context context;

    public static void init(Context context) {
        ContextHelper.context = context.getApplicationContext();
    }
}
