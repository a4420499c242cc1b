/*
 * One specification group: the attribute name and the list of selectable SizeEntity options under
 * it.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 商品规格组（good/getgoodstandard 列表项）
 */
public class GoodsSize {
    private String attr_name;
    /**
     * Null until it is set or parsed, so check it before iterating.
     */
    private List<SizeEntity> data;

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public List<SizeEntity> getData() {
        return data;
    }

    public void setData(List<SizeEntity> data) {
        this.data = data;
    }
}
