/*
 * Shows a full-screen share sheet at the bottom of the screen as soon as it is constructed, and
 * shares a web link through Umeng. showSharePopup builds one UMWeb from the url, description,
 * title and a thumbnail, wires the five platform rows and cancel to onClick, and opens the popup.
 * onClick sends a ShareAction for the chosen platform with the shared listener, then dismisses the
 * popup. Results arrive in ShareListener, which toasts through this object's context. The context
 * must be an Activity, because every share casts it.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享弹窗
 */

public class ShareDialog implements View.OnClickListener {

    /**
     * Share inputs. An empty or null imagePath selects the bundled sharedic thumbnail; otherwise
     * it is appended to AppConfig.imageBaseUrl.
     */
    private String title,description,url,imagePath;
    /**
     * Package-private so that ShareListener can show its toasts with it.
     */
    Context context;
    private PopupWindow popupWindow;
    /**
     * Link media built once in showSharePopup and reused by every platform except WeChat moments.
     */
    private UMWeb shareMedia;
    /**
     * Only supplies the window token for showAtLocation; the popup's position comes from the
     * gravity, not from this view.
     */
    private View anchorView;
    private UMShareListener shareListener;

    public ShareDialog(Context context, View anchorView, String url, String imagePath, String title, String description) {
        this.context = context;
        this.anchorView = anchorView;
        this.url = url;
        this.imagePath = imagePath;
        this.description = description;
        this.title = title;
        showSharePopup();
    }

    /**
     * 弹出分享界面
     */
    private void showSharePopup() {
        shareMedia = new UMWeb(url);
        shareMedia.setDescription(description);
        if (TextUtils.isEmpty(imagePath)) {
            shareMedia.setThumb(new UMImage(context, R.mipmap.sharedic));
        } else {
            // 设置分享图片
            shareMedia.setThumb(new UMImage(context, AppConfig.imageBaseUrl+ imagePath));
        }
        shareMedia.setTitle(title);
        View popview = LayoutInflater.from(context).inflate(R.layout.min_detail_share, null);
        RelativeLayout qq = (RelativeLayout) popview.findViewById(R.id.detail_share_qq_rl);
        RelativeLayout weichat = (RelativeLayout) popview.findViewById(R.id.detail_share_wei_rl);
        RelativeLayout pengyouquan = (RelativeLayout) popview.findViewById(R.id.detail_share_quan_rl);
        RelativeLayout sina = (RelativeLayout) popview.findViewById(R.id.detail_share_sina_rl);
        RelativeLayout qqkj = (RelativeLayout) popview.findViewById(R.id.detail_share_qqzone_rl);
        TextView cancle = (TextView) popview.findViewById(R.id.detail_share_cancle);
        qq.setOnClickListener(this);
        weichat.setOnClickListener(this);
        pengyouquan.setOnClickListener(this);
        sina.setOnClickListener(this);
        qqkj.setOnClickListener(this);
        cancle.setOnClickListener(this);
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so outside touches can dismiss the popup; on older Android
        // versions setOutsideTouchable has no effect without one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so key events such as back go to the activity rather than to the popup.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setContentView(popview);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // Assigned after the popup opens; clicks arrive as later UI events, so it is set before
        // any share starts.
        shareListener = new ShareListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.detail_share_qq_rl:

                new ShareAction((Activity) context).withText(description)
                        .withMedia(shareMedia)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
                break;

            case R.id.detail_share_quan_rl:
                // WeChat moments gets a fresh UMWeb whose description is the title instead of the
                // description, and this replaces the field for any later share.
                shareMedia = new UMWeb(url);
                shareMedia.setDescription(title);
                if (TextUtils.isEmpty(imagePath)) {
                    shareMedia.setThumb(new UMImage(context, R.mipmap.sharedic));
                } else {
                    // 设置分享图片
                    shareMedia.setThumb(new UMImage(context, AppConfig.imageBaseUrl+ imagePath));
                }
                shareMedia.setTitle(title);
                new ShareAction((Activity) context).withText(description)
                        .withMedia(shareMedia)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
                break;

            case R.id.detail_share_wei_rl:
                new ShareAction((Activity) context).withText(description)
                        .withMedia(shareMedia)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
                break;

            case R.id.detail_share_qqzone_rl:
                // QZone shares the title as its text, where the other platforms use the
                // description.
                new ShareAction((Activity) context).withText(title)
                        .withMedia(shareMedia)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
                break;

            case R.id.detail_share_sina_rl:
                new ShareAction((Activity) context).withText(description)
                        .withMedia(shareMedia)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
                break;

            // Cancel only closes the popup; no share is sent.
            case R.id.detail_share_cancle:
                popupWindow.dismiss();
                break;

        }
    }
}
