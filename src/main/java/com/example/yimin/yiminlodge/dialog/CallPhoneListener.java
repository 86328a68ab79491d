/*
 * Click handler that closes a dialog and then dials the stored phone number directly, provided the
 * CALL_PHONE permission is already granted.
 */
package com.example.yimin.yiminlodge.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;

final class CallPhoneListener implements View.OnClickListener {
    final android.app.AlertDialog dialog;
    final Context context;
    final String phone;

    CallPhoneListener(android.app.AlertDialog alertDialog, String phone, Context context) {
      this.dialog = alertDialog;
      this.phone = phone;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      // The dialog is closed whether or not the call can start.
      if (this.dialog.isShowing()) {
        this.dialog.dismiss();
      }
      Intent intent = new Intent(Intent.ACTION_CALL);
      // The number is passed as a "tel:" URI, so ACTION_CALL places the call without the dialer's
      // confirmation step.
      intent.setData(Uri.parse("tel:" + this.phone));
      // Without the permission, the click does nothing after closing the dialog; no permission
      // request is made here.
      if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
          this.context.startActivity(intent);
      }
    }
  }
