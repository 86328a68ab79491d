/*
 * A page holding a single button. onCreateView inflates the entry layout as the button, labels it
 * for login, and opens a new login dialog on each click.
 */
package com.example.yimin.yiminlodge.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.DialogFactory;

/**
 * The login page: its button opens the login dialog.
 */
public class LoginFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView button = (TextView) inflater.inflate(R.layout.fm_entry, container, false);
        button.setText(R.string.denglu);
        // getActivity() is read at click time, so the dialog is built for whichever activity holds
        // the fragment at that moment.
        button.setOnClickListener(v -> DialogFactory.createLoginDialog(getActivity()).show());
        return button;
    }
}
