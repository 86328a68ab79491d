/*
 * Shows a web page in a WebView built in code, with a title bar, a back button and an optional
 * share button. The launching intent supplies the page URL in "url", the title bar text in "name"
 * and the share title in "title". Link clicks go to WebViewUrlClient, which reads this class's
 * webView and user fields. onDestroy tears the WebView down.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.UserBean;
import com.example.yimin.yiminlodge.dialog.ShareDialog;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

public class WebViewClickAty extends BaseActivity implements View.OnClickListener {

    private String url, title, pageName;
    private LinearLayout backButton;
    private TextView titleText;
    private FrameLayout webContainer;
    WebView webView;
    /**
     * Set by WebViewUrlClient from the user session when a share link is clicked; it stays null
     * until then.
     */
    UserBean.User user;
    private ImageView shareButton;
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.single_webview);
        activity = this;
        webContainer = (FrameLayout) findViewById(R.id.fragmen_web);
        shareButton = (ImageView) findViewById(R.id.minsu_detail_aty_share);
        shareButton.setOnClickListener(this);
        webView = new WebView(this);
        // Index 0 puts the WebView first in the FrameLayout, so any other children of the
        // container draw above it.
        webContainer.addView(webView, 0);
        backButton = (LinearLayout) findViewById(R.id.layoutButton_back);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tv_title);
        Intent it = getIntent();
        pageName = it.getStringExtra("name");
        url = it.getStringExtra("url");
        title = it.getStringExtra("title");
        // With no share title there is nothing to share, so the button is hidden; null and the
        // empty string both hide it.
        if (TextUtils.isEmpty(title)) shareButton.setVisibility(View.GONE);
        titleText.setText(pageName);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Android 5.0 and later this blocks plain-HTTP resources inside an HTTPS page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setDisplayZoomControls(true);
        webView.setVerticalScrollBarEnabled(false);//取消垂直滑动条
        webView.setHorizontalScrollBarEnabled(false);//取消水平滑动条
        webView.setBackgroundColor(Color.WHITE);         // 背景色
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initPages() {

    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutButton_back:
                finish();
                break;
            case R.id.minsu_detail_aty_share:
                // Shares the URL this screen was opened with, not any page the user has navigated
                // to since.
                new ShareDialog(activity, shareButton, url, "", title, getResources().getString(R.string.yiminsukande));
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // The WebView is paused and destroyed, then dropped and removed from the container before
        // the activity runs its own teardown.
        webView.onPause();
        webView.destroy();
        webView = null;
        webContainer.removeAllViews();
        System.gc();
        super.onDestroy();
    }
}
