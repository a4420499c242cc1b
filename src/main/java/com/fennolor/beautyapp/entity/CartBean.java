/*
 * Cart line item holding server fields for the cart entry, its SKU and the goods, plus a check
 * flag for selection state. Counts and price are strings, so any total needs parsing; for example,
 * price "9.90" with cart_count "2" gives 19.80 after conversion.
 */
package com.fennolor.beautyapp.entity;

/**
 * 购物车商品，check 为本地选中状态
 */
public class CartBean {
    private String cart_id;
    /**
     * Quantity in the cart, separate from sku_count below.
     */
    private String cart_count;
    private String sku_id;
    /**
     * A second count tied to the SKU; it is kept apart from cart_count and is never derived from
     * it in this class.
     */
    private String sku_count;
    private String good_title;
    private String good_thumb;
    private String good_desc;
    private String good_price;
    /**
     * Defaults to false, so every item starts unselected until setCheck is called.
     */
    private boolean check;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_count() {
        return sku_count;
    }

    public void setSku_count(String sku_count) {
        this.sku_count = sku_count;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public String getGood_thumb() {
        return good_thumb;
    }

    public void setGood_thumb(String good_thumb) {
        this.good_thumb = good_thumb;
    }

    public String getGood_desc() {
        return good_desc;
    }

    public void setGood_desc(String good_desc) {
        this.good_desc = good_desc;
    }

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
