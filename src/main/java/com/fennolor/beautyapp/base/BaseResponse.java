/*
 * Generic envelope for an API reply: a status code, a message text, a token and the typed payload
 * in datas.
 */
package com.fennolor.beautyapp.base;

/**
 * 接口返回的外层数据
 */
public class BaseResponse<T> {
    private int code;
    private String mark;
    private String token;
    private T datas;

    public int getCode() {
        return code;
    }

    public String getMark() {
        return mark;
    }

    public String getToken() {
        return token;
    }

    public T getDatas() {
        return datas;
    }
}
