/*
 * Intercepts link loads in WebViewClickAty's WebView. Telephone links open a call dialog. A URL
 * containing the share marker opens the login dialog when no user is stored, or else a share
 * dialog built from the user's id. Every other URL loads normally.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.ShareDialog;
import com.example.yimin.yiminlodge.dialog.UserSession;

class WebViewUrlClient extends WebViewClient {

    final WebViewClickAty activity;

    WebViewUrlClient(WebViewClickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("II", "链接--" + url);
        // split(":")[0] is the scheme. For "tel:12345" it gives "tel", and substring(4) skips the
        // four characters "tel:" to pass "12345" on.
        if (url.split(":")[0].equals("tel")) {
            activity.webView.stopLoading();
            DialogFactory.showCallDialog(url.substring(4), activity);
        }
        if (url.contains("ios:fengxiang")) {
            activity.webView.stopLoading();
            // The session user is stored on the activity, so it stays available after this call.
            activity.user = UserSession.getUser(activity);
            // With no stored user nobody is logged in, so the login dialog is shown instead of
            // sharing.
            if (activity.user == null) {
                DialogFactory.createLoginDialog(activity).show();
            } else {
                new ShareDialog(activity, activity.webView, "http://www.site.example/wechatpublic/weixin/zhucu/index.html?" + activity.user.getUserId(), null, activity.getResources().getString(R.string.zhuceshuruyao), activity.getResources().getString(R.string.yimisuwomen));
            }
        }
        // A tel link has shown the call dialog above, and the share link the share or login dialog:
        // true keeps the WebView from loading them. Any other URL loads as usual.
        return url.split(":")[0].equals("tel") || url.contains("ios:fengxiang");
    }
}
