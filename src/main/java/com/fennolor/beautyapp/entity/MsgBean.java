/*
 * Message with a title and a time value, both stored as strings; time must be parsed before it can
 * be used as a number.
 */
package com.fennolor.beautyapp.entity;

/**
 * 消息，time 为毫秒时间戳
 */
public class MsgBean {
    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
