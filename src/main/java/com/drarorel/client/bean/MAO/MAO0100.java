/*
 * Describes one sellable media item with three prices (real, sale and VIP), timed sale and free
 * windows, and an optional nested VIP status, and decides from these which price applies and
 * whether the item may be played. getPrice tries the VIP price first, then the sale price, and
 * falls back to realprice. Each test reads the current clock, so the result can change as windows
 * open and close even when no field changes. Every VIP check goes through VipInfo.isVipActive, and
 * its callers guard it with a null check. The nested Adtip and Content types are plain holders.
 */
package com.drarorel.client.bean.MAO;

import java.util.List;

public class MAO0100 extends MAO0000 {

    private int id;
    private String title;
    private String coverpic;
    private Adtip adtip;
    private int resourcetype;
    private int mediatype;
    private String author;
    private String introcontent;
    private String intromemo;
    private float realprice;
    private float saleprice;
    private float vipprice;
    private int viewcount;
    private String keyword;
    private int publishstatus;
    private VipInfo vipinfo;
    private int labelcode;
    private String cnkimobilecate;
    private String h5url;
    private int collectcount;
    private String carefullytime;
    private int isboutique;
    private int issale;
    /**
     * The checks below compare saleendtime and freeendtime with System.currentTimeMillis(), so
     * those fields are read as epoch milliseconds.
     */
    private long salestarttime;
    private long saleendtime;
    /**
     * In isFree only the value 1 marks the item free; any other value leaves the result to the
     * realprice check.
     */
    private int isfree;
    /**
     * Grants free access only when the item also has an active VIP status; see isVipFree.
     */
    private boolean vipfree;
    private long freestarttime;
    private long freeendtime;
    private boolean isbuy;
    private String membertypesfree;
    private int sharecount;
    private int childcollectioncount;
    private int commentcount;
    private int praisecount;
    private String recommendtime;

    public Adtip getAdtip() {
        return adtip;
    }

    public void setAdtip(Adtip adtip) {
        this.adtip = adtip;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCarefullytime() {
        return carefullytime;
    }

    public void setCarefullytime(String carefullytime) {
        this.carefullytime = carefullytime;
    }

    public int getChildcollectioncount() {
        return childcollectioncount;
    }

    public void setChildcollectioncount(int childcollectioncount) {
        this.childcollectioncount = childcollectioncount;
    }

    public String getCnkimobilecate() {
        return cnkimobilecate;
    }

    public void setCnkimobilecate(String cnkimobilecate) {
        this.cnkimobilecate = cnkimobilecate;
    }

    public int getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public String getCoverpic() {
        return coverpic;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public long getFreeendtime() {
        return freeendtime;
    }

    public void setFreeendtime(long freeendtime) {
        this.freeendtime = freeendtime;
    }

    public long getFreestarttime() {
        return freestarttime;
    }

    public void setFreestarttime(long freestarttime) {
        this.freestarttime = freestarttime;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntrocontent() {
        return introcontent;
    }

    public void setIntrocontent(String introcontent) {
        this.introcontent = introcontent;
    }

    public String getIntromemo() {
        return intromemo;
    }

    public void setIntromemo(String intromemo) {
        this.intromemo = intromemo;
    }

    public int getIsboutique() {
        return isboutique;
    }

    public void setIsboutique(int isboutique) {
        this.isboutique = isboutique;
    }

    public int getIsfree() {
        return isfree;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public int getIssale() {
        return issale;
    }

    public void setIssale(int issale) {
        this.issale = issale;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getLabelcode() {
        return labelcode;
    }

    public void setLabelcode(int labelcode) {
        this.labelcode = labelcode;
    }

    public int getMediatype() {
        return mediatype;
    }

    public void setMediatype(int mediatype) {
        this.mediatype = mediatype;
    }

    public String getMembertypesfree() {
        return membertypesfree;
    }

    public void setMembertypesfree(String membertypesfree) {
        this.membertypesfree = membertypesfree;
    }

    public int getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }

    public int getPublishstatus() {
        return publishstatus;
    }

    public void setPublishstatus(int publishstatus) {
        this.publishstatus = publishstatus;
    }

    public float getRealprice() {
        return realprice;
    }

    public void setRealprice(float realprice) {
        this.realprice = realprice;
    }

    public String getRecommendtime() {
        return recommendtime;
    }

    public void setRecommendtime(String recommendtime) {
        this.recommendtime = recommendtime;
    }

    public int getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(int resourcetype) {
        this.resourcetype = resourcetype;
    }

    public long getSaleendtime() {
        return saleendtime;
    }

    public void setSaleendtime(long saleendtime) {
        this.saleendtime = saleendtime;
    }

    public float getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(float saleprice) {
        this.saleprice = saleprice;
    }

    public long getSalestarttime() {
        return salestarttime;
    }

    public void setSalestarttime(long salestarttime) {
        this.salestarttime = salestarttime;
    }

    public int getSharecount() {
        return sharecount;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public VipInfo getVipinfo() {
        return vipinfo;
    }

    public void setVipinfo(VipInfo vipinfo) {
        this.vipinfo = vipinfo;
    }

    public float getVipprice() {
        return vipprice;
    }

    public void setVipprice(float vipprice) {
        this.vipprice = vipprice;
    }

    /**
     * True if any one route grants access: free to active VIPs, free by flag or by zero price, or
     * already bought. isFree needs no VIP info, so a free item is playable even when vipinfo is
     * null.
     */
    public boolean hasPlayPermission() {
        return isVipFree() || isFree() || isIsbuy();
    }

    /**
     * Free when isfree is 1 and the free window is open, or whenever realprice is exactly 0; a
     * freeendtime of 0 or less means the window has no end. Example: isfree 1 with freeendtime 0
     * gives true at any time, isfree 0 with realprice 0 also gives true, and isfree 1 with a past
     * freeendtime and realprice 5 gives false.
     */
    public boolean isFree() {
        return (isfree == 1 && (freeendtime <= 0 || System.currentTimeMillis() < freeendtime)) || realprice == 0;
    }

    public boolean isIsbuy() {
        return isbuy;
    }

    public void setIsbuy(boolean isbuy) {
        this.isbuy = isbuy;
    }

    /**
     * True only when realprice is strictly below both other prices. Example: real 5, VIP 8 and
     * sale 6 gives true, but a saleprice of 0 gives false because 5 is not below 0.
     */
    public boolean isRealPrice() {
        return realprice < vipprice && realprice < saleprice;
    }

    /**
     * Decides whether the sale price applies; this needs a sale that has not ended (saleendtime
     * still ahead of now) and a positive saleprice.
     */
    public boolean isSeckillPrice() {
        if (saleendtime > System.currentTimeMillis() && saleprice > 0) {
            // When there is no positive realprice, any running sale wins.
            if (realprice <= 0) return true;
            // The sale must undercut realprice; if it does not, control falls through to the final
            // false.
            if (realprice > 0 && saleprice < realprice) {
                // With no VIP info, or with VIP inactive on the next line, there is no VIP price
                // to compete with, so the sale price wins.
                if (vipinfo == null) return true;
                if (vipinfo != null && !VipInfo.isVipActive(vipinfo)) return true;
                // With VIP active, the sale wins only against a positive and higher VIP price.
                // Example: real 10, sale 6 and VIP 8 gives true, while VIP 5 gives false.
                return vipprice > 0 && saleprice < vipprice;
            }
        }
        return false;
    }

    /**
     * vipinfo is null-checked first because isVipActive reads its field directly and would throw
     * on null.
     */
    public boolean isVip() {
        return vipinfo != null && VipInfo.isVipActive(vipinfo);
    }

    public boolean isVipFree() {
        return vipfree && vipinfo != null && VipInfo.isVipActive(vipinfo);
    }

    /**
     * For an active VIP with a positive vipprice, the VIP price applies if realprice is not
     * positive. It also applies if vipprice is below realprice and either the sale has ended or
     * vipprice also beats a positive saleprice. Example: real 10, VIP 8 and sale 6 with the sale
     * still running gives false, because 8 is not below 6 and the sale has not ended.
     */
    public boolean isVipPrice() {
        return vipinfo != null && VipInfo.isVipActive(vipinfo) && vipprice > 0 && (realprice <= 0 || (realprice > vipprice && (saleendtime < System.currentTimeMillis() || (saleprice > 0 && vipprice < saleprice))));
    }

    /**
     * Order matters: isVipPrice is tested before isSeckillPrice, and realprice is the fallback.
     * Example: a VIP during an active sale with real 10, VIP 8 and sale 6. isVipPrice is false,
     * and isSeckillPrice is true because 6 is below both 10 and 8, so 6 is returned. With no sale
     * and no VIP, realprice comes back unchanged.
     */
    public float getPrice() {
        return isVipPrice() ? vipprice : isSeckillPrice() ? saleprice : realprice;
    }

    /**
     * Holds a background value and a list of Content entries; the list is stored and returned as
     * given, and stays null until it is set.
     */
    public static class Adtip {

        private String bg;
        private List<Content> content;

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        /**
         * One tip entry of four text fields (image, message, button and event) with no logic.
         */
        public static class Content {

            private String img;
            private String msg;
            private String btn;
            private String event;

            public String getBtn() {
                return btn;
            }

            public void setBtn(String btn) {
                this.btn = btn;
            }

            public String getEvent() {
                return event;
            }

            public void setEvent(String event) {
                this.event = event;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }

    /**
     * VIP status attached to an item. Only the vip flag feeds the price and access checks above;
     * the other fields are stored and returned as they were set.
     */
    public static class VipInfo {

        private int vipType;
        private String vipName;
        private String vipCode;
        private int gdr;
        private int wdr;
        private int tdr;
        private int qdr;
        private int kdr;
        private int ydr;
        private boolean login;
        private boolean onceVip;
        /**
         * Typed as Object, so whatever value was set is kept without conversion, and callers must
         * cast it.
         */
        private Object vipList;
        private boolean vip;
        private String des;


        /**
         * Package-private helper that returns the vip flag. It does not check its argument, so
         * callers must pass a non-null VipInfo, as every caller in MAO0100 does.
         */
        static boolean isVipActive(VipInfo vipinfo) {
            return vipinfo.vip;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getVipCode() {
            return vipCode;
        }

        public void setVipCode(String vipCode) {
            this.vipCode = vipCode;
        }

        public int getGdr() {
            return gdr;
        }

        public void setGdr(int gdr) {
            this.gdr = gdr;
        }

        public int getWdr() {
            return wdr;
        }

        public void setWdr(int wdr) {
            this.wdr = wdr;
        }

        public int getTdr() {
            return tdr;
        }

        public void setTdr(int tdr) {
            this.tdr = tdr;
        }

        public int getQdr() {
            return qdr;
        }

        public void setQdr(int qdr) {
            this.qdr = qdr;
        }

        public int getKdr() {
            return kdr;
        }

        public void setKdr(int kdr) {
            this.kdr = kdr;
        }

        public int getYdr() {
            return ydr;
        }

        public void setYdr(int ydr) {
            this.ydr = ydr;
        }

        public boolean isLogin() {
            return login;
        }

        public void setLogin(boolean login) {
            this.login = login;
        }

        public boolean isOnceVip() {
            return onceVip;
        }

        public void setOnceVip(boolean onceVip) {
            this.onceVip = onceVip;
        }

        public Object getVipList() {
            return vipList;
        }

        public void setVipList(Object vipList) {
            this.vipList = vipList;
        }

        /**
         * Public access to the same flag that isVipActive reads.
         */
        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
