/*
 * Small dialog helpers. Three builders return unshown dialogs: a message box, an image-and-text
 * progress box and a text-only progress box. showAlertDialog and showCopyDialog build AlertDialogs
 * and show them at once. The copy dialog pairs NoOpClickListener for cancel with
 * CopyTextClickListener for copy.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;

public class DialogUtils {
    public static Dialog createMessageDialog(Context context, String msgText, boolean cancelable) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.activity_login_dialog);
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 70% of the screen width, truncated to an int: 1080 px gives 756.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.7);

        // 是否点击外面区域可以取消弹框
        dialog.setCancelable(cancelable);

        TextView tvLoad = (TextView) dialog.findViewById(R.id.tvLoad);
        // A null or empty msgText falls back to the sending_request string.
        if (msgText != null && msgText.length() != 0) {
            tvLoad.setText(msgText);
        } else {
            tvLoad.setText(R.string.sending_request);
        }
        return dialog;
    }

    public static Dialog createProgressDialog(Context context, String msgText) {
        View ll = LayoutInflater.from(context).inflate(R.layout.progress_ll, null);
        ImageView imgProgress = (ImageView) ll.findViewById(R.id.all_progress_img);
        TextView tvTip = (TextView) ll.findViewById(R.id.all_progress_tv);
        tvTip.setText(msgText);
        Dialog dialog = new Dialog(context, R.style.dialog);
        // The feature request precedes setContentView, which Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(ll);
        dialog.setCancelable(true);    //后退键能否关闭对话框   默认为true可以关闭对话框
        dialog.setCanceledOnTouchOutside(false);      //点击外部是否能关闭对话框 默认为true
        return dialog;
    }

    /**
     * 简单 show 一个带确定按钮的弹窗
     */
    public static void showAlertDialog(Context context, String title, String msg) {
        // The positive button has no listener; AlertDialog still closes the dialog when it is
        // tapped.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .create().show();
    }

    /**
     * 复制诗歌到剪切板
     */
    public static void showCopyDialog(final String content, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否将诗复制到剪切板");
        // Both buttons close the dialog after their listener runs; only the positive one does any
        // work.
        builder.setNegativeButton("取消", new NoOpClickListener());
        builder.setPositiveButton("复制", new CopyTextClickListener(context, content));
        builder.create().show();
    }

    /**
     * 等待弹出框
     */
    public static Dialog createTextProgressDialog(Context context, String msgText) {
        // Same window setup as createProgressDialog, but with the text-only progress_dialog
        // layout.
        View ll = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        TextView progress_tv = (TextView) ll.findViewById(R.id.proress_dialog_tv);
        progress_tv.setText(msgText);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ll);
        dialog.setCancelable(true);    //后退键能否关闭对话框   默认为true可以关闭对话框
        dialog.setCanceledOnTouchOutside(false);      //点击外部是否能关闭对话框 默认为true
        return dialog;
    }
}
