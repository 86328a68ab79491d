/*
 * Builds the my tab. initView finds the name and login views, sends every entry's click to this
 * fragment, and shows who is logged in. showUser reads the user from UserSession and shows either
 * the name or the login layout, never both. refreshLoginState lets other code redraw the latest
 * tab through a static reference. onClick maps each entry to its screen, sends everything to
 * Login_And_Register_Aty while no user is logged in, and tells that screen which page to open.
 */
package com.example.yimin.yiminlodge.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.UserBean;
import com.example.yimin.yiminlodge.dialog.UserSession;
import com.example.yimin.yiminlodge.ui.activity.Login_And_Register_Aty;
import com.example.yimin.yiminlodge.ui.activity.sub.MyCollect_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyFootMark_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyGold_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyIdea_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyMessage_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyOrder_Activity;
import com.example.yimin.yiminlodge.ui.fragment.base.BaseFragment;

/**
 * The my tab: the logged-in user, or a log-in entry; and the entries to the user's screens.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    /** The tab whose views were made last, for refreshLoginState. */
    private static MyFragment instance;
    private TextView nameText;
    private View loginLayout;

    public MyFragment(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void initView(View view) {
        // The static reference is set only once views exist. Before the first initView,
        // refreshLoginState does nothing; after it, refreshLoginState updates the tab that built
        // its views most recently.
        instance = this;
        nameText = (TextView) view.findViewById(R.id.txt_my_name);
        loginLayout = view.findViewById(R.id.ll_my_login);
        // The login and register ids have no case in onClick, so they fall through to the
        // Login_And_Register_Aty default.
        int[] entries = {R.id.txt_my_denglu, R.id.txt_my_zhuce, R.id.txt_my_shoucang, R.id.txt_my_zuji,
                R.id.txt_my_jinbi, R.id.txt_my_fankui, R.id.txt_my_xiaoxi, R.id.txt_my_dingdan};
        for (int id : entries) {
            view.findViewById(id).setOnClickListener(this);
        }
        showUser();
    }

    private void showUser() {
        // A null user means no one is logged in. In that case the login layout shows and the name
        // is hidden; otherwise the reverse.
        UserBean.User user = UserSession.getUser(context);
        nameText.setVisibility(user == null ? View.GONE : View.VISIBLE);
        loginLayout.setVisibility(user == null ? View.VISIBLE : View.GONE);
        if (user != null) {
            nameText.setText(user.getUserName());
        }
    }

    /** Redraws the my tab for the user now logged in. */
    public static void refreshLoginState() {
        // Null until some my tab has built its views.
        if (instance != null) {
            instance.showUser();
        }
    }

    @Override
    public void onClick(View v) {
        // The default covers ids without a case, which are the login and register entries.
        Class<?> screen = Login_And_Register_Aty.class;
        switch (v.getId()) {
            case R.id.txt_my_shoucang:
                screen = MyCollect_Activity.class;
                break;
            case R.id.txt_my_zuji:
                screen = MyFootMark_Activity.class;
                break;
            case R.id.txt_my_jinbi:
                screen = MyGold_Activity.class;
                break;
            case R.id.txt_my_fankui:
                screen = MyIdea_Activity.class;
                break;
            case R.id.txt_my_xiaoxi:
                screen = MyMessage_Activity.class;
                break;
            case R.id.txt_my_dingdan:
                screen = MyOrder_Activity.class;
                break;
        }
        // The user's own screens need a login: without one, each entry opens the login page.
        if (UserSession.getUser(context) == null) {
            screen = Login_And_Register_Aty.class;
        }
        Intent intent = new Intent(context, screen);
        // Login_And_Register_Aty opens on the login page (type 0) or the register page (type 1).
        if (screen == Login_And_Register_Aty.class) {
            // Only the register entry passes 1. Login, and any entry redirected because no one is
            // logged in, passes 0; tapping messages while logged out, for example, opens the login
            // page.
            intent.putExtra("type", v.getId() == R.id.txt_my_zhuce ? 1 : 0);
        }
        context.startActivity(intent);
    }
}
