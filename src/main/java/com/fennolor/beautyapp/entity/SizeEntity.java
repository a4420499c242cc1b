/*
 * Describes one specification value. value is the text, attr_id identifies the value, and group_id
 * links it to the specification group it belongs to. All three are strings.
 */
package com.fennolor.beautyapp.entity;

/**
 * 规格值
 */
public class SizeEntity {
    private String attr_id;
    private String group_id;
    private String value;

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
