/*
 * Writes debug-level messages to the Android log under the fixed tag "flat".
 */
package com.sf.flat.support.utils;

import android.util.Log;

public class LogHelper {

    public static void log(String message) {
        Log.d("flat", message);
    }
}
