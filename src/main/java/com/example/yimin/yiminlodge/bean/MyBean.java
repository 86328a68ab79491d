package com.example.yimin.yiminlodge.bean;

/**
 * One footprint; footprintInformation is the lodge as a JSON string (MyBeanBean).
 */
public class MyBean {
    private String footprintInformation;

    public String getFootprintInformation() {
        return footprintInformation;
    }
}
