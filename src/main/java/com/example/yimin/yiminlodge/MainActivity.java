/*
 * Hosts the app's four main tab pages in a ViewPager and keeps the bottom tab icons in step with
 * the selected page. Page selection can come from a tab click (MainClickListener), a swipe
 * (MainPageChangeListener) or a handler message (MainHandler). All three call back into this
 * activity's package-visible fields and resetTabIcons. On creation it posts a version request, and
 * VersionCallback stores the reply in versionBean and then calls checkUpdate. Back presses need
 * two taps within two seconds to exit, and activity results are forwarded to the Umeng share SDK.
 */
package com.example.yimin.yiminlodge;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;
import com.example.yimin.yiminlodge.bean.VersionBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.common.MainApplication;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.example.yimin.yiminlodge.dialog.UserSession;
import com.example.yimin.yiminlodge.ui.activity.base.BaseViewPagerActivity;
import com.example.yimin.yiminlodge.ui.adapter.MainPagerAdapter;
import com.example.yimin.yiminlodge.ui.fragment.base.BaseFragment;
import com.example.yimin.yiminlodge.ui.fragment.main.FindFragment;
import com.example.yimin.yiminlodge.ui.fragment.main.MyFragment;
import com.example.yimin.yiminlodge.ui.fragment.main.SiftFragment;
import com.example.yimin.yiminlodge.ui.fragment.main.StoryFragment;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseViewPagerActivity implements BaseFragment.Callback {

  ViewPager viewPager;

  /**
   * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so the
   * first press always shows the toast.
   */
  private long lastBackPressTime;

  private MainPagerAdapter pagerAdapter;

  private List<Fragment> fragments;

  /**
   * Package-visible because MainHandler calls onActivityResult on it directly.
   */
  Fragment siftFragment;
  private Fragment findFragment;
  private Fragment storyFragment;
  private Fragment myFragment;

  private RelativeLayout siftLayout;
  private RelativeLayout findLayout;
  private RelativeLayout storyLayout;
  private RelativeLayout myLayout;

  /**
   * The four icons are package-visible so the click, page-change and handler classes can set the
   * selected drawable.
   */
  ImageView siftIcon;
  ImageView findIcon;
  ImageView storyIcon;
  ImageView myIcon;


  /**
   * Messages with what 1 are forwarded to siftFragment, and what 2 switches to the first page. Any
   * other value is ignored.
   */
  public Handler handler = new MainHandler(this);

  private View.OnClickListener clickListener = new MainClickListener(this);

  protected ViewPager.OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);

  /**
   * Set by VersionCallback from the server reply and read by checkUpdate. It stays null until a
   * status-200 reply arrives.
   */
  VersionBean versionBean;
  /**
   * Static reference to the most recently created MainActivity, assigned in onCreateContent.
   */
  public static MainActivity instance;

  @Override
  protected void onCreateContent(Bundle savedInstanceState) {
    context = this;
    instance = this;
    setContentView(R.layout.activity_main);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    // The request is asynchronous. Its result arrives in VersionCallback, which then calls
    // checkUpdate.
    requestVersion();

  }

  @Override
  protected void bindViews() {
    viewPager = (ViewPager) findViewById(R.id.vp_main);
    siftLayout = (RelativeLayout) findViewById(R.id.rl_chat);
    findLayout = (RelativeLayout) findViewById(R.id.rl_contacts);
    storyLayout = (RelativeLayout) findViewById(R.id.rl_friend);
    myLayout = (RelativeLayout) findViewById(R.id.rl_user);
    siftIcon = (ImageView) findViewById(R.id.iv_chat);
    findIcon = (ImageView) findViewById(R.id.iv_contacts);
    storyIcon = (ImageView) findViewById(R.id.iv_friend);
    myIcon = (ImageView) findViewById(R.id.iv_user);
    // Page 0 is shown first, so its tab starts with the selected icon.
    siftIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.main_sift_select));
    // The push registration id is saved through UserSession and logged.
    String registrationId = JPushInterface.getRegistrationID(this);
    UserSession.saveRegistrationId(context, registrationId);
    Log.i("DevLog","ud--" + registrationId);

  }

  @Override
  protected void bindListeners() {
    siftLayout.setOnClickListener(clickListener);
    findLayout.setOnClickListener(clickListener);
    storyLayout.setOnClickListener(clickListener);
    myLayout.setOnClickListener(clickListener);
    viewPager.addOnPageChangeListener(pageChangeListener);
  }

  @Override
  protected void initPages() {
    // List order fixes the page index: 0 sift, 1 find, 2 story, 3 my. The switch cases in
    // MainClickListener, MainPageChangeListener and MainHandler rely on these indexes.
    fragments = new ArrayList<>();
    siftFragment = new SiftFragment(context, R.layout.fm_sift);
    findFragment = new FindFragment(context, R.layout.fm_find);
    storyFragment = new StoryFragment(context, R.layout.fm_story);
    myFragment = new MyFragment(context, R.layout.fm_my);
    fragments.add(siftFragment);
    fragments.add(findFragment);
    fragments.add(storyFragment);
    fragments.add(myFragment);

    pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), context, fragments);
    viewPager.setAdapter(pagerAdapter);
  }

  @Override
  protected void onResultReceived(int requestCode,
                                  Intent data) {

  }

  /**
   * Puts all four tabs back to their unselected drawables. Callers then set the single selected
   * icon from R.mipmap.
   */
  final void resetTabIcons () {
    siftIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.main_sift));
    findIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.main_find));
    storyIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.main_story));
    myIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.main_my));
  }


  @Override
  public void onBackPressed() {
    // A second press counts only within 2000 ms of the one that showed the toast. For example, a
    // press at t+1500 exits, while a press at t+2500 shows the toast again and restarts the
    // window.
    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
      ToastUtil.show(this, "再按一次退出程序");
      lastBackPressTime = System.currentTimeMillis();
    } else {
      //退出
      MainApplication.exitApp();
      super.onBackPressed();
    }

  }

  @Override
  public void onCallback(Object... objs) {

  }

  /**
   * Posts the accessToken parameter to AppConfig.VERSION_URL. The request is tagged with context,
   * and the reply is handled by VersionCallback.
   */
  private void requestVersion() {
    Map<String, String> map = new HashMap<>();
    map.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");

    OkHttpUtils.post().url(AppConfig.VERSION_URL).params(map).tag(context).build().execute(new VersionCallback(this));

  }

  /**
   * Versions are compared part by part from the left as integers, a missing part counting as 0, so
   * "1.10" is newer than "1.9.1". The update dialog shows only when the server's first differing
   * part is greater. A non-numeric part throws NumberFormatException.
   */
  final void  checkUpdate() {
    // Nothing to compare until VersionCallback has stored a reply.
    if (versionBean == null) {
      return;
    }
    String[] serverParts = versionBean.getData().getAndroid_version().split("\\.");
    String[] codeParts = UserSession.getVersionName(context).split("\\.");
    int serverVersion = 0, code = 0;
    // The loop stops at the first differing part, leaving both values of that part in
    // serverVersion and code. For example, server "2.0" against app "1.1.2" stops at i=0 with 2
    // and 1, so the dialog shows. Equal versions end with equal values, and no dialog appears.
    for (int i = 0; serverVersion == code && i < Math.max(serverParts.length, codeParts.length); i++) {
      serverVersion = i < serverParts.length ? Integer.parseInt(serverParts[i]) : 0;
      code = i < codeParts.length ? Integer.parseInt(codeParts[i]) : 0;
    }

    if (serverVersion > code) {
      Log.d("getVersion", code + "----" + serverVersion);
      DialogFactory.showUpdateDialog(context, versionBean);
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes results on to UMShareAPI so Umeng share and login flows that started from this
    // activity get their callbacks.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }
}
