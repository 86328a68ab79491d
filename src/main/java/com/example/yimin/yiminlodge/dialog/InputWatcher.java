/*
 * TextWatcher that enables or disables a button based on whether the password field has any text.
 * It switches the background between grey and green drawables and sets clickability to match.
 */
package com.example.yimin.yiminlodge.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;

final class InputWatcher implements TextWatcher {
    final EditText passwordEditText;
    final TextView registerButton;

    InputWatcher(EditText passwordEditText, TextView registerButton) {
      this.passwordEditText = passwordEditText;
      this.registerButton = registerButton;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Reads the watched EditText rather than the change arguments, so the check always sees the
      // field's full current text.
      String password = this.passwordEditText.getText() + "";
      // Only empty text disables the button. Any single character turns it green and clickable,
      // and no minimum length is applied here.
      if (password.length() == 0) {
        this.registerButton.setBackgroundResource(R.drawable.shape_coner_gry1);
        this.registerButton.setClickable(false);
        return;
      }
      this.registerButton.setBackgroundResource(R.drawable.shape_coner_green1);
      this.registerButton.setClickable(true);
    }

    /**
     * Only onTextChanged reacts; the before and after callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  }
