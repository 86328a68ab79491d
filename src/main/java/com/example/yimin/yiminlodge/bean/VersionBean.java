package com.example.yimin.yiminlodge.bean;

/**
 * Version reply: data holds the newest Android version and where to download it.
 */
public class VersionBean {

    private VersionData data;

    public VersionData getData() {
        return data;
    }

    public static class VersionData {
        private String android_version;
        private String android_download_url;

        public String getAndroid_version() {
            return android_version;
        }

        public String getAndroid_download_url() {
            return android_download_url;
        }
    }
}
