/*
 * Maps an order status code to its display label; null or any unlisted code, such as "4", yields
 * the unknown label.
 */
package com.fennolor.beautyapp.config;

/**
 * 订单状态
 */
public class OrderConfig {

    public static String getStatus(String status) {
        if ("0".equals(status)) {
            return "待付款";
        } else if ("1".equals(status)) {
            return "待发货";
        } else if ("2".equals(status)) {
            return "待收货";
        } else if ("3".equals(status)) {
            return "已完成";
        } else if ("-1".equals(status)) {
            return "已取消";
        }
        return "未知";
    }
}
