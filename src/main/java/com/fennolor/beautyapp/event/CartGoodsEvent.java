/*
 * The constructor is the only place that sets list, item and shopId, and only getters follow.
 * Receivers therefore read the changed item, the list it sits in and the shop id exactly as the
 * sender passed them.
 */
package com.fennolor.beautyapp.event;

import com.fennolor.beautyapp.entity.CartBean;

import java.util.List;

/**
 * 购物车商品数量或选中状态改变，shopId 为 "0" 时只是选中状态改变
 */
public class CartGoodsEvent {
    private List<CartBean> list;
    private CartBean item;
    private String shopId;

    public CartGoodsEvent(List<CartBean> list, CartBean item, String shopId) {
        this.list = list;
        this.item = item;
        this.shopId = shopId;
    }

    public List<CartBean> getList() {
        return list;
    }

    public CartBean getItem() {
        return item;
    }

    public String getShopId() {
        return shopId;
    }
}
