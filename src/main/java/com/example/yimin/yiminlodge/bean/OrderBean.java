/*
 * Carries one order as read from a reply: its id, the lodge title and image, the stay dates and
 * the price, all as text. Because it is Serializable, it can be put into a Bundle as an extra.
 */
package com.example.yimin.yiminlodge.bean;

import java.io.Serializable;

/**
 * One order of the user: the lodge, the stay and the price.
 */
public class OrderBean implements Serializable {
    private String orderId;
    private String hotelTitle;
    private String hotelImage;
    private String liveTime;
    private String leaveTime;
    private String orderPrice;

    public String getOrderId() {
        return orderId;
    }

    public String getHotelTitle() {
        return hotelTitle;
    }

    public String getHotelImage() {
        return hotelImage;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getOrderPrice() {
        return orderPrice;
    }
}
