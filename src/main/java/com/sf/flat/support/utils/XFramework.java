/*
 * Gets the application context from MainActivity's static instance, so a MainActivity must have
 * been created before any call.
 */
package com.sf.flat.support.utils;

import android.content.Context;

import com.sf.flat.MainActivity;

public class XFramework {

    public static Context getApplicationContext() {
        return MainActivity.getMainActivity().getApplicationContext();
    }
}
