/*
 * Queues a runnable on the main thread through a new Handler on each call.
 */
package com.sf.flat.support.utils;

import android.os.Handler;
import android.os.Looper;

public class UIKit {

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
