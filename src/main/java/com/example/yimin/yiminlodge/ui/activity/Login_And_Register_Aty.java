/*
 * Shows a login page and a phone-registration page in one ViewPager, with two tab labels and a
 * back image in the title bar. The pager's adapter serves the two fragments in a fixed order, and
 * the "type" intent extra picks which one opens first. Each page change, whether from a swipe or a
 * tab click, goes through onPageSelected. That method styles the chosen tab white on a green
 * shape, clears the other tab and sets the title text. Analytics sessions are opened and closed in
 * onResume and onPause.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.adapter.TabPagerAdapter;
import com.example.yimin.yiminlodge.ui.fragment.LoginFragment;
import com.example.yimin.yiminlodge.ui.fragment.PhoneRegisterFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class Login_And_Register_Aty extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    private TextView titleText,tabOne,tabTwo;
    private ImageView backImage;
    private PhoneRegisterFragment registerFragment;
    private LoginFragment loginFragment;
    /**
     * Filled from the country_name and country_code extras each time onNewIntent runs; they hold
     * the last values delivered.
     */
    private String countryName,countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, which is why this runs
        // ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_register_aty);
        backImage = (ImageView) findViewById(R.id.alltitle_left_img);
        backImage.setImageResource(R.mipmap.titleback);
        backImage.setOnClickListener(this);
        titleText = (TextView)findViewById(R.id.alltitle_center_tv);
        titleText.setText(getResources().getString(R.string.denglu));

        tabOne = (TextView)findViewById(R.id.tv_tab_1);
        tabTwo = (TextView)findViewById(R.id.tv_tab_2);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);

        viewPager = (ViewPager)findViewById(R.id.login_register_vp);
        fragments = new ArrayList<Fragment>();
        registerFragment = new PhoneRegisterFragment();
        loginFragment = new LoginFragment();
        // Login is at index 0 and registration at index 1. These indices must match the "type"
        // extra, the tab cases in onPageSelected and the clicks in onClick.
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // The listener is added before the start page is chosen, so a start on page 1 already runs
        // onPageSelected(1) and shows the registration tab style and title.
        viewPager.addOnPageChangeListener(this);
        // A missing extra gives 0 and opens login, and 1 opens registration. Any other value
        // matches no case, so the pager stays on its first page, login.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                viewPager.setCurrentItem(0);
                break;
            case 1:
                viewPager.setCurrentItem(1);
                break;
        }

        tabOne.setOnClickListener(this);
        tabTwo.setOnClickListener(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            countryName = intent.getStringExtra("country_name");
            countryCode = intent.getStringExtra("country_code");
            String register = intent.getStringExtra("register");
            if (countryName != null && !"".equals(countryName)) {
                if (register != null) {
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions follow the list order built in onCreate: 0 is login and 1 is registration.
        // Both tabs are restyled each time, so only the selected one keeps the green background.
        switch (position) {
            case 0:
                tabOne.setTextColor(getResources().getColor(R.color.white));
                tabOne.setBackgroundResource(R.drawable.shap_login_greenbg_left);
                tabTwo.setTextColor(getResources().getColor(R.color.changblack));
                tabTwo.setBackgroundColor(getResources().getColor(R.color.transparent));
                titleText.setText(getResources().getString(R.string.denglu));
                break;
            case 1:
                tabTwo.setTextColor(getResources().getColor(R.color.white));
                tabTwo.setBackgroundResource(R.drawable.shap_login_greenbg_right);
                tabOne.setTextColor(getResources().getColor(R.color.changblack));
                tabOne.setBackgroundColor(getResources().getColor(R.color.transparent));
                titleText.setText(getResources().getString(R.string.shoujizhu));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alltitle_left_img:
                finish();
                break;
            // The tab is styled here as well as in onPageSelected, so the look changes before the pager
            // finishes switching.
            case R.id.tv_tab_1:
                tabOne.setTextColor(getResources().getColor(R.color.white));
                tabOne.setBackgroundResource(R.drawable.shap_login_greenbg_left);
                tabTwo.setTextColor(getResources().getColor(R.color.changblack));
                tabTwo.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Moving the pager also calls onPageSelected, which repeats this styling and also
                // sets the title.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab_2:
                tabTwo.setTextColor(getResources().getColor(R.color.white));
                tabTwo.setBackgroundResource(R.drawable.shap_login_greenbg_right);
                tabOne.setTextColor(getResources().getColor(R.color.changblack));
                tabOne.setBackgroundColor(getResources().getColor(R.color.transparent));
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics library can track each visit to
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
