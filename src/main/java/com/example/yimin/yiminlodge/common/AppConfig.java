package com.example.yimin.yiminlodge.common;

/**
 * Every server address. The base is read once from the system property "yiminlodge.server", so a
 * test or a start can point the app at another server; without it the real server is used.
 */
public class AppConfig {

    public static final String BASE_URL = System.getProperty("yiminlodge.server", "https://hotel.example/leisurehotel/");
    public static final String imageBaseUrl = BASE_URL;

    public static final String VERSION_URL = BASE_URL + "app/version";
    public static final String LOGIN_URL = BASE_URL + "user/login";
    public static final String REGISTER_URL = BASE_URL + "user/register";
    public static final String verificationCodeUrl = BASE_URL + "user/code";
    public static final String thirdPartyLoginUrl = BASE_URL + "user/thirdLogin";
    public static final String sendCodeUrl = BASE_URL + "user/sendCode";
    public static final String resetPasswordUrl = BASE_URL + "user/resetPassword";
}
