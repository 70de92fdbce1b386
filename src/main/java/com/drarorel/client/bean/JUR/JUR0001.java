/*
 * Holds one record of about twenty text attributes plus a numeric update time, with a getter and
 * setter for each field and no other logic. Nothing is validated or derived, so each getter
 * returns exactly what its setter last stored. Every String field stays null, and UpdateTime stays
 * 0, until it is set. Flags such as IsTop, IsNew and Exclusive are kept as text, so callers must
 * compare strings rather than test booleans.
 */
package com.drarorel.client.bean.JUR;

public class JUR0001 {

    /**
     * The only field that is not text; as a long it defaults to 0 rather than null when nothing
     * has been assigned.
     */
    private long UpdateTime;
    private String Ei;
    private String Name;
    private String NetFirst;
    private String Place;
    private String Language;
    private String Grade;
    private String Priority;
    private String CSSci;
    private String Core;
    private String Publisher;
    private String Code;
    private String LatestPeriod;
    private String Awards;
    private String Sci;
    private String PublicationType;
    private String IsTop;
    private String Exclusive;
    private String IsNew;
    private String Period;

    public String getAwards() {
        return Awards;
    }

    public String getCSSci() {
        return CSSci;
    }

    public String getCode() {
        return Code;
    }

    public String getCore() {
        return Core;
    }

    public String getEi() {
        return Ei;
    }

    public String getExclusive() {
        return Exclusive;
    }

    public String getGrade() {
        return Grade;
    }

    public String getIsNew() {
        return IsNew;
    }

    public String getIsTop() {
        return IsTop;
    }

    public String getLanguage() {
        return Language;
    }

    public String getLatestPeriod() {
        return LatestPeriod;
    }

    public String getName() {
        return Name;
    }

    public String getNetFirst() {
        return NetFirst;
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

    public String getPublicationType() {
        return PublicationType;
    }

    public String getPublisher() {
        return Publisher;
    }

    public String getSci() {
        return Sci;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    /**
     * Setters only assign, so null, empty or repeated values are accepted exactly as given.
     */
    public void setAwards(String awards) {
        Awards = awards;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. to reach the
     * field; the other setters take lowercase parameters that differ from their capitalized fields
     * and can assign without it.
     */
    public void setCSSci(String CSSci) {
        this.CSSci = CSSci;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCore(String core) {
        Core = core;
    }

    public void setEi(String ei) {
        Ei = ei;
    }

    public void setExclusive(String exclusive) {
        Exclusive = exclusive;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public void setIsNew(String isNew) {
        IsNew = isNew;
    }

    public void setIsTop(String isTop) {
        IsTop = isTop;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public void setLatestPeriod(String latestPeriod) {
        LatestPeriod = latestPeriod;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNetFirst(String netFirst) {
        NetFirst = netFirst;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public void setPublicationType(String publicationType) {
        PublicationType = publicationType;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    public void setSci(String sci) {
        Sci = sci;
    }

    /**
     * Any long is accepted, including 0 or a negative value; nothing here ties it to the clock.
     */
    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }
}
