package com.example.yimin.yiminlodge.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.yimin.yiminlodge.bean.UserBean;

/**
 * What the app keeps between starts: the logged-in user, the push id and whether the guide was
 * shown; and a few facts about the device and the installed version.
 */
public class UserSession {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static boolean isWelcomeShown(Context context) {
        return prefs(context).getBoolean("welcomeShown", false);
    }

    public static void setWelcomeShown(Context context, boolean shown) {
        prefs(context).edit().putBoolean("welcomeShown", shown).apply();
    }

    public static void saveRegistrationId(Context context, String id) {
        prefs(context).edit().putString("registrationId", id).apply();
    }

    public static String getPhoneUserId(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    /** Keeps the whole login reply; getUser reads the user from it. */
    public static void saveLogin(String response, Context context) {
        prefs(context).edit().putString("login", response).apply();
    }

    /** The logged-in user, or null before a login. */
    public static UserBean.User getUser(Context context) {
        String login = prefs(context).getString("login", null);
        if (login == null) {
            return null;
        }
        UserBean bean = (UserBean) JsonUtil.fromJson(login, UserBean.class);
        return bean.getData() == null ? null : bean.getData().getUser();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersion(Context context) {
        return packageInfo(context).versionCode;
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    /** Copies a WeChat id to the clipboard and says so. */
    public static void handleWeixinId(String weixinId, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("weixin", weixinId));
        ToastUtil.show(context, "微信号" + weixinId + "已复制");
    }
}
