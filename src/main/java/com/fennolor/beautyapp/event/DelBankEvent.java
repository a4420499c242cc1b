/*
 * Carries a deleted bank card's id. BalanceActivity removes the card with the matching id from its
 * list.
 */
package com.fennolor.beautyapp.event;

/**
 * 删除银行卡
 */
public class DelBankEvent {
    private String id;

    public DelBankEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
