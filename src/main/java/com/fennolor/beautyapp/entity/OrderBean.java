/*
 * Order list entry with an order number, status code, creation time, total price and a list of
 * thumbnail strings.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 订单列表项（order/myorder），thumb 为商品图片地址
 */
public class OrderBean {
    private String order_sn;
    /**
     * Status code as text; OrderConfig.getStatus turns it into a label, for example "2" gives the
     * awaiting-receipt text.
     */
    private String status;
    private String add_time;
    private String total_price;
    /**
     * One entry per goods image; it stays null when the field was never set.
     */
    private List<String> thumb;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }
}
