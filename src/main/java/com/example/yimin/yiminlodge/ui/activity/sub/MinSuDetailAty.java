/*
 * Shows one lodge from the HouseBean passed in the intent: its page in a WebView, its title, a
 * share button and a collect toggle. On start it loads the page and asks the server whether the
 * lodge is collected. Replies go to callbacks that are given this activity. A tap on collect posts
 * to collect or uncollect according to isCollected, or asks a guest to log in first.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.HouseBean;
import com.example.yimin.yiminlodge.bean.UserBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.ShareDialog;
import com.example.yimin.yiminlodge.dialog.UserSession;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The detail page of one lodge.
 */
public class MinSuDetailAty extends BaseActivity implements View.OnClickListener {

    ImageView collectImage;
    /**
     * Read on each collect tap: true picks uncollect and false picks collect. It starts as false.
     */
    boolean isCollected;
    HouseBean bean;
    WebView webView;
    private ImageView shareImage;
    /** The lodge page: hotelHtml, relative to the image base unless it is a full address. */
    private String url;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_minsu_detail);
        // Expects the extras bundle under "bund" with a Serializable HouseBean under "bean".
        // Without them this line throws and the screen does not open.
        bean = (HouseBean) getIntent().getBundleExtra("bund").getSerializable("bean");
        // A hotelHtml of pages/12.html becomes the image base plus pages/12.html. One that starts
        // with http is used unchanged.
        url = bean.getHotelHtml().startsWith("http") ? bean.getHotelHtml() : AppConfig.imageBaseUrl + bean.getHotelHtml();
    }

    @Override
    protected void bindViews() {
        collectImage = (ImageView) findViewById(R.id.minsu_detail_aty_collect);
        shareImage = (ImageView) findViewById(R.id.minsu_detail_aty_share);
        webView = (WebView) findViewById(R.id.minsu_detail_web);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getHotelTitle());
    }

    @Override
    protected void bindListeners() {
        collectImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        findViewById(R.id.layoutButton_back).setOnClickListener(this);
        // JavaScript is enabled here, before any page is loaded, because loadUrl only runs later
        // in initPages.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MinSuWebViewClient(this));
    }

    @Override
    protected void initPages() {
        webView.loadUrl(url);
        // user is null for a guest; post then sends only the hotel id.
        UserBean.User user = UserSession.getUser(context);
        post(AppConfig.collectCheckUrl, user, new MinSuCollectCheckCallback(this));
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
                // Shares the same resolved page address, together with the lodge image, the title
                // and a fixed share text.
                new ShareDialog(activity, shareImage, url, bean.getHotelImage(), bean.getHotelTitle(), getResources().getString(R.string.yiminsukande));
                break;
            case R.id.minsu_detail_aty_collect:
                UserBean.User user = UserSession.getUser(context);
                // A guest gets the collect dialog, and no request is sent.
                if (user == null) {
                    DialogFactory.showCollectDialog(context);
                    break;
                }
                // The callbacks make the icon clickable again when the reply or failure arrives.
                collectImage.setClickable(false);
                if (isCollected) {
                    post(AppConfig.uncollectUrl, user, new MinSuUncollectCallback(this));
                } else {
                    post(AppConfig.collectUrl, user, new MinSuCollectCallback(this));
                }
                break;
        }
    }

    /** Posts this lodge's id, with the user's id when there is a user. */
    private void post(String address, UserBean.User user, StringCallback callback) {
        Map<String, String> map = new HashMap<>();
        // String.valueOf sends the id as text, whatever its numeric type.
        map.put("hotelId", String.valueOf(bean.getHotelId()));
        if (user != null) {
            map.put("userId", user.getUserId());
        }
        // Tagging with the context lets OkHttpUtils cancel this screen's requests by that tag.
        OkHttpUtils.post().url(address).params(map).tag(context).build().execute(callback);
    }
}
