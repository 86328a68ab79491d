/*
 * Holds the custom permission string for JPush messages as a constant.
 */
package com.example.yimin.yiminlodge;

public final class Permissions {


    public static final class JPushPermissions {

        public static final String messagePermission = "com.example.yimin.yiminlodge.permission.JPUSH_MESSAGE"; // 声明内部常量

    }
}
