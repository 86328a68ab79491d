/*
 * Holds one home page response as plain getter and setter objects. An outer HomePagerBean carries
 * status, msg, flag and timeout strings around a HomeData. HomeData holds one StoryListData and a
 * list of ListMapData categories, and each category carries its own list of HoteListData entries.
 * Nothing here parses, checks or copies: each getter hands back the stored reference, so a caller
 * that changes a returned list changes the bean itself. Every field stays null until its setter
 * runs, and the nested types are inner, not static, classes, so each instance belongs to an
 * enclosing HomePagerBean.
 */
package com.example.yimin.yiminlodge.bean;

import java.util.ArrayList;

public class HomePagerBean {

    /**
     * Null until setData is called, so a chain such as getData().getListMap() needs a null check
     * on each step first.
     */
    private HomeData data;
    /**
     * All four header values are strings, so a status check has to use string equality, for
     * example "200".equals(getStatus()), not a numeric comparison.
     */
    private String flag;
    private String msg;
    private String status;
    private String timeout;

    public HomeData getData() {
        return data;
    }

    public void setData(HomeData data) {
        this.data = data;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    /**
     * Groups the two home page sections: storyList is one story block, while listMap is an ordered
     * list of hotel categories.
     */
    public class HomeData {

        private StoryListData storyList;
        private ArrayList<ListMapData> listMap;

        public StoryListData getStoryList() {
            return storyList;
        }

        public void setStoryList(StoryListData storyList) {
            this.storyList = storyList;
        }

        public ArrayList<ListMapData> getListMap() {
            return listMap;
        }

        public void setListMap(ArrayList<ListMapData> listMap) {
            this.listMap = listMap;
        }


    }

    /**
     * One category block: a title, a content text, its hotels in hotelList, and hotelIds as a
     * single string rather than a list; nothing here keeps hotelIds and hotelList in step.
     */
    public class ListMapData {

        private String homeCategoriesContent;
        private String homeCategoriesTitle;
        private ArrayList<HoteListData> hotelList;
        private String hotelIds;

        public String getHomeCategoriesTitle() {
            return homeCategoriesTitle;
        }

        public void setHomeCategoriesTitle(String homeCategoriesTitle) {
            this.homeCategoriesTitle = homeCategoriesTitle;
        }

        public ArrayList<HoteListData> getHotelList() {
            return hotelList;
        }

        public void setHotelList(ArrayList<HoteListData> hotelList) {
            this.hotelList = hotelList;
        }

        public String getHotelIds() {
            return hotelIds;
        }

        public void setHotelIds(String hotelIds) {
            this.hotelIds = hotelIds;
        }

        public String getHomeCategoriesContent() {
            return homeCategoriesContent;
        }

        public void setHomeCategoriesContent(String homeCategoriesContent) {
            this.homeCategoriesContent = homeCategoriesContent;
        }
    }

    /**
     * One hotel card inside a category. Every field here is a String, including hotelId,
     * hotelMinimumprice and position, while HouseBean keeps the matching values as int, so moving
     * data between the two needs an explicit conversion.
     */
    public class HoteListData {

        private String findAddressName;
        private String hotelHtml;
        private String hotelId;
        private String hotelImage;
        private String hotelMinimumprice;
        private String hotelTitle;
        private String position;
        private String type;
        private String wantToGo;

        public String getWantToGo() {
            return wantToGo;
        }

        public void setWantToGo(String wantToGo) {
            this.wantToGo = wantToGo;
        }

        public String getFindAddressName() {
            return findAddressName;
        }

        public void setFindAddressName(String findAddressName) {
            this.findAddressName = findAddressName;
        }

        public String getHotelHtml() {
            return hotelHtml;
        }

        public void setHotelHtml(String hotelHtml) {
            this.hotelHtml = hotelHtml;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getHotelTitle() {
            return hotelTitle;
        }

        public void setHotelTitle(String hotelTitle) {
            this.hotelTitle = hotelTitle;
        }

        public String getHotelImage() {
            return hotelImage;
        }

        public void setHotelImage(String hotelImage) {
            this.hotelImage = hotelImage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHotelId() {
            return hotelId;
        }

        public void setHotelId(String hotelId) {
            this.hotelId = hotelId;
        }

        public String getHotelMinimumprice() {
            return hotelMinimumprice;
        }

        public void setHotelMinimumprice(String hotelMinimumprice) {
            this.hotelMinimumprice = hotelMinimumprice;
        }
    }

    /**
     * Same shape as ListMapData plus hotelStoryIds, but its hotelList holds StoryBean.DataBean
     * items instead of HoteListData, so code that walks both sections cannot share one element
     * type.
     */
    public class StoryListData {

        private String homeCategoriesContent;
        private String homeCategoriesTitle;
        private String hotelIds;
        /**
         * The element type is declared in StoryBean, not in this file.
         */
        private ArrayList<StoryBean.DataBean> hotelList;
        private String hotelStoryIds;

        public ArrayList<StoryBean.DataBean> getHotelList() {
            return hotelList;
        }

        public void setHotelList(ArrayList<StoryBean.DataBean> hotelList) {
            this.hotelList = hotelList;
        }

        public String getHomeCategoriesTitle() {
            return homeCategoriesTitle;
        }

        public void setHomeCategoriesTitle(String homeCategoriesTitle) {
            this.homeCategoriesTitle = homeCategoriesTitle;
        }

        public String getHotelIds() {
            return hotelIds;
        }

        public void setHotelIds(String hotelIds) {
            this.hotelIds = hotelIds;
        }

        public String getHotelStoryIds() {
            return hotelStoryIds;
        }

        public void setHotelStoryIds(String hotelStoryIds) {
            this.hotelStoryIds = hotelStoryIds;
        }

        public String getHomeCategoriesContent() {
            return homeCategoriesContent;
        }

        public void setHomeCategoriesContent(String homeCategoriesContent) {
            this.homeCategoriesContent = homeCategoriesContent;
        }

    }
}
