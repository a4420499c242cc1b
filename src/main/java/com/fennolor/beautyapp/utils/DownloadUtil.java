/*
 * Downloads an APK over HTTP with OkHttp and then opens the system package installer on it.
 * installApk shows a horizontal progress dialog and starts download through the shared instance.
 * Its listener passes percent progress to the dialog and, on success, calls downSuccess, which
 * builds an ACTION_VIEW intent for the saved file. download writes to a fixed file name in the
 * external storage root, and downSuccess reads that same path, so the two must stay in step.
 * Listener callbacks arrive on OkHttp's background callback thread, not on the caller's thread.
 */
package com.fennolor.beautyapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import androidx.core.content.FileProvider;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    /**
     * Created lazily by get(); afterwards one instance, and so one OkHttpClient, serves every
     * download.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param listener 下载监听
     */
    public void download(final String url, final String saveName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the request asynchronously, so download returns at once and the result
        // reaches the caller only through listener.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures such as timeouts or no network end here, and no file
                // is opened.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an exception so it reaches the same catch block and
                    // is reported as a failure, instead of an error body being saved as the APK.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // The server-declared byte count, used below as the denominator for the
                    // percentage.
                    long total = response.body().contentLength();
                    // The path ignores url and saveName, and FileOutputStream truncates any
                    // existing file with this name, so each download replaces the last one.
                    File file = new File(Environment.getExternalStorageDirectory(),"房屋.apk");
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: with total 4,000,000 and sum 2,048 after the first read,
                        // 2048/4000000*100 = 0.0512, which is cast down to 0; it reaches 100 when
                        // sum equals total. It is reported once per read, so the same value
                        // repeats over many chunks.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    // Any exception while reading, writing or checking the status ends here;
                    // success is reported only after the flush above.
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so an error closing one does not skip
                    // closing the other.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * 创建下载目录，返回其绝对路径
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        // mkdirs returns false both when the directory already exists and when it cannot be made;
        // only then is a plain file creation attempted.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * 安装下载好的apk
     */
    public void downSuccess(final Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // On N and above, the file is handed over as a content URI from FileProvider, with read
        // permission granted to the receiver; below N a raw file URI is used. The authority string
        // must match a provider declared in the manifest, or getUriForFile throws.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.qp2222.cocosandroid.fileprovider", new File(Environment.getExternalStorageDirectory(), "房屋.apk"));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "房屋.apk")), "application/vnd.android.package-archive");
            // setFlags replaces rather than adds flags, so each branch carries only its own single
            // flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void installApk(final Context context, String url) {
        // Shows the dialog before the download starts; both the success and failure callbacks
        // dismiss it, so it never stays open after the request ends.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在下载");
        dialog.setMessage("请稍候...");
        dialog.setProgress(0);
        dialog.show();
        DownloadUtil.get().download(url, "houseapp", new OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                dialog.dismiss();
                downSuccess(context);
            }

            @Override
            public void onDownloading(int progress) {
                dialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Callbacks fired by download from OkHttp's worker thread.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * 下载进度
         *
         * @param progress
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

    @NonNull
    private String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
