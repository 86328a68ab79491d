/*
 * Full-screen guide made of four images in a ViewPager, with four indicator dots.
 * WelcomePageListener marks the dot of the current page. A click on the last image goes through
 * WelcomeFinishListener to the main screen.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.activity.base.BaseViewPagerActivity;
import com.example.yimin.yiminlodge.ui.adapter.GuidePagerAdapter;

import java.util.ArrayList;

public class Welcome_Activity extends BaseViewPagerActivity {

    private ViewPager pager;

    /**
     * Package-private so WelcomePageListener can restyle them. Their count must match guideImages
     * and the listener's cases.
     */
    ImageView dotOne, dotTwo, dotThree, dotFour;
    private ArrayList<ImageView> guidePages = new ArrayList<>();

    private int guideImages[] = new int[]{R.mipmap.wel_one, R.mipmap.wel_two, R.mipmap.wel_three, R.mipmap.wel_four};

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        activity = this;
        setContentView(R.layout.activity_welcom);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void bindViews() {
        // bindListeners and initPages both use pager, so they rely on this running before them.
        pager = (ViewPager) findViewById(R.id.welcome_viewPager);
        dotOne = (ImageView) findViewById(R.id.img_wel_one);
        dotTwo = (ImageView) findViewById(R.id.img_wel_two);
        dotThree = (ImageView) findViewById(R.id.img_wel_three);
        dotFour = (ImageView) findViewById(R.id.img_wel_four);
    }

    @Override
    protected void bindListeners() {
        pager.addOnPageChangeListener(new WelcomePageListener(this));
    }

    @Override
    protected void initPages() {
        for (int i = 0; i < guideImages.length; i++){
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(guideImages[i]);
            // Each page is a plain ImageView stretched with FIT_XY, so the image may be distorted
            // to the page's shape.
            guidePages.add(view);
            // only the last guide page leaves the welcome screen
            if (i == guideImages.length - 1)
                view.setOnClickListener(new WelcomeFinishListener(this));
        }
        pager.setAdapter(new GuidePagerAdapter(guidePages));
    }


    @Override
    protected void onResultReceived(int requestCode, Intent data) {

    }
}
