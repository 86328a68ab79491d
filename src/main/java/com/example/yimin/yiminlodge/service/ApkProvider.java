/*
 * Serves the update file to the package installer under one fixed content address. UpdateService
 * writes update.apk into the app's files directory, then sends URI with a read grant. openFile
 * opens that file read-only, whatever the request. Query, insert, delete and update return null or
 * 0 and change nothing.
 */
package com.example.yimin.yiminlodge.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lends the downloaded update to the installer, which may not read the app's files directly (a
 * file:// address in an intent is refused from Android 7 on).
 */
public class ApkProvider extends ContentProvider {

    /**
     * UpdateService writes to this same name, so the two always agree on the file.
     */
    static final String FILE = "update.apk";
    static final String TYPE = "application/vnd.android.package-archive";
    /**
     * The authority in this address must be the one this provider is registered under, or the
     * installer cannot resolve it.
     */
    static final Uri URI = Uri.parse("content://com.example.yimin.yiminlodge.update/" + FILE);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri and mode are ignored: every request gets update.apk, read-only. If the file does
        // not exist yet, open throws FileNotFoundException.
        return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), FILE), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return TYPE;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
