/*
 * Holds the lodge fields that a footprint or collection row shows: title, image path and lowest
 * price, each kept as text.
 */
package com.example.yimin.yiminlodge.bean;

/**
 * The lodge inside a footprint.
 */
public class MyBeanBean {
    private String hotelTitle;
    private String hotelImage;
    private String hotelMinimumprice;

    public String getHotelTitle() {
        return hotelTitle;
    }

    public String getHotelImage() {
        return hotelImage;
    }

    public String getHotelMinimumprice() {
        return hotelMinimumprice;
    }
}
