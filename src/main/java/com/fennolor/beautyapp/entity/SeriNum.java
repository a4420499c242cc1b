/*
 * Maps one chosen specification combination to its sku: sku_id, price and count. All three are
 * kept as strings, so callers must parse price and count before doing arithmetic.
 */
package com.fennolor.beautyapp.entity;

/**
 * 规格对应的 sku（good/getgoodsku）
 */
public class SeriNum {
    private String sku_id;
    private String price;
    private String count;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
