package com.example.yimin.yiminlodge.common;

public class Constants {

    /** The same server base as AppConfig's; image paths are appended to it. */
    public static final String baseUrl = AppConfig.BASE_URL;
}
