/*
 * Wrapper for a single cart item count, which is returned as a string rather than a number.
 */
package com.fennolor.beautyapp.entity;

/**
 * 购物车商品数量（cart/cartStatCount）
 */
public class CartCount {
    private String cartCount;

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }
}
