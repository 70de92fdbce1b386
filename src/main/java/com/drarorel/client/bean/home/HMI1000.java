/*
 * Holds a magazine code, name, latest period and publication type as strings under a @BeanLayout
 * value, and can turn itself into a JCU0100.
 */
package com.drarorel.client.bean.home;

import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;

@BeanLayout(2131560081)
public class HMI1000 extends HMI0000 {

    private String MagazineCode;
    private String MagazineName;
    private String LatestPeriod;
    private String PublicationType;

    /**
     * Leaves all four strings null until the setters run.
     */
    public HMI1000(){}

    public String getLatestPeriod() {
        return LatestPeriod;
    }

    public String getMagazineCode() {
        return MagazineCode;
    }

    public String getMagazineName() {
        return MagazineName;
    }

    public String getPublicationType() {
        return PublicationType;
    }

    public void setLatestPeriod(String latestPeriod) {
        LatestPeriod = latestPeriod;
    }

    public void setMagazineCode(String magazineCode) {
        MagazineCode = magazineCode;
    }

    public void setMagazineName(String magazineName) {
        MagazineName = magazineName;
    }

    public void setPublicationType(String publicationType) {
        PublicationType = publicationType;
    }

    /**
     * Passes only MagazineCode to the new JCU0100, dropping the name, latest period and
     * publication type; a null code reaches JCU0100 as null.
     */
    public JCU0100 toJCU0100() {
        return new JCU0100(MagazineCode);
    }

    @Override
    public String toString() {
        return "HMI1000("
                + "MagazineCode=" + this.getMagazineCode()
                + ", MagazineName=" + this.getMagazineName()
                + ", LatestPeriod=" + this.getLatestPeriod()
                + ", PublicationType=" + this.getPublicationType()
                + ")";
    }

    /**
     * Arguments follow field order: code, name, period, then type. All four are strings, so the
     * compiler cannot catch a swap.
     */
    public HMI1000(String magazineCode, String magazineName, String latestPeriod, String publicationType) {
        MagazineCode = magazineCode;
        MagazineName = magazineName;
        LatestPeriod = latestPeriod;
        PublicationType = publicationType;
    }
}
