package com.example.yimin.yiminlodge.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Downloads the newest version.
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
