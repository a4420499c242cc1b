/*
 * Holds the picture address of one home-page carousel slide, as a string.
 */
package com.fennolor.beautyapp.entity;

/**
 * 首页轮播图
 */
public class ShuffleBean {
    private String pic_url;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
}
