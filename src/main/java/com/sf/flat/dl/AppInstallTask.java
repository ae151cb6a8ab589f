/*
 * Hands a downloaded APK to the system package installer. The constructor resolves the file
 * through AppDownloadTask.getAppPath. start() posts the work through UIKit.post, checks that the
 * file exists and parses as a package, then launches an ACTION_VIEW intent for it. Any failure
 * reports to the listener and deletes the file; onDownloadSuccess also deletes it after reporting
 * its path.
 */
package com.sf.flat.dl;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.sf.fkyx.BuildConfig;
import com.sf.flat.MainActivity;
import com.sf.flat.support.utils.LogHelper;
import com.sf.flat.support.utils.UIKit;
import com.sf.flat.support.utils.XFramework;

import java.io.File;

public class AppInstallTask extends AppTask {


    private String _pkgName;
    private File _downloadFile;

    public AppInstallTask(String pkgName, String downloadName, ITaskListener listener) {
        super(pkgName, listener);
        _pkgName = pkgName;
        _downloadFile = new File(AppDownloadTask.getAppPath(downloadName));
    }

    @Override
    public void start() {
        UIKit.post(() -> {
            try {
                if (!_downloadFile.exists()) {
                    onInstallError(-101, "not exists");
                    return;
                }
                if (!parseApk()) {
                    onInstallError(-102, "file error!!");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android N on, file URIs cannot be handed to other apps, so the file goes
                // through a FileProvider whose authority is the application ID plus
                // ".fileProvider", and the installer is granted read access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(MainActivity.getMainActivity(),
                            BuildConfig.APPLICATION_ID + ".fileProvider",
                            _downloadFile);
                    // setFlags replaces every flag, so it must come before addFlags for both flags
                    // to stay set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(_downloadFile), "application/vnd.android.package-archive");
                }
                MainActivity.getMainActivity().startActivity(intent);
            } catch (Exception e) {
                // Error codes: -101 means a missing file, -102 an unparsable archive, and -100 any
                // other exception, whose message may be null.
                onInstallError(-100, e.getMessage());
                e.printStackTrace();
            }
        });
    }

    @Override
    public void cancel() {

    }

    private boolean parseApk() {
        // getPackageArchiveInfo returns null when the file is not a readable package, which is the
        // only validity check here.
        final PackageInfo pkgInfo = XFramework.getApplicationContext().getPackageManager().getPackageArchiveInfo(_downloadFile.getAbsolutePath(), 0);
        if(pkgInfo == null){
            return false;
        }
        LogHelper.log("valid:" + pkgInfo.packageName + " vName:" + pkgInfo.versionName + " vCode:" + pkgInfo.versionCode);
        return true;
    }

    private void onInstallError(int errorCode, String message) {
        if (taskListener != null) {
            taskListener.onFailed(taskId, errorCode, message);
        }
        // The file is deleted on every failure, so a retry needs a new download.
        _downloadFile.delete();
    }

    public void onDownloadSuccess() {
        if (taskListener != null) {
            // The path is reported before the file is deleted, so it exists only while onSuccess
            // runs.
            taskListener.onSuccess(taskId, _downloadFile.getPath());
        }
        _downloadFile.delete();
    }
}
