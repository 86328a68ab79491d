/*
 * Confirm-button handler for a clear-cache dialog. It wipes Fresco's main disk cache, reports the
 * size freed, shows "0kb" in the label and closes the dialog.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * cacheSize is the cache size text passed in. cacheLabel is the label set to "0kb" after clearing.
 */
final class ClearCacheListener implements View.OnClickListener {
  final android.app.AlertDialog dialog;
  final TextView messageView;
  final String cacheSize;
  final Context context;
  final TextView cacheLabel;

  ClearCacheListener(String cacheSize, Context context, TextView messageView,
                     TextView cacheLabel, android.app.AlertDialog alertDialog) {
    this.cacheSize = cacheSize;
    this.context = context;
    this.messageView = messageView;
    this.cacheLabel = cacheLabel;
    this.dialog = alertDialog;
  }

  @Override
  public void onClick(View v) {
    // The match is an exact string comparison, so a size of "0kb" skips clearing and the toast.
    // Any other text, even "0 kb", clears the cache.
    if (!this.cacheSize.equals("0kb")) {
      Fresco.getImagePipelineFactory().getMainFileCache().clearAll();
      // The toast text is a resource string followed by the size text passed in.
      ToastUtil.show(this.context, this.messageView.getResources().getString(R.string.gongsininqingchu) + this.cacheSize);
      this.cacheLabel.setText("0kb");
    }
    // The dialog is closed in both cases.
    if (this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }
}
