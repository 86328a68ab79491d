/*
 * Builds the app's dialogs and sends verification-code requests. The dialogs are a loading
 * spinner, full-screen register and login dialogs, a collect prompt, an order sharing sheet,
 * update prompts, a call confirmation and a cache-clearing confirmation. Methods named create
 * return an unshown dialog for the caller to show, while the show methods display theirs before
 * returning. The register dialog publishes its code button and a new CodeCountDownTimer through
 * static fields, which CodeCountDownTimer and GetCodeClickListener read, so createRegisterDialog
 * must run before the code button can work. requestVerificationCode checks connectivity and hands
 * the POST to postVerificationRequest, whose response goes to RegisterCallback.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.VersionBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no instance state: every field and method is static, so the register-dialog fields below are
 * shared by all callers.
 */
public class DialogFactory {
    /**
     * Countdown behind the code button; createRegisterDialog replaces it on each call, and
     * GetCodeClickListener starts it after asking for a code.
     */
    static CountDownTimer codeTimer;
    /**
     * Code button of the register dialog built most recently; CodeCountDownTimer changes its
     * clickability, background and label.
     */
    static TextView codeButton;
    /**
     * Loading dialog that GetCodeClickListener assigns just before asking for a code.
     */
    static Dialog progressDialog;

    //加载中的弹窗
    public static Dialog createLoadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        // Both an outside touch and the back key close it, since setCancelable(true) below allows
        // the latter.
        dialog.setCanceledOnTouchOutside(true);
        View viewload = View.inflate(context, R.layout.dialog_progress, null);

        // Cast to SimpleDraweeView, so the layout's load view must be a Fresco drawee.
        SimpleDraweeView loadingImage = (SimpleDraweeView) viewload.findViewById(R.id.load);
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder() .setAutoPlayAnimations(true)
                .setUri("res://" + context.getPackageName() + "/" + R.drawable.loading)
                .build();
        loadingImage.setController(mDraweeController);
        TextView txt = (TextView) viewload.findViewById(R.id.loadText);
        txt.setText(message);
        dialog.setCancelable(true);
        dialog.setContentView(viewload);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window size is applied after setContentView; dpToPx turns the 150 dp side into pixels,
        // e.g. 450 px at density 3.0.
        params.height = dpToPx(context, 150);
        params.width = dpToPx(context, 150);
        window.setAttributes(params);

        return dialog;
    }

    //注册弹窗
    public static Dialog createRegisterDialog(Context context) {
        Dialog dialogReg = new Dialog(context, R.style.FullScreenDialog);
        dialogReg.setCanceledOnTouchOutside(true);
        View view_register = View.inflate(context, R.layout.dialog_progress_regis, null);
        ImageView lookPass = (ImageView) view_register.findViewById(R.id.img_lookPass);
        ImageView close = (ImageView) view_register.findViewById(R.id.img_close);
        // Overwrites the shared codeButton, so CodeCountDownTimer updates the button of this
        // newest register dialog.
        codeButton = (TextView) view_register.findViewById(R.id.txt_getCode);
        TextView txtRegister = (TextView) view_register.findViewById(R.id.txt_register);
        TextView txtGuang = (TextView) view_register.findViewById(R.id.txt_guang);
        TextView txtLoad = (TextView) view_register.findViewById(R.id.txt_load);
        EditText edPhone = (EditText) view_register.findViewById(R.id.ed_phone);
        EditText edCode = (EditText) view_register.findViewById(R.id.ed_code);
        EditText edPass = (EditText) view_register.findViewById(R.id.ed_passWord);
        View proTxt = view_register.findViewById(R.id.txt_look);
        View agreementTxt = view_register.findViewById(R.id.txt_yonghuxieyi);
        edPass.addTextChangedListener(new InputWatcher(edPass, txtRegister));
        txtRegister.setOnClickListener(new RegisterListener(edPhone, context, edCode, edPass,dialogReg));
        // Has to follow setOnClickListener, which makes a view clickable again, so the register
        // button starts disabled.
        txtRegister.setClickable(false);
        proTxt.setOnClickListener(new DismissDialogOnClickListener(dialogReg));
        agreementTxt.setOnClickListener(new UserAgreementListener(context, dialogReg));
        lookPass.setOnClickListener(new PasswordVisibilityToggle(edPass));
        txtGuang.setOnClickListener(new DialogDismissListener(dialogReg));
        txtLoad.setOnClickListener(new ShowNextDialogListener(context, dialogReg));
        // A new timer replaces the shared one: 60,000 ms in 1,000 ms steps, so the code button
        // stays locked for one minute after a request.
        codeTimer = new CodeCountDownTimer(60000, 1000, context);

        close.setOnClickListener(new DialogDismissListener(dialogReg));
        // GetCodeClickListener reads DialogFactory.codeTimer at click time, which has just been
        // set above.
        codeButton.setOnClickListener(new GetCodeClickListener(edPhone, context));

        dialogReg.setCancelable(true);
        dialogReg.setContentView(view_register);
        Window windowReg = dialogReg.getWindow();
        WindowManager.LayoutParams regParams = windowReg.getAttributes();

        // The register dialog fills the screen: width and height come from UserSession and are
        // applied after setContentView.
        regParams.height = UserSession.getScreenHeight(context);
        regParams.width = UserSession.getScreenWidth(context);
        windowReg.setAttributes(regParams);

        return dialogReg;
    }

    //登录弹窗
    public static Dialog createLoginDialog(Context context) {
        // One auth listener is handed to all four third-party login buttons below.
        final LoginAuthListener umAuthListener = new LoginAuthListener(context);
        Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setCanceledOnTouchOutside(true);
        View loginView = View.inflate(context, R.layout.dialog_progress_load, null);
        ImageView close = (ImageView) loginView.findViewById(R.id.img_close);
        ImageView qq = (ImageView) loginView.findViewById(R.id.img_qq);
        ImageView weiXin = (ImageView) loginView.findViewById(R.id.img_weiXin);
        ImageView lookPass = (ImageView) loginView.findViewById(R.id.img_lookPass);
        TextView txLoad = (TextView) loginView.findViewById(R.id.txt_load_load);
        TextView txRegister = (TextView) loginView.findViewById(R.id.txt_load_register);
        TextView txWangji = (TextView) loginView.findViewById(R.id.txt_load_wangji);
        EditText edPhone = (EditText) loginView.findViewById(R.id.ed_load_phone);
        EditText edPass = (EditText) loginView.findViewById(R.id.ed_load_passWord);
        ImageView sina = (ImageView) loginView.findViewById(R.id.img_sina);
        edPass.addTextChangedListener(new SubmitButtonWatcher(edPass, txLoad));
        txWangji.setOnClickListener(new ChangePassClickListener(context));
        txLoad.setOnClickListener(new LoginClickListener(edPhone, context, edPass,dialog));
        // Set after its listener for the same reason as the register button: setOnClickListener
        // would otherwise leave it clickable.
        txLoad.setClickable(false);
        lookPass.setOnClickListener(new PasswordVisibilityToggle(edPass));
        txRegister.setOnClickListener(new DialogSwitchListener(dialog, context));
        close.setOnClickListener(new DialogDismissListener(dialog));
        qq.setOnClickListener(new QqLoginClickListener(context, umAuthListener, dialog));
        weiXin.setOnClickListener(new WeixinLoginClickListener(context, umAuthListener, dialog));
        sina.setOnClickListener(new SinaLoginClickListener(context, umAuthListener, dialog));
        loginView.findViewById(R.id.img_zhifu).setOnClickListener(new AlipayLoginClickListener(context, umAuthListener, dialog));

        dialog.setCancelable(true);
        dialog.setContentView(loginView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = UserSession.getScreenHeight(context);
        params.width = UserSession.getScreenWidth(context);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Converts dp to whole pixels, rounding to nearest by adding 0.5 before truncating: 150 dp at
     * density 2.75 is 412.5, plus 0.5 gives 413.0, returned as 413.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * 是否收藏之后弹出的提示框
     */
    public static void showCollectDialog(final Context context) {
        View collectView = LayoutInflater.from(context).inflate(R.layout.isorno_collect, null);
        final Dialog dialogCollect = new Dialog(context, R.style.dialog);
        // requestWindowFeature must run before setContentView; Android refuses feature requests
        // once content has been added.
        dialogCollect.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogCollect.setContentView(collectView);
        dialogCollect.setCancelable(false);    //后退键能否关闭对话框   默认为true可以关闭对话框
        Button btnSure = (Button) collectView.findViewById(R.id.btnSureCollect);
        Button btnExit = (Button) collectView.findViewById(R.id.btnExitCollect);

        btnSure.setOnClickListener(new ShowNextDialogListener(context, dialogCollect));
        btnExit.setOnClickListener(new DismissIfShowingListener(dialogCollect));
        dialogCollect.show();
    }

    /**
     * 订单弹窗
     */
    public static void showOrderDialog(final Context context, int wei) {
        View view_wei = LayoutInflater.from(context).inflate(R.layout.dia_order_weiqq, null);
        final Dialog dialogWeiXin = new Dialog(context, R.style.dialog);
        dialogWeiXin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWeiXin.setContentView(view_wei);
        dialogWeiXin.setCancelable(true);
        final LinearLayout linear_1 = (LinearLayout) view_wei.findViewById(R.id.linear_1);
        final LinearLayout linear_2 = (LinearLayout) view_wei.findViewById(R.id.linear_2);
        TextView txt_shu = (TextView) view_wei.findViewById(R.id.txt_heng_1);
        TextView txt_wei4 = (TextView) view_wei.findViewById(R.id.txt_wei4);
        //根据传入的参数确定显示哪些控件
        switch (wei) {
            // wei 1 reveals only txt_wei4, 2 reveals linear_1, and 3 reveals linear_1 and
            // linear_2. Any other value changes no visibility and leaves the views as inflated.
            case 1:
                txt_wei4.setVisibility(View.VISIBLE);
                break;
            case 2:
                linear_1.setVisibility(View.VISIBLE);
                break;
            case 3:
                linear_1.setVisibility(View.VISIBLE);
                linear_2.setVisibility(View.VISIBLE);
                break;
        }

        view_wei.findViewById(R.id.img_close).setOnClickListener(new DismissDialogListener(dialogWeiXin));
        view_wei.findViewById(R.id.txt_wei1).setOnClickListener(new WeixinOneShareListener(dialogWeiXin, context));
        view_wei.findViewById(R.id.txt_wei2).setOnClickListener(new WeixinTwoShareListener(dialogWeiXin, context));
        view_wei.findViewById(R.id.txt_wei3).setOnClickListener(new WeixinThreeShareListener(dialogWeiXin, context));
        txt_wei4.setOnClickListener(new WeixinFourShareListener(dialogWeiXin, context));
        dialogWeiXin.show();
    }

    /**
     * 检查版本更新
     */
    public static void showUpdateDialog(final Context context, VersionBean versionBean) {
        View view_update = LayoutInflater.from(context).inflate(R.layout.dia_updataversion, null);
        final Dialog dialogUpdate = new Dialog(context, R.style.dialog);
        dialogUpdate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogUpdate.setContentView(view_update);
        // Unlike the collect prompt, the back key can close this dialog.
        dialogUpdate.setCancelable(true);
        TextView txt_version = (TextView) view_update.findViewById(R.id.txt_version);
        // versionBean.getData() must be non-null. The version is appended in parentheses after the
        // R.string.youxindbanben text.
        txt_version.setText(context.getResources().getString(R.string.youxindbanben) + "(" + versionBean.getData().getAndroid_version() + ")");
        view_update.findViewById(R.id.txt_updata).setOnClickListener(new StartUpdateDialogListener(dialogUpdate, context));
        view_update.findViewById(R.id.txt_hui).setOnClickListener(new DismissDialogListener(dialogUpdate));
        view_update.findViewById(R.id.txt_cancel).setOnClickListener(new DismissDialogButtonListener(dialogUpdate));

        dialogUpdate.show();
    }

    /**
     * 打电话dialog
     */
    public static void showCallDialog(final String phone, final Context context) {
        AlertDialog alertDialog_call = new AlertDialog.Builder(context).create();
        // show() comes before setting the window's content view because AlertDialog installs its
        // own layout when first shown, which would replace a layout set earlier.
        alertDialog_call.show();
        // Outside touches no longer close it; the back key still does, because the dialog keeps
        // AlertDialog's default cancelable setting.
        alertDialog_call.setCanceledOnTouchOutside(false);
        alertDialog_call.getWindow().setContentView(R.layout.scenic_confirm_dialog);//自定义显示界面来自布局文件

        TextView text_call = (TextView) alertDialog_call.getWindow().findViewById(R.id.explain_scenic_text1);
        text_call.setText(phone);
        TextView ok = (TextView) alertDialog_call.getWindow().findViewById(R.id.confirm_scenic_btn);
        ok.setText("呼叫");
        // scenic_confirm_dialog is shared with showContinueDialog and showConfirmDialog; each sets
        // its own message and confirm label and reveals the cancel button.
        alertDialog_call.getWindow().findViewById(R.id.confirm_scenic_btn_cancle).setVisibility(View.VISIBLE);
        // CallPhoneListener receives the dialog, the number and the context.
        alertDialog_call.getWindow().findViewById(R.id.confirm_scenic_btn).setOnClickListener(
                new CallPhoneListener(alertDialog_call, phone, context));
        alertDialog_call.getWindow().findViewById(R.id.confirm_scenic_btn_cancle).setOnClickListener(new DismissAlertIfShowingListener(alertDialog_call)
        );

    }

    /**
     * 更新确认弹窗
     */
    public static void showContinueDialog(Context context) {
        // Same order as showCallDialog: show first, so the custom layout set on the window is not
        // replaced.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setContentView(R.layout.scenic_confirm_dialog);
        TextView textView = (TextView) alertDialog.getWindow().findViewById(R.id.explain_scenic_text1);
        // Strings are read through the TextView's resources, which come from the same context.
        textView.setText(textView.getResources().getString(R.string.shifougeng));
        TextView ok = (TextView) alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn);
        ok.setText(textView.getResources().getString(R.string.queding));
        alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn_cancle).setVisibility(View.VISIBLE);
        alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn).setOnClickListener(new StartUpdateListener(alertDialog,context)
        );
        alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn_cancle).setOnClickListener(new DismissAlertListener(alertDialog)
        );
    }

    /**
     * 清除缓存弹窗
     */
    public static void showConfirmDialog(Context context,final String cacheSize, TextView cacheLabel) {
        // cacheSize does not appear in the message text; it is only handed to ClearCacheListener
        // together with the two TextViews.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setContentView(R.layout.scenic_confirm_dialog);//自定义显示界面来自布局文件

        TextView textView = (TextView) alertDialog.getWindow().findViewById(R.id.explain_scenic_text1);
        textView.setText(textView.getResources().getString(R.string.quedingqing));
        TextView ok = (TextView) alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn);
        ok.setText(textView.getResources().getString(R.string.queding));
        alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn_cancle).setVisibility(View.VISIBLE);
        // ClearCacheListener receives the message view, the caller's cacheLabel view and the dialog
        // itself.
        alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn).setOnClickListener(new ClearCacheListener(cacheSize, context, textView, cacheLabel, alertDialog));
        alertDialog.getWindow().findViewById(R.id.confirm_scenic_btn_cancle).setOnClickListener(
                new DismissAlertTwiceListener(alertDialog)
        );
    }

    /**
     * 公共的请求获取验证码
     */

    public static void requestVerificationCode(Context context,String telephone) {
        // Without connectivity only a toast appears and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.app_request_nonet));
        } else {
            HashMap<String, String> params = new HashMap<>();
            // The number is sent with an 86- prefix: 12345678901 becomes 86-12345678901.
            params.put("phoneNumber", "86-" + telephone);
            params.put("accessToken", "YOUR_ACCESS_TOKEN");
            // Passes request type "one" and no register dialog on to RegisterCallback.
            postVerificationRequest(context,params, AppConfig.verificationCodeUrl, "one",  null);
        }
    }

    /**
     * registerDialog is the register dialog that RegisterCallback closes after a registration, or
     * null for a code request.
     */
    static void postVerificationRequest(final Context context, Map<String, String> params, String url, final String requestType, Dialog registerDialog) {
        // The call is tagged with the context, so OkHttpUtils can cancel it by that tag.
        // RegisterCallback gets the response along with the request type and the optional dialog.
        OkHttpUtils.post().url(url).params(params).tag(context).build().execute(new RegisterCallback(context, requestType, registerDialog));
    }

    /**
     * Single-method callback that receives a clicked view.
     */
    public interface ViewCallback {
        void onViewClick(View view);
    }
}
