/*
 * Mirrors the nested reply, data then user, so Gson can fill it. UserSession reads
 * getData().getUser() and treats a missing data object as no user.
 */
package com.example.yimin.yiminlodge.bean;

/**
 * Login and user-info reply: data.user is the user.
 */
public class UserBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private User user;

        public User getUser() {
            return user;
        }
    }

    public static class User {
        /**
         * userId is what MinSuDetailAty posts with its lodge requests.
         */
        private String userId;
        private String userName;
        private String phoneNumber;
        private String head;
        private String goid;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getHead() {
            return head;
        }

        public String getGoid() {
            return goid;
        }
    }
}
