/*
 * Goods detail payload that combines the goods fields in data, a gallery of carousel images, a
 * goodpage string and a platform phone number, all with plain accessors.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 商品详情（good/getgood）
 */
public class GoodsInfo {
    private GoodsBean data;
    private List<GalleryBean> gallery;
    /**
     * Kept as one string; its content is not parsed in this class.
     */
    private String goodpage;
    private String platformPhone;

    public GoodsBean getData() {
        return data;
    }

    public void setData(GoodsBean data) {
        this.data = data;
    }

    public List<GalleryBean> getGallery() {
        return gallery;
    }

    public void setGallery(List<GalleryBean> gallery) {
        this.gallery = gallery;
    }

    public String getGoodpage() {
        return goodpage;
    }

    public void setGoodpage(String goodpage) {
        this.goodpage = goodpage;
    }

    public String getPlatformPhone() {
        return platformPhone;
    }

    public void setPlatformPhone(String platformPhone) {
        this.platformPhone = platformPhone;
    }
}
