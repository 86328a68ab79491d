/*
 * Enables or disables a submit button as the user types, switching its background between a grey
 * and a green shape to show which state it is in.
 */
package com.example.yimin.yiminlodge.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;

final class SubmitButtonWatcher implements TextWatcher {

    final EditText inputField;
    final TextView submitButton;

    SubmitButtonWatcher(EditText inputField, TextView submitButton) {
        this.inputField = inputField;
        this.submitButton = submitButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads inputField rather than s, so the state follows that field's whole text. Empty text
        // gives grey and not clickable; one character or more gives green and clickable.
        if (("" + inputField.getText()).length() == 0) {
            submitButton.setBackgroundResource(R.drawable.shape_coner_gry1);
            submitButton.setClickable(false);
        } else {
            submitButton.setBackgroundResource(R.drawable.shape_coner_green1);
            submitButton.setClickable(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
