package com.example.yimin.yiminlodge.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;

/**
 * Makes the code button clickable only while the phone field holds text.
 */
final class InputWatcher implements TextWatcher {
    final EditText phoneEditText;
    final TextView userCodeButton;

    InputWatcher(EditText editText, TextView textView) {
      this.phoneEditText = editText;
      this.userCodeButton = textView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      String phoneNumber = this.phoneEditText.getText() + "";
      // An empty field greys the button and makes it unclickable. Any single character enables it,
      // because length is not checked here.
      if (phoneNumber.length() == 0) {
        this.userCodeButton.setBackgroundResource(R.drawable.shape_coner_gry1);
        this.userCodeButton.setClickable(false);
        return;
      }
      this.userCodeButton.setBackgroundResource(R.drawable.shape_coner_green1);
      this.userCodeButton.setClickable(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  }
