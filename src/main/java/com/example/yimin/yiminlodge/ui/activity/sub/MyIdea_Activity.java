/*
 * Sends the user's feedback. The screen has a text box and a send button. A click posts the box's
 * current text under "content" to the feedback address, along with the user's id that
 * MyScreens.post adds. MyIdeaCallback receives the reply.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

/**
 * Sends the user's feedback.
 */
public class MyIdea_Activity extends BaseActivity {

    EditText ideaText;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_idea);
    }

    @Override
    protected void bindViews() {
        MyScreens.title(this, R.string.yijianfankui, 0, null);
        ideaText = (EditText) findViewById(R.id.my_idea_text);
    }

    @Override
    protected void bindListeners() {
        // The text is read when the button is clicked, not when the listener is set. Each click
        // therefore sends one post with whatever the box holds at that moment, including an empty
        // string.
        findViewById(R.id.my_idea_send).setOnClickListener(v -> MyScreens.post(this, AppConfig.feedbackUrl,
                new MyIdeaCallback(this), "content", ideaText.getText().toString()));
    }

    @Override
    protected void initPages() {
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }
}
