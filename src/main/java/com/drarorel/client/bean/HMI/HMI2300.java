/*
 * Carries a memo, a cover picture, a foreign key id and a time as a plain bean. It has no layout
 * annotation or JSON key mapping, unlike HMI2200 and HMI2201.
 */
package com.drarorel.client.bean.HMI;

public class HMI2300 {
    private String memo;
    private String coverpic;
    private String foreignkeyid;
    /**
     * Primitive long, so it reads 0 when never set.
     */
    private long time;

    public String getCoverpic() {
        return coverpic;
    }

    public String getForeignkeyid() {
        return foreignkeyid;
    }

    public String getMemo() {
        return memo;
    }

    public long getTime() {
        return time;
    }

    public void setCoverpic(String coverpic) {
        this.coverpic = coverpic;
    }

    public void setForeignkeyid(String foreignkeyid) {
        this.foreignkeyid = foreignkeyid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "HMI2300(memo=" + getMemo() + ", coverpic=" + getCoverpic() + ", foreignkeyid=" + getForeignkeyid()
                + ", time=" + getTime() + ")";
    }

    /**
     * Takes three String arguments in the order memo, coverpic, foreignkeyid, so swapping two of
     * them still compiles.
     */
    public HMI2300(String memo, String coverpic, String foreignkeyid, long time) {
        this.memo = memo;
        this.coverpic = coverpic;
        this.foreignkeyid = foreignkeyid;
        this.time = time;
    }

    public HMI2300() {
    }
}
