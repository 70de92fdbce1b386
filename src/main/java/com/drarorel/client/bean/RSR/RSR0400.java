/*
 * Holds seventeen strings describing a publication and converts them into two other models.
 * toPressBean copies every attribute across unchanged. toJCU0100 keeps code, name and publication
 * type, and splits the latest period into year, month and day. equals, hashCode, toString,
 * toPressBean and the full constructor all walk the attributes in one shared order: Code, Name,
 * Publisher, Period, Place, Language, Exclusive, Priority, Core, Sci, CSSci, Ei, Awards, NetFirst,
 * PublicationType, LatestPeriod, Grade. A new attribute must be added to each of them in that same
 * place.
 */
package com.drarorel.client.bean.RSR;

import app.date.DateUtils2;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

@BeanLayout(2131562012)
public class RSR0400 extends RSR0000 {
    /**
     * Field names are capitalized and declared alphabetically, while the accessors use ordinary
     * Java casing (getCode reads Code). Code that reaches the fields by name must use the
     * capitalized spelling. Every field is a String and starts out null.
     */
    private String Awards;
    private String CSSci;
    private String Code;
    private String Core;
    private String Ei;
    private String Exclusive;
    private String Grade;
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

    public RSR0400() {
    }

    /**
     * equals calls this on the other object, so that a subclass which narrows canEqual is not
     * reported equal to a plain RSR0400 in only one direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RSR0400;
    }

    /**
     * Runs canEqual on the other object and the inherited equals first, then compares the
     * seventeen attributes in the shared order and returns false at the first mismatch. Two nulls
     * count as equal, and a null against a non-null in either direction does not. Because the
     * values are read through the getters, a subclass that overrides a getter changes what is
     * compared.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RSR0400)) {
            return false;
        }
        RSR0400 other = (RSR0400) o;
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        String this$Code = getCode();
        String other$Code = other.getCode();
        if (this$Code != null ? !this$Code.equals(other$Code) : other$Code != null) {
            return false;
        }
        String this$Name = getName();
        String other$Name = other.getName();
        if (this$Name != null ? !this$Name.equals(other$Name) : other$Name != null) {
            return false;
        }
        String this$Publisher = getPublisher();
        String other$Publisher = other.getPublisher();
        if (this$Publisher != null ? !this$Publisher.equals(other$Publisher) : other$Publisher != null) {
            return false;
        }
        String this$Period = getPeriod();
        String other$Period = other.getPeriod();
        if (this$Period != null ? !this$Period.equals(other$Period) : other$Period != null) {
            return false;
        }
        String this$Place = getPlace();
        String other$Place = other.getPlace();
        if (this$Place != null ? !this$Place.equals(other$Place) : other$Place != null) {
            return false;
        }
        String this$Language = getLanguage();
        String other$Language = other.getLanguage();
        if (this$Language != null ? !this$Language.equals(other$Language) : other$Language != null) {
            return false;
        }
        String this$Exclusive = getExclusive();
        String other$Exclusive = other.getExclusive();
        if (this$Exclusive != null ? !this$Exclusive.equals(other$Exclusive) : other$Exclusive != null) {
            return false;
        }
        String this$Priority = getPriority();
        String other$Priority = other.getPriority();
        if (this$Priority != null ? !this$Priority.equals(other$Priority) : other$Priority != null) {
            return false;
        }
        String this$Core = getCore();
        String other$Core = other.getCore();
        if (this$Core != null ? !this$Core.equals(other$Core) : other$Core != null) {
            return false;
        }
        String this$Sci = getSci();
        String other$Sci = other.getSci();
        if (this$Sci != null ? !this$Sci.equals(other$Sci) : other$Sci != null) {
            return false;
        }
        String this$CSSci = getCSSci();
        String other$CSSci = other.getCSSci();
        if (this$CSSci != null ? !this$CSSci.equals(other$CSSci) : other$CSSci != null) {
            return false;
        }
        String this$Ei = getEi();
        String other$Ei = other.getEi();
        if (this$Ei != null ? !this$Ei.equals(other$Ei) : other$Ei != null) {
            return false;
        }
        String this$Awards = getAwards();
        String other$Awards = other.getAwards();
        if (this$Awards != null ? !this$Awards.equals(other$Awards) : other$Awards != null) {
            return false;
        }
        String this$NetFirst = getNetFirst();
        String other$NetFirst = other.getNetFirst();
        if (this$NetFirst != null ? !this$NetFirst.equals(other$NetFirst) : other$NetFirst != null) {
            return false;
        }
        String this$PublicationType = getPublicationType();
        String other$PublicationType = other.getPublicationType();
        if (this$PublicationType != null ? !this$PublicationType.equals(other$PublicationType) : other$PublicationType != null) {
            return false;
        }
        String this$LatestPeriod = getLatestPeriod();
        String other$LatestPeriod = other.getLatestPeriod();
        if (this$LatestPeriod != null ? !this$LatestPeriod.equals(other$LatestPeriod) : other$LatestPeriod != null) {
            return false;
        }
        String this$Grade = getGrade();
        String other$Grade = other.getGrade();
        if (this$Grade != null ? !this$Grade.equals(other$Grade) : other$Grade != null) {
            return false;
        }
        return true;
    }

    public String getAwards() {
        return this.Awards;
    }

    public String getCSSci() {
        return this.CSSci;
    }

    public String getCode() {
        return this.Code;
    }

    public String getCore() {
        return this.Core;
    }

    public String getEi() {
        return this.Ei;
    }

    public String getExclusive() {
        return this.Exclusive;
    }

    public String getGrade() {
        return this.Grade;
    }

    public String getLanguage() {
        return this.Language;
    }

    public String getLatestPeriod() {
        return this.LatestPeriod;
    }

    public String getName() {
        return this.Name;
    }

    public String getNetFirst() {
        return this.NetFirst;
    }

    public String getPeriod() {
        return this.Period;
    }

    public String getPlace() {
        return this.Place;
    }

    public String getPriority() {
        return this.Priority;
    }

    public String getPublicationType() {
        return this.PublicationType;
    }

    public String getPublisher() {
        return this.Publisher;
    }

    public String getSci() {
        return this.Sci;
    }

    /**
     * Starts from the inherited hash. For each attribute, in the same order as equals, it
     * multiplies by 59 and adds the attribute's hash, or 43 when the attribute is null, so objects
     * that are equal under equals hash alike. For example, with an inherited hash of 0 and Code
     * "A" (hash 65), the first step gives 65. A null Name then gives 65*59+43 = 3878, and each
     * remaining null repeats x*59+43. Overflow wraps silently, which leaves the result consistent
     * with equals.
     */
    public int hashCode() {
        int result = super.hashCode();

        String $code = getCode();
        int result2 = (result * 59) + ($code == null ? 43 : $code.hashCode());

        String $name = getName();
        int result3 = (result2 * 59) + ($name == null ? 43 : $name.hashCode());

        String $publisher = getPublisher();
        int result4 = (result3 * 59) + ($publisher == null ? 43 : $publisher.hashCode());

        String $period = getPeriod();
        int result5 = (result4 * 59) + ($period == null ? 43 : $period.hashCode());

        String $place = getPlace();
        int result6 = (result5 * 59) + ($place == null ? 43 : $place.hashCode());

        String $language = getLanguage();
        int result7 = (result6 * 59) + ($language == null ? 43 : $language.hashCode());

        String $exclusive = getExclusive();
        int result8 = (result7 * 59) + ($exclusive == null ? 43 : $exclusive.hashCode());

        String $priority = getPriority();
        int result9 = (result8 * 59) + ($priority == null ? 43 : $priority.hashCode());

        String $core = getCore();
        int result10 = (result9 * 59) + ($core == null ? 43 : $core.hashCode());

        String $sci = getSci();
        int result11 = (result10 * 59) + ($sci == null ? 43 : $sci.hashCode());

        String $CSSci = getCSSci();
        int result12 = (result11 * 59) + ($CSSci == null ? 43 : $CSSci.hashCode());

        String $ei = getEi();
        int result13 = (result12 * 59) + ($ei == null ? 43 : $ei.hashCode());

        String $awards = getAwards();
        int result14 = (result13 * 59) + ($awards == null ? 43 : $awards.hashCode());

        String $netFirst = getNetFirst();
        int result15 = (result14 * 59) + ($netFirst == null ? 43 : $netFirst.hashCode());

        String $publicationType = getPublicationType();
        int result16 = (result15 * 59) + ($publicationType == null ? 43 : $publicationType.hashCode());

        String $latestPeriod = getLatestPeriod();
        int result17 = (result16 * 59) + ($latestPeriod == null ? 43 : $latestPeriod.hashCode());

        String $grade = getGrade();
        return (result17 * 59) + ($grade == null ? 43 : $grade.hashCode());
    }

    /**
     * Each setter stores the raw value with no trimming or checks. Passing null clears the
     * attribute, and equals, hashCode and both conversions then treat it as null.
     */
    public void setAwards(String awards) {
        this.Awards = awards;
    }

    public void setCSSci(String csSci) {
        this.CSSci = csSci;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setCore(String core) {
        this.Core = core;
    }

    public void setEi(String ei) {
        this.Ei = ei;
    }

    public void setExclusive(String exclusive) {
        this.Exclusive = exclusive;
    }

    public void setGrade(String grade) {
        this.Grade = grade;
    }

    public void setLanguage(String language) {
        this.Language = language;
    }

    public void setLatestPeriod(String latestPeriod) {
        this.LatestPeriod = latestPeriod;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setNetFirst(String netFirst) {
        this.NetFirst = netFirst;
    }

    public void setPeriod(String period) {
        this.Period = period;
    }

    public void setPlace(String place) {
        this.Place = place;
    }

    public void setPriority(String priority) {
        this.Priority = priority;
    }

    public void setPublicationType(String publicationType) {
        this.PublicationType = publicationType;
    }

    public void setPublisher(String publisher) {
        this.Publisher = publisher;
    }

    public void setSci(String sci) {
        this.Sci = sci;
    }

    /**
     * Fills a new JCU0100 from the fields directly: Code, Name, and PublicationType as its type.
     * LatestPeriod is used only through the date parts below. Publisher, Period, Grade and the
     * remaining attributes are not carried over.
     */
    public JCU0100 toJCU0100() {
        JCU0100 jcu = new JCU0100();
        jcu.setCode(Code);
        jcu.setName(Name);
        jcu.setType(PublicationType);
        // LatestPeriod is split by three separate DateUtils2 calls, one each for year, month
        // and day. What a null or empty period yields is decided there, not here.
        jcu.setYear(DateUtils2.getYear(LatestPeriod));
        jcu.setMonth(DateUtils2.getMonth(LatestPeriod));
        jcu.setDay(DateUtils2.getDay(LatestPeriod));
        return jcu;
    }

    /**
     * Copies all seventeen attributes one-to-one into a new PressBean, reading the fields
     * directly. Later setter calls on this object replace its own references and leave the
     * returned bean unchanged.
     */
    public PressBean toPressBean() {
        PressBean bean = new PressBean();
        bean.setCode(Code);
        bean.setName(Name);
        bean.setPublisher(Publisher);
        bean.setPeriod(Period);
        bean.setPlace(Place);
        bean.setLanguage(Language);
        bean.setExclusive(Exclusive);
        bean.setPriority(Priority);
        bean.setCore(Core);
        bean.setSci(Sci);
        bean.setCSSci(CSSci);
        bean.setEi(Ei);
        bean.setAwards(Awards);
        bean.setNetFirst(NetFirst);
        bean.setPublicationType(PublicationType);
        bean.setLatestPeriod(LatestPeriod);
        bean.setGrade(Grade);

        return bean;
    }

    /**
     * Lists the attributes in the shared order through the getters. A null attribute prints as
     * null, and inherited state is left out.
     */
    public String toString() {
        return "RSR0400(Code=" + getCode() + ", Name=" + getName() + ", Publisher=" + getPublisher() + ", Period=" + getPeriod() + ", Place=" + getPlace() + ", Language=" + getLanguage() + ", Exclusive=" + getExclusive() + ", Priority=" + getPriority() + ", Core=" + getCore() + ", Sci=" + getSci() + ", CSSci=" + getCSSci() + ", Ei=" + getEi() + ", Awards=" + getAwards() + ", NetFirst=" + getNetFirst() + ", PublicationType=" + getPublicationType() + ", LatestPeriod=" + getLatestPeriod() + ", Grade=" + getGrade() + ")";
    }

    /**
     * Takes seventeen String parameters in the shared order, not in the alphabetical order the
     * fields are declared. Because every parameter is a String, an argument in the wrong slot
     * compiles and only shows up later as a wrong value; the toString output shows the expected
     * order.
     */
    public RSR0400(String code, String name, String publisher, String period, String place, String language, String exclusive, String priority, String core, String sci, String csSci, String ei, String awards, String netFirst, String publicationType, String latestPeriod, String grade) {
        this.Code = code;
        this.Name = name;
        this.Publisher = publisher;
        this.Period = period;
        this.Place = place;
        this.Language = language;
        this.Exclusive = exclusive;
        this.Priority = priority;
        this.Core = core;
        this.Sci = sci;
        this.CSSci = csSci;
        this.Ei = ei;
        this.Awards = awards;
        this.NetFirst = netFirst;
        this.PublicationType = publicationType;
        this.LatestPeriod = latestPeriod;
        this.Grade = grade;
    }
}
