/*
 * Thin entry point that passes APK installation from a URL to the shared DownloadUtil instance.
 */
package com.fennolor.beautyapp.downapk;

import android.app.Activity;

import com.fennolor.beautyapp.utils.DownloadUtil;

public class InstallUtils {

    public static void updateApk(Activity activity, String url) {
        DownloadUtil.get().installApk(activity, url);
    }
}
