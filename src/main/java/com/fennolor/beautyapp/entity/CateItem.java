/*
 * Category entry with an id and a display name, plus a boolean check flag for selection.
 */
package com.fennolor.beautyapp.entity;

/**
 * 一级分类，check 为本地选中状态
 */
public class CateItem {
    private String cid;
    private String cate_name;
    /**
     * Defaults to false, so a new item starts unselected.
     */
    private boolean check;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
