package com.example.yimin.yiminlodge.bean;

import java.util.ArrayList;

/**
 * One day of footprints: the day and the lodges opened on it.
 */
public class MyFootBean {
    private String time;
    private ArrayList<MyBean> list;

    public String getTime() {
        return time;
    }

    public ArrayList<MyBean> getList() {
        return list;
    }
}
