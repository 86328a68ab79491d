/*
 * Holds every endpoint as a constant string, each one the base plus a path, so changing the base
 * moves the whole app. The constants are computed once, when the class is first used. The property
 * must therefore be set before that point, and later changes are not seen.
 */
package com.example.yimin.yiminlodge.common;

/**
 * Every server address. The base is read once from the system property "yiminlodge.server", so a
 * test or a start can point the app at another server; without it the real server is used.
 */
public class AppConfig {

    /**
     * The base must end with a slash, since each path below is appended without one. For a base of
     * X/, the login address becomes X/user/login.
     */
    public static final String BASE_URL = System.getProperty("yiminlodge.server", "https://hotel.example/leisurehotel/");
    /**
     * Images and lodge pages share the API base. MinSuDetailAty prefixes it to a relative
     * hotelHtml, and Constants.baseUrl holds the same value.
     */
    public static final String imageBaseUrl = BASE_URL;

    public static final String VERSION_URL = BASE_URL + "app/version";
    public static final String LOGIN_URL = BASE_URL + "user/login";
    public static final String REGISTER_URL = BASE_URL + "user/register";
    public static final String verificationCodeUrl = BASE_URL + "user/code";
    public static final String thirdPartyLoginUrl = BASE_URL + "user/thirdLogin";
    public static final String myCollectUrl = BASE_URL + "my/collections";
    public static final String myFootprintUrl = BASE_URL + "my/footprints";
    public static final String clearFootprintUrl = BASE_URL + "my/footprints/clear";
    public static final String goldRuleUrl = BASE_URL + "my/gold";
    public static final String userInfoUrl = BASE_URL + "user/info";
    public static final String feedbackUrl = BASE_URL + "my/feedback";
    public static final String myMessageUrl = BASE_URL + "my/messages";
    public static final String systemMessageUrl = BASE_URL + "my/systemMessages";
    public static final String myOrderUrl = BASE_URL + "my/orders";
    public static final String homeUrl = BASE_URL + "hotel/home";
    public static final String collectCheckUrl = BASE_URL + "hotel/isCollect";
    public static final String collectUrl = BASE_URL + "hotel/collect";
    public static final String uncollectUrl = BASE_URL + "hotel/uncollect";
    public static final String sendCodeUrl = BASE_URL + "user/sendCode";
    public static final String resetPasswordUrl = BASE_URL + "user/resetPassword";
}
