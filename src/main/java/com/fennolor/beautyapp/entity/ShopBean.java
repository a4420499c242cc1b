/*
 * Carries a shop's display data: seller_id, name, desc and thumb. Each is a plain string with a
 * getter and setter and no checks, so any field may be null when it was never set.
 */
package com.fennolor.beautyapp.entity;

/**
 * 店铺
 */
public class ShopBean {
    private String seller_id;
    private String name;
    private String desc;
    private String thumb;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
