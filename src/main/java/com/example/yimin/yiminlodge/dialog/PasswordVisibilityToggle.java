/*
 * Flips an EditText between shown and hidden password text on each click by swapping its input
 * type.
 */
package com.example.yimin.yiminlodge.dialog;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

final class PasswordVisibilityToggle implements View.OnClickListener {

    final EditText passwordField;

    PasswordVisibilityToggle(EditText passwordField) {
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        // The comparison is exact, so any other type, including text combined with the password
        // variation, switches to visible, and only that exact visible value switches back to
        // hidden.
        if (passwordField.getInputType() != (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            passwordField.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
