/*
 * Summary of a created order, with its number and total, made Parcelable so it can be handed to
 * another screen. Both strings are written and read back in the same order.
 */
package com.fennolor.beautyapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生成的订单（good/initorder），交给支付页
 */
public class OrderEntity implements Parcelable {
    private String order_sn;
    /**
     * Total kept as text, exactly as received.
     */
    private String total_price;

    public OrderEntity() {
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Reads order_sn before total_price to mirror writeToParcel; reversing either side swaps the
     * two values.
     */
    public void readFromParcel(Parcel in) {
        order_sn = in.readString();
        total_price = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_sn);
        dest.writeString(total_price);
    }

    /**
     * Builds an empty OrderEntity and fills it from the parcel.
     */
    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            OrderEntity bean = new OrderEntity();
            bean.readFromParcel(source);
            return bean;
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };
}
