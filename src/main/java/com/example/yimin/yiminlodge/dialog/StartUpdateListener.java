/*
 * Confirm-button handler for the update dialog: it closes the dialog if showing and starts
 * UpdateService.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.yimin.yiminlodge.service.UpdateService;

final class StartUpdateListener implements View.OnClickListener {
    final android.app.AlertDialog alertdialog;
    final Context context;

    StartUpdateListener(android.app.AlertDialog alertDialog, Context context) {
      this.alertdialog = alertDialog;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      if (this.alertdialog.isShowing()) {
        this.alertdialog.dismiss();
      }
      // Explicit intent with no extras, so UpdateService has to get the download address
      // elsewhere.
      Intent intent = new Intent(this.context, UpdateService.class);
      this.context.startService(intent);
    }
  }
