/*
 * Data holder for the signed-in user's profile, with plain getters and setters. Every value,
 * balance included, is a string as received, so any arithmetic needs parsing by the caller. The
 * bank field holds the user's cards as BankBean items.
 */
package com.fennolor.beautyapp.entity;

import java.util.List;

/**
 * 登录用户信息（Personal/getUser）
 */
public class Auth {
    private String mid;
    private String aid;
    private String nickname;
    private String avatar;
    private String phone;
    private String member_num;
    private String company;
    private String industry;
    private String place;
    /**
     * No format check is applied to this value; the setters store whatever they receive.
     */
    private String mailbox;
    private String introduce;
    /**
     * Balance is kept as text; parse it before comparing or adding, for example "12.50" must
     * become a number first.
     */
    private String balance;
    /**
     * Stays null until it is set or filled by parsing, so callers should check it before
     * iterating.
     */
    private List<BankBean> bank;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<BankBean> getBank() {
        return bank;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getBank.
     */
    public void setBank(List<BankBean> bank) {
        this.bank = bank;
    }
}
