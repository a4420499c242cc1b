/*
 * Holds the full category response: nav is a list of CateItem entries and cateData is a single
 * CateData object. Both stay null until set.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 全部分类（home/showcate）
 */
public class ShowCateEntity {
    private List<CateItem> nav;
    private CateData cateData;

    public List<CateItem> getNav() {
        return nav;
    }

    public void setNav(List<CateItem> nav) {
        this.nav = nav;
    }

    public CateData getCateData() {
        return cateData;
    }

    public void setCateData(CateData cateData) {
        this.cateData = cateData;
    }
}
