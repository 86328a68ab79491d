/*
 * The phone registration page is a single button. onCreateView inflates the entry layout as the
 * button, labels it for registration, and opens a register dialog when clicked.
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
 * The phone registration page: its button opens the register dialog.
 */
public class PhoneRegisterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView button = (TextView) inflater.inflate(R.layout.fm_entry, container, false);
        button.setText(R.string.zhuce);
        // Each click builds a fresh register dialog for the activity that holds the fragment at
        // that moment.
        button.setOnClickListener(v -> DialogFactory.createRegisterDialog(getActivity()).show());
        return button;
    }
}
