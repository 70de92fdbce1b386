/*
 * Holds one media item's listing, price and VIP data as public fields with plain getters and
 * setters, and derives its buy state from them. Prices are held as strings and parsed with
 * Float.parseFloat each time a check runs, so a non-numeric price throws NumberFormatException
 * from the check methods. isVipBuy builds on isVip and isOnSale, while isFreeOrPurchased reads the
 * system clock against the free end time.
 */
package com.drarorel.client.bean.mvd;

import app.date.DateUtils2;

import java.util.List;

public class MicroBean{
    public int id;
    public String title;
    public String intromemo;
    public int mediatype;
    public String coverpic;
    public String keyword;
    public int isfree;
    public String freestarttime;
    /**
     * Read by isFreeOrPurchased as epoch milliseconds through Long.parseLong; null means the free
     * period has no end.
     */
    public String freeendtime;
    public int issale;
    public String salestarttime;
    public String saleendtime;
    public int membertypesfree;
    public int publishstatus;
    /**
     * The three price strings are compared as floats by the check methods, so each must be null or
     * numeric when those checks reach it.
     */
    public String saleprice;
    public String realprice;
    public String vipprice;
    public boolean vipfree;
    public boolean isbuy;
    /**
     * May be null; isVip and isVipFree treat a null value as a non-VIP user.
     */
    public VipInfo vipinfo;
    public String introcontent;
    public String h5url;
    public Adtip adtip;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntromemo() {
        return intromemo;
    }

    public int getMediatype() {
        return mediatype;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getIsfree() {
        return isfree;
    }

    public String getFreestarttime() {
        return freestarttime;
    }

    public String getFreeendtime() {
        return freeendtime;
    }

    public int getIssale() {
        return issale;
    }

    public String getSalestarttime() {
        return salestarttime;
    }

    public String getSaleendtime() {
        return saleendtime;
    }

    public int getMembertypesfree() {
        return membertypesfree;
    }

    public int getPublishstatus() {
        return publishstatus;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public String getRealprice() {
        return realprice;
    }

    public String getVipprice() {
        return vipprice;
    }

    public boolean isIsbuy() {
        return isbuy;
    }

    public VipInfo getVipinfo() {
        return vipinfo;
    }

    public String getIntrocontent() {
        return introcontent;
    }

    public String getH5url() {
        return h5url;
    }

    public Adtip getAdtip() {
        return adtip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntromemo(String intromemo) {
        this.intromemo = intromemo;
    }

    public void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public void setFreestarttime(String freestarttime) {
        this.freestarttime = freestarttime;
    }

    public void setFreeendtime(String freeendtime) {
        this.freeendtime = freeendtime;
    }

    public void setIssale(int issale) {
        this.issale = issale;
    }

    public void setSalestarttime(String salestarttime) {
        this.salestarttime = salestarttime;
    }

    public void setSaleendtime(String saleendtime) {
        this.saleendtime = saleendtime;
    }

    public void setMembertypesfree(int membertypesfree) {
        this.membertypesfree = membertypesfree;
    }

    public void setPublishstatus(int publishstatus) {
        this.publishstatus = publishstatus;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public void setVipprice(String vipprice) {
        this.vipprice = vipprice;
    }

    public void setVipfree(boolean vipfree) {
        this.vipfree = vipfree;
    }

    public void setIsbuy(boolean isbuy) {
        this.isbuy = isbuy;
    }

    public void setVipinfo(VipInfo vipinfo) {
        this.vipinfo = vipinfo;
    }

    public void setIntrocontent(String introcontent) {
        this.introcontent = introcontent;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setAdtip(Adtip adtip) {
        this.adtip = adtip;
    }

    /**
     * Ad tip data: a background value plus a list of entries, each with image, message, button and
     * event strings.
     */
    public static class Adtip{
        public String bg;
        public List<Content> content;

        public static class Content{
            public String img;
            public String msg;
            public String btn;
            public String event;
        }
    }

    public static class VipInfo{
        public String vipName;
        public String vipCode;
        public int vipType;
        public String des;
        public Object vipList;
        public boolean login;
        public boolean vip;
        public boolean onceVip;
        public int wdr;
        public int tdr;
        public int gdr;
        public int ydr;
        public int qdr;
        public int kdr;
    }

    /**
     * True only for a VIP user on an item that is not VIP-free, whose VIP price is below the real
     * price and, while a sale runs, also below the sale price. The sale price is parsed only after
     * isOnSale has returned true, and isOnSale only returns true when the sale price is non-null.
     * Example: real "10", sale "8", VIP "9" during the sale gives 9 < 10 but not 9 < 8, so false.
     */
    public boolean isVipBuy() {
        return isVip() && !vipfree
                && vipprice != null && realprice != null
                && Float.parseFloat(vipprice) < Float.parseFloat(realprice)
                && (!isOnSale() || isOnSale() && Float.parseFloat(vipprice) < Float.parseFloat(saleprice));
    }

    /**
     * Relies on the server-sent vip flag alone; a null vipinfo gives false.
     */
    public boolean isVip() {
        return vipinfo != null && vipinfo.vip;
    }

    /**
     * A VIP user gets the item free either through the vipfree flag or through a VIP price that
     * parses to zero, so "0.00" counts as free.
     */
    public boolean isVipFree() {
        return vipinfo != null && vipinfo.vip &&
                (vipfree || vipprice != null && Float.parseFloat(vipprice) == 0);
    }

    /**
     * The sale price must be strictly below the real price, so a sale price equal to the real
     * price is not treated as on sale even inside the window.
     */
    public boolean isOnSale() {
        return DateUtils2.isOpenNow(String.valueOf(issale), salestarttime, saleendtime)
                && saleprice != null && realprice != null
                && Float.parseFloat(saleprice) < Float.parseFloat(realprice);
    }

    /**
     * Only the end of the free window is checked here; freestarttime is not read. Example: isfree
     * 1 and freeendtime "1000" is free while the clock is at 999 ms and not from 1000 ms on. A
     * purchase, or a real price that parses to zero, also counts.
     */
    public boolean isFreeOrPurchased() {
        return (isfree == 1
                && (freeendtime == null
                || System.currentTimeMillis() < Long.parseLong(freeendtime)))
                || isbuy
                || realprice != null && Float.parseFloat(realprice) == 0;
    }
}
