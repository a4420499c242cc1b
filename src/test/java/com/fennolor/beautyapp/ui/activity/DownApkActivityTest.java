/*
 * Robolectric test that the download screen fetches an APK from the shop and shows a progress
 * dialog meanwhile. It then saves the file to external storage and starts an install intent that
 * points at a content URI.
 */
package com.fennolor.beautyapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import com.fennolor.beautyapp.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class DownApkActivityTest extends AppTest {

    @Test
    public void downloadsSavesAndAsksToInstall() {
        // The external storage directory is created first so the download has somewhere to be
        // written.
        Environment.getExternalStorageDirectory().mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Replacing "api/" turns the shop's API base URL into the download URL, e.g. .../api/
        // becomes .../apk/beautyapp.apk.
        Intent start = new Intent(app, DownApkActivity.class).putExtra("url", shop.baseUrl().replace("api/", "apk/beautyapp.apk"));
        Robolectric.buildActivity(DownApkActivity.class, start).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The install intent starts only after the download ends, so it is polled with peek.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(22, new File(Environment.getExternalStorageDirectory(), "房屋.apk").length());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().toString().startsWith("content://com.qp2222.cocosandroid.fileprovider/"));
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
