package com.example.yimin.yiminlodge.bean;

/**
 * The download address of the newest version, set from the version reply.
 */
public class Infor {
    public static String url;
}
