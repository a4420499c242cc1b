/*
 * Order confirmation payload made Parcelable so a whole confirmation can pass between screens. It
 * holds a member id, a delivery address and the order data. CommitOrder writes its id first, then
 * Address and OrderDataBean as nested parcelables. OrderDataBean writes its total and then a typed
 * list of PreOrderBean, and each of those nests its own seller data. At every level the read order
 * must mirror the write order.
 */
package com.fennolor.beautyapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 确认订单数据（good/nowpay、order/init）
 * orderData 的类型接口未给出名字，这里用内部类 OrderDataBean
 */
public class CommitOrder implements Parcelable {
    private String mid;
    private Address addrData;
    private OrderDataBean orderData;

    public CommitOrder() {
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Address getAddrData() {
        return addrData;
    }

    public void setAddrData(Address addrData) {
        this.addrData = addrData;
    }

    public OrderDataBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderDataBean orderData) {
        this.orderData = orderData;
    }

    public void readFromParcel(Parcel in) {
        mid = in.readString();
        // The class loader lets the nested parcelable be resolved; a null written by
        // writeParcelable comes back as null.
        addrData = in.readParcelable(Address.class.getClassLoader());
        orderData = in.readParcelable(OrderDataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mid);
        // The flags are passed down so nested objects receive the same write flags.
        dest.writeParcelable(addrData, flags);
        dest.writeParcelable(orderData, flags);
    }

    /**
     * Builds an empty CommitOrder and fills it from the parcel in the same order that
     * writeToParcel used.
     */
    public static final Creator<CommitOrder> CREATOR = new Creator<CommitOrder>() {
        @Override
        public CommitOrder createFromParcel(Parcel source) {
            CommitOrder bean = new CommitOrder();
            bean.readFromParcel(source);
            return bean;
        }

        @Override
        public CommitOrder[] newArray(int size) {
            return new CommitOrder[size];
        }
    };

    /**
     * 订单总价和按店铺分组的商品
     */
    public static class OrderDataBean implements Parcelable {
        /**
         * Total for the whole order, kept as text; it is not recomputed from the pre_order entries
         * here.
         */
        private String order_total_price;
        private List<PreOrderBean> pre_order;

        public OrderDataBean() {
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public List<PreOrderBean> getPre_order() {
            return pre_order;
        }

        public void setPre_order(List<PreOrderBean> pre_order) {
            this.pre_order = pre_order;
        }

        public void readFromParcel(Parcel in) {
            order_total_price = in.readString();
            // createTypedArrayList rebuilds the list with PreOrderBean.CREATOR; a null list
            // written by writeTypedList comes back as null.
            pre_order = in.createTypedArrayList(PreOrderBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(order_total_price);
            // Each element is written with its own writeToParcel and without class names, so
            // reading must use the matching CREATOR.
            dest.writeTypedList(pre_order);
        }

        public static final Creator<OrderDataBean> CREATOR = new Creator<OrderDataBean>() {
            @Override
            public OrderDataBean createFromParcel(Parcel source) {
                OrderDataBean bean = new OrderDataBean();
                bean.readFromParcel(source);
                return bean;
            }

            @Override
            public OrderDataBean[] newArray(int size) {
                return new OrderDataBean[size];
            }
        };
    }
}
