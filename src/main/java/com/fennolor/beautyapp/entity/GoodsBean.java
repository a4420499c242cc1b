/*
 * Goods model reused for detail data, category lists and home lists, made Parcelable so it can be
 * placed in a Bundle. All ten fields are strings. writeToParcel and readFromParcel go through them
 * in the same order, and CREATOR builds an empty instance and fills it. Any added field must go
 * into both methods at the same position.
 */
package com.fennolor.beautyapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品（商品详情 data、分类商品、首页新品），经 Bundle 传给规格弹窗
 */
public class GoodsBean implements Parcelable {
    private String gid;
    private String gc_id;
    private String seller_id;
    private String title;
    private String thumb;
    /**
     * Two prices are carried side by side as strings; comparing them needs numeric parsing first,
     * since in string order "129" sorts before "99".
     */
    private String sPrice;
    private String oPrice;
    /**
     * Postage is kept as text; this class does not combine it with any price.
     */
    private String postage;
    private String saleCount;
    private String place;

    /**
     * Empty constructor used by CREATOR before the fields are read back.
     */
    public GoodsBean() {
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSPrice() {
        return sPrice;
    }

    public void setSPrice(String sPrice) {
        this.sPrice = sPrice;
    }

    public String getOPrice() {
        return oPrice;
    }

    public void setOPrice(String oPrice) {
        this.oPrice = oPrice;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * Field order must match writeToParcel exactly; a mismatch moves values into the wrong fields
     * without any error.
     */
    public void readFromParcel(Parcel in) {
        gid = in.readString();
        gc_id = in.readString();
        seller_id = in.readString();
        title = in.readString();
        thumb = in.readString();
        sPrice = in.readString();
        oPrice = in.readString();
        postage = in.readString();
        saleCount = in.readString();
        place = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gid);
        dest.writeString(gc_id);
        dest.writeString(seller_id);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(sPrice);
        dest.writeString(oPrice);
        dest.writeString(postage);
        dest.writeString(saleCount);
        dest.writeString(place);
    }

    /**
     * Builds an empty GoodsBean and then fills it in write order.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            GoodsBean bean = new GoodsBean();
            bean.readFromParcel(source);
            return bean;
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
