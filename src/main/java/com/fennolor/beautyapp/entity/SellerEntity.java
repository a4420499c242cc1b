/*
 * Holds one shop's group in the cart list: the shop's id and name, the cart items under it in
 * data, and a check flag for whether the whole shop is selected.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 购物车店铺（cart/getmycart 列表项），check 为本地选中状态
 */
public class SellerEntity {
    private String seller_id;
    private String seller_name;
    private List<CartBean> data;
    /**
     * Selection flag for the shop. It is false until setCheck is called.
     */
    private boolean check;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public List<CartBean> getData() {
        return data;
    }

    public void setData(List<CartBean> data) {
        this.data = data;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
