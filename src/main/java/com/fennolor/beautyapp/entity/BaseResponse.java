/*
 * Generic envelope for an API answer: an int code, a message and a typed payload, each with a
 * getter and setter.
 */
package com.fennolor.beautyapp.entity;

/**
 * 接口返回的外层包装，code 小于 2000 为成功
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
