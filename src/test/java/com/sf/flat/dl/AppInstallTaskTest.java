/*
 * Drives AppInstallTask through three steps: a failure because the file is missing, an install
 * launch once the file exists, and then the download-success callback. The test is its own
 * listener and saves each callback as one string in result.
 */
package com.sf.flat.dl;

import static org.junit.Assert.*;

import com.sf.flat.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppInstallTaskTest implements ITaskListener {

    private String result;

    @Test
    public void installsDownloadedApk() throws Exception {
        // Creates MainActivity so that XFramework, and therefore getAppPath, has a context.
        Robolectric.setupActivity(MainActivity.class);
        File file = new File(AppDownloadTask.getAppPath("a.apk"));
        AppInstallTask task = new AppInstallTask("p", "a.apk", this);
        task.start();
        // Runs everything queued on the main looper so the listener has been called before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals("p -101 not exists", result);
        // Puts a real APK at the private path so the second start finds it.
        Files.copy(new File("target/app.apk").toPath(), file.toPath());
        task.start();
        ShadowLooper.idleMainLooper();
        assertEquals("content://com.ga.stone.and.fileProvider/apk/a.apk",
                Shadows.shadowOf(MainActivity.getMainActivity()).getNextStartedActivity().getDataString());
        // The success callback should report the file path and leave the file deleted.
        task.onDownloadSuccess();
        assertEquals("p " + file, result);
        assertFalse(file.exists());
    }

    public void onSuccess(String taskId, String path) {
        result = taskId + " " + path;
    }

    public void onFailed(String taskId, int errorCode, String message) {
        result = taskId + " " + errorCode + " " + message;
    }
}
