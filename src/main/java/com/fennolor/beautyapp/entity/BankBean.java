/*
 * Bank card record with an id, a bank name and a card number, all kept as strings with plain
 * accessors.
 */
package com.fennolor.beautyapp.entity;

/**
 * 银行卡
 */
public class BankBean {
    private String id;
    private String bank_name;
    /**
     * The card number is held as text, so leading zeros are kept.
     */
    private String bank_card;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }
}
