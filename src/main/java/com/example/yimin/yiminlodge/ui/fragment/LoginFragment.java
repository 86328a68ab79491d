package com.example.yimin.yiminlodge.ui.fragment;

import android.support.v4.app.Fragment;

public class LoginFragment extends Fragment {
}
