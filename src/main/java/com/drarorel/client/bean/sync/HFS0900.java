/*
 * Holds one journal record and converts it into a JCU0100 or a PressBean. The record has a code,
 * name, period, place, priority, two flags, an impact factor and a latest-issue string. The
 * latest-issue value is stored raw but read only through its getter, which removes parentheses.
 * toPressBean and toString both go through that getter.
 */
package com.drarorel.client.bean.sync;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

/**
 * Tied to item_hfs_0900. Field names keep their capitalised spelling. comprehensiveImpactFactor
 * defaults to 0.0 and both flags to false.
 */
@BeanLayout(R.layout.item_hfs_0900)
public class HFS0900 extends HFS0000 {

    /**
     * The capitalised names are kept, and setters take parameters with the same spelling, so
     * this.JournalCode is needed there to tell the field from the parameter.
     */
    private String JournalCode;
    private String JournalName;
    private String Period;
    private String Place;
    private String Priority;
    private boolean isUnique;
    private boolean isNetworkFirstPublish;
    private double comprehensiveImpactFactor;
    private String LatestYearIssue;

    public HFS0900() {
    }

    public double getComprehensiveImpactFactor() {
        return comprehensiveImpactFactor;
    }

    public String getJournalCode() {
        return JournalCode;
    }

    public String getJournalName() {
        return JournalName;
    }

    /**
     * Removes every ( and ) with a regex character class: "(12)" becomes "12", and "3(4)" becomes
     * "34". A null LatestYearIssue makes replaceAll throw NullPointerException, which also reaches
     * toPressBean and toString.
     */
    public String getLatestYearIssue() {
        return LatestYearIssue.replaceAll("[()]", "");
    }

    public String getPeriod() {
        return Period;
    }

    public String getPlace() {
        return Place;
    }

    public String getPriority() {
        return Priority;
    }

    public boolean isNetworkFirstPublish() {
        return isNetworkFirstPublish;
    }

    public boolean isUnique() {
        return isUnique;
    }

    public void setComprehensiveImpactFactor(double comprehensiveImpactFactor) {
        this.comprehensiveImpactFactor = comprehensiveImpactFactor;
    }

    public void setJournalCode(String JournalCode) {
        this.JournalCode = JournalCode;
    }

    public void setJournalName(String JournalName) {
        this.JournalName = JournalName;
    }

    public void setLatestYearIssue(String LatestYearIssue) {
        this.LatestYearIssue = LatestYearIssue;
    }

    /**
     * The parameter name differs from the field, so the bare assignment reaches the field without
     * this.
     */
    public void setNetworkFirstPublish(boolean networkFirstPublish) {
        isNetworkFirstPublish = networkFirstPublish;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }

    public void setPriority(String Priority) {
        this.Priority = Priority;
    }

    public void setUnique(boolean unique) {
        isUnique = unique;
    }

    /**
     * Passes only JournalCode to the JCU0100 constructor; no other field is used.
     */
    public JCU0100 toJCU0100() {
        return new JCU0100(JournalCode);
    }

    /**
     * Copies code and name, sets the publication type to the fixed "p", and sets the latest period
     * to the parenthesis-free issue string. Period, Place, Priority, the two flags and the impact
     * factor are not passed on.
     */
    public PressBean toPressBean() {
        PressBean bean = new PressBean();
        bean.setCode(JournalCode);
        bean.setName(JournalName);
        bean.setPublicationType("p");
        bean.setLatestPeriod(getLatestYearIssue());
        return bean;
    }

    @Override
    public String toString() {
        return "HFS0900(JournalCode=" + this.getJournalCode() + ", JournalName=" + this.getJournalName() + ", Period=" + this.getPeriod() + ", Place=" + this.getPlace() + ", Priority=" + this.getPriority() + ", isUnique=" + this.isUnique() + ", isNetworkFirstPublish=" + this.isNetworkFirstPublish() + ", comprehensiveImpactFactor=" + this.getComprehensiveImpactFactor() + ", LatestYearIssue=" + this.getLatestYearIssue() + ")";
    }

    public HFS0900(String JournalCode, String JournalName, String Period, String Place, String Priority, boolean isUnique, boolean isNetworkFirstPublish, double comprehensiveImpactFactor, String LatestYearIssue) {

        this.JournalCode = JournalCode;
        this.JournalName = JournalName;
        this.Period = Period;
        this.Place = Place;
        this.Priority = Priority;
        this.isUnique = isUnique;
        this.isNetworkFirstPublish = isNetworkFirstPublish;
        this.comprehensiveImpactFactor = comprehensiveImpactFactor;
        this.LatestYearIssue = LatestYearIssue;
    }
}
