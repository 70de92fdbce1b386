/*
 * Holds one feed entry's descriptive data as mutable fields: text values for its code, name,
 * publisher, publication type, period, place, language, latest period and image URL, plus boolean
 * flags. Each field has a plain getter and setter with no checks. A bean that was never populated
 * reports null for every text field and false for every flag. toString prints all fifteen fields
 * in one line.
 */
package com.drarorel.client.model;

public class RSSFeedBean {

    /**
     * Primitive flags default to false, so a flag that was never set cannot be told apart from one
     * explicitly set to false.
     */
    private boolean awards;
    /**
     * Text fields stay null until set, and nothing in this class replaces null with a default.
     */
    private String code;
    private boolean core;
    private boolean ei;
    private boolean exclusive;
    private String imageUrl;
    private String language;
    private String latestPeriod;
    private String name;
    private String period;
    private String place;
    private boolean priority;
    /**
     * The property name keeps this spelling in its field, accessors and toString, so any code that
     * binds properties by name must use publicatonType exactly.
     */
    private String publicatonType;
    private String publisher;
    private boolean sci;

    public boolean isAwards() {
        return awards;
    }

    public void setAwards(boolean awards) {
        this.awards = awards;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCore() {
        return core;
    }

    public void setCore(boolean core) {
        this.core = core;
    }

    public boolean isEi() {
        return ei;
    }

    public void setEi(boolean ei) {
        this.ei = ei;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLatestPeriod() {
        return latestPeriod;
    }

    public void setLatestPeriod(String latestPeriod) {
        this.latestPeriod = latestPeriod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public String getPublicatonType() {
        return publicatonType;
    }

    public void setPublicatonType(String publicatonType) {
        this.publicatonType = publicatonType;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public boolean isSci() {
        return sci;
    }

    public void setSci(boolean sci) {
        this.sci = sci;
    }

    @Override
    public String toString() {
        // Fields appear in a different order than they are declared. Text values are wrapped in
        // single quotes and flags are not, so an unset code prints as code='null' while an unset
        // flag prints as core=false.
        return "RSSFeedBean{" +
                "awards=" + awards +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", publisher='" + publisher + '\'' +
                ", publicatonType='" + publicatonType + '\'' +
                ", period='" + period + '\'' +
                ", place='" + place + '\'' +
                ", language='" + language + '\'' +
                ", latestPeriod='" + latestPeriod + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", core=" + core +
                ", sci=" + sci +
                ", ei=" + ei +
                ", exclusive=" + exclusive +
                ", priority=" + priority +
                '}';
    }
}
