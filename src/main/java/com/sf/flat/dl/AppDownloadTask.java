/*
 * Turns a download name into a path inside the app's private files directory, using the context
 * from XFramework.
 */
package com.sf.flat.dl;

import com.sf.flat.support.utils.XFramework;

import java.io.File;

public class AppDownloadTask {

    public static String getAppPath(String downloadName) {
        return new File(XFramework.getApplicationContext().getFilesDir(), downloadName).getPath();
    }
}
