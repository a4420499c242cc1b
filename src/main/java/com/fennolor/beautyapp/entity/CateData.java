/*
 * Wrapper that holds the list of goods under a category, exposed through data.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 分类下的商品（cate/getcatebyid）
 */
public class CateData {
    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
    }
}
