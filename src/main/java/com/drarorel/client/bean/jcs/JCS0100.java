/*
 * Holds one record of sixteen string attributes, tagged through @BeanLayout with the item_pub_list
 * layout resource, and copies them into a new PressBean on request. Each getter and setter stores
 * or returns the string reference unchanged, with no parsing, trimming or checks, so a null stays
 * null. toPressBean is the one place that reads all the fields together, and it can be called at
 * any time because no setter has to run before it.
 */
package com.drarorel.client.bean.jcs;

import com.drarorel.client.R;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

/**
 * The layout is named through its generated R constant rather than a literal number, so the
 * reference follows the resource name when ids are regenerated.
 */
@BeanLayout(R.layout.item_pub_list)
public final class JCS0100 extends JCS0000 {

    /**
     * toPressBean lists every field by hand, so a field added here is not copied into the
     * PressBean unless a matching set call is added there as well.
     */
    private String Awards;
    private String CSSci;
    private String Code;
    private String Core;
    private String Ei;
    private String Exclusive;
    private String Language;
    private String LatestPeriod;
    private String Name;
    private String NetFirst;
    private String Period;
    private String Place;
    private String Priority;
    private String PublicationType;
    private String Publisher;
    private String Sci;

    public final String getAwards() {
        return this.Awards;
    }

    public final String getCode() {
        return this.Code;
    }

    public final String getCore() {
        return this.Core;
    }

    public final String getCSSci() {
        return this.CSSci;
    }

    public final String getEi() {
        return this.Ei;
    }

    public final String getExclusive() {
        return this.Exclusive;
    }

    public final String getLanguage() {
        return this.Language;
    }

    public final String getLatestPeriod() {
        return this.LatestPeriod;
    }

    public final String getName() {
        return this.Name;
    }

    public final String getNetFirst() {
        return this.NetFirst;
    }

    public final String getPeriod() {
        return this.Period;
    }

    public final String getPlace() {
        return this.Place;
    }

    public final String getPriority() {
        return this.Priority;
    }

    public final String getPublicationType() {
        return this.PublicationType;
    }

    public final String getPublisher() {
        return this.Publisher;
    }

    public final String getSci() {
        return this.Sci;
    }

    public final void setAwards(String Awards) {
        this.Awards = Awards;
    }

    public final void setCore(String Core) {
        this.Core = Core;
    }

    public final void setCSSci(String CSSci) {
        this.CSSci = CSSci;
    }

    public final void setCode(String Code) {
        this.Code = Code;
    }

    public final void setEi(String Ei) {
        this.Ei = Ei;
    }

    public final void setExclusive(String Exclusive) {
        this.Exclusive = Exclusive;
    }

    public final void setLanguage(String Language) {
        this.Language = Language;
    }

    public final void setLatestPeriod(String LatestPeriod) {
        this.LatestPeriod = LatestPeriod;
    }

    public final void setName(String Name) {
        this.Name = Name;
    }

    public final void setNetFirst(String NetFirst) {
        this.NetFirst = NetFirst;
    }

    public final void setPeriod(String Period) {
        this.Period = Period;
    }

    public final void setPlace(String Place) {
        this.Place = Place;
    }

    public final void setPriority(String Priority) {
        this.Priority = Priority;
    }

    public final void setPublicationType(String PublicationType) {
        this.PublicationType = PublicationType;
    }

    public final void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public final void setSci(String Sci) {
        this.Sci = Sci;
    }

    /**
     * Builds a fresh PressBean on each call and copies all sixteen fields across by reference,
     * passing nulls through unchanged. Strings are immutable, so sharing them is harmless, and
     * because the holder is new, a later setter call on this object does not change a PressBean
     * that was already returned. For example, with Name set to "A" and Ei left null, the result
     * gets Name "A" and Ei null.
     */
    public final PressBean toPressBean() {
        PressBean bean = new PressBean();
        bean.setEi(this.Ei);
        bean.setSci(this.Sci);
        bean.setCode(this.Code);
        bean.setName(this.Name);
        bean.setCore(this.Core);
        bean.setPlace(this.Place);
        bean.setCSSci(this.CSSci);
        bean.setPeriod(this.Period);
        bean.setAwards(this.Awards);
        bean.setLanguage(this.Language);
        bean.setPriority(this.Priority);
        bean.setNetFirst(this.NetFirst);
        bean.setExclusive(this.Exclusive);
        bean.setPublisher(this.Publisher);
        bean.setLatestPeriod(this.LatestPeriod);
        bean.setPublicationType(this.PublicationType);
        return bean;
    }
}
