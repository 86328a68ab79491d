package com.example.yimin.yiminlodge.bean;

/**
 * Story list reply; DataBean is one story.
 */
public class StoryBean {

    public static class DataBean {
        private String storyTitle;
        private String storyImage;
        private String storyHtml;

        public String getStoryTitle() {
            return storyTitle;
        }

        public String getStoryImage() {
            return storyImage;
        }

        public String getStoryHtml() {
            return storyHtml;
        }
    }
}
