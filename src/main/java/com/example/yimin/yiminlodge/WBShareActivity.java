/*
 * An empty subclass of Umeng's Weibo share callback activity, taking all behaviour from it.
 */
package com.example.yimin.yiminlodge;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
