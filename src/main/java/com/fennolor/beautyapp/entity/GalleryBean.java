/*
 * Holds one carousel image URL; the second constructor sets it directly, while the empty one
 * leaves it null.
 */
package com.fennolor.beautyapp.entity;

/**
 * 商品详情轮播图
 */
public class GalleryBean {
    private String pic_url;

    public GalleryBean() {
    }

    public GalleryBean(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
}
