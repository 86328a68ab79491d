package com.example.yimin.yiminlodge.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

/**
 * Tv01 is the cache size text passed in. textView is the label set to "0kb" after clearing.
 */
final class ClearCacheListener implements View.OnClickListener {
  final android.app.AlertDialog dialog;
  final TextView TextView01;
  final String Tv01;
  final Context cntext;
  final TextView textView;

  ClearCacheListener(String str, Context context, TextView textView,
                     TextView textView2, android.app.AlertDialog alertDialog) {
    this.Tv01 = str;
    this.cntext = context;
    this.TextView01 = textView;
    this.textView = textView2;
    this.dialog = alertDialog;
  }

  @Override
  public void onClick(View v) {
    // "0kb" means nothing to clear. Then there is no cache clear and no toast, and only the dialog
    // closes.
    if (!this.Tv01.equals("0kb")) {
      ImagePipelineFactory mImagePipelineFactory = Fresco.getImagePipelineFactory();
      mImagePipelineFactory.getMainFileCache().clearAll();
      // The toast text is the gongsininqingchu string followed by the cleared size text.
      String toastText = new StringBuilder(String
              .valueOf(this.TextView01.getResources().getString(R.string.gongsininqingchu))).append(this.Tv01).toString();
      ToastUtil.show(this.cntext, toastText);
      // The label then shows "0kb", the same text that skips clearing.
      this.textView.setText("0kb");
    }
    if (this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }
}
