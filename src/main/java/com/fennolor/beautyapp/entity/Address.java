/*
 * Shipping address model that can travel in a Bundle or Intent as a Parcelable. writeToParcel and
 * readFromParcel handle the five string fields in one fixed order. CREATOR rebuilds an instance
 * through the empty constructor.
 */
package com.fennolor.beautyapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址，is_default 为 "1" 时是默认地址
 */
public class Address implements Parcelable {
    /**
     * Identifier of the address record, kept as a string like every other field.
     */
    private String addr_id;
    private String name;
    private String phone;
    private String addr;
    private String is_default;

    /**
     * Needed by CREATOR, which creates an empty instance and fills the fields afterwards.
     */
    public Address() {
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * Reads must follow the exact order used by writeToParcel; swapping two lines would silently
     * shift values into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        addr_id = in.readString();
        name = in.readString();
        phone = in.readString();
        addr = in.readString();
        is_default = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addr_id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(addr);
        dest.writeString(is_default);
    }

    /**
     * Parcelable requires this static CREATOR field; it builds an empty Address and then fills it
     * from the parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            Address bean = new Address();
            bean.readFromParcel(source);
            return bean;
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
