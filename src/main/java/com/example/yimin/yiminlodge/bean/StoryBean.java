package com.example.yimin.yiminlodge.bean;

/**
 * Story list reply; DataBean is one story.
 */
public class StoryBean {

    public static class DataBean {
    }
}
