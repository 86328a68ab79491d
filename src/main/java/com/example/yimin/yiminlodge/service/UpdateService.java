/*
 * Streams the file at Infor.url into update.apk on a background thread, then hands it to the
 * installer through ApkProvider's content address. Infor.url must be set before the service
 * starts. The failure toast and the installer launch are both posted back to the main thread. In
 * either outcome the service then stops itself.
 */
package com.example.yimin.yiminlodge.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.Infor;
import com.example.yimin.yiminlodge.dialog.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the newest version.
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Downloads Infor.url into the app's files, then offers it to the installer. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Created on the calling thread, but bound to the main looper, so work posted from the
        // worker runs on the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(Infor.url).openStream();
                 OutputStream out = new FileOutputStream(new File(getFilesDir(), ApkProvider.FILE))) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream. FileOutputStream
                // overwrites any earlier update.apk.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                main.post(() -> {
                    ToastUtil.show(this, getString(R.string.xiazaishibai));
                    stopSelf();
                });
                // Returning here skips the install intent.
                return;
            }
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(ApkProvider.URI, ApkProvider.TYPE);
            // NEW_TASK is needed to start an activity from a service, and the read grant lets the
            // installer open ApkProvider's file.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            main.post(() -> {
                startActivity(install);
                stopSelf();
            });
        }).start();
        // If the process is killed, the system does not restart the service, so the download is
        // not retried.
        return START_NOT_STICKY;
    }
}
