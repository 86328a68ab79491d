/*
 * Handles the reply to MainActivity's version request. On status 200 it parses a VersionBean,
 * stores the download URL in Infor.url and runs the update check.
 */
package com.example.yimin.yiminlodge;

import com.example.yimin.yiminlodge.bean.Infor;
import com.example.yimin.yiminlodge.bean.VersionBean;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class VersionCallback extends StringCallback {
    final MainActivity activity;

    VersionCallback(MainActivity mainActivity) {
      this.activity = mainActivity;

    }

    @Override
    public void onError(Call call, Exception e, int id) {
      // Network or server failure only shows a toast; versionBean stays as it was.
      ToastUtil.show(this.activity.context, "服务器繁忙请稍后重试");
    }

    @Override
    public void onResponse(String responseBody, int id) {
      // The status is compared as the string "200". Statuses other than "200" and "1900" are
      // ignored without any message.
      if (JsonUtil.getString(responseBody, "status").equals("200")) {
        this.activity.versionBean = (VersionBean) JsonUtil.fromJson(responseBody, VersionBean.class);
        // The URL is stored before checkUpdate runs, so it is already set when the update dialog
        // appears.
        Infor.url = this.activity.versionBean.getData().getAndroid_download_url();
        this.activity.checkUpdate();

      } else if (JsonUtil.getString(responseBody, "status").equals("1900")) {
        ToastUtil.show(this.activity.context, JsonUtil.getString(responseBody, "msg"));
      }
    }
  }
