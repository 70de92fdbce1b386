/*
 * Journal detail bean holding publisher, place, language, indexing flags, awards, latest period
 * and grade, all as strings. Lombok supplies accessors and a no-arg constructor. The two
 * hand-written setters carry fastjson2 JSONField names, so the JSON keys MagazineCode and
 * MagazineName fill Code and Name during deserialization. toJCU0100 maps the journal into a
 * JCU0100 and derives the year, month and day from LatestPeriod through DateUtils2.
 */
package com.drarorel.client.bean.JCD;

import app.date.DateUtils2;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(2131560165)
@Setter
@Getter
@NoArgsConstructor
public class JCD0800 extends JCD0000 {
    private String Code;
    private String Name;
    private String Publisher;
    private String Period;
    private String Place;
    private String Language;
    private String Exclusive;
    private String Priority;
    private String Core;
    private String Sci;
    private String CSSci;
    private String Ei;
    private String Awards;
    private String NetFirst;
    private String PublicationType;

    private String LatestPeriod;
    private String Grade;

    public JCD0800(String Code, String Name, String Publisher, String Period, String Place,
                   String Language, String Exclusive, String Priority, String Core, String Sci,
                   String CSSci, String Ei, String Awards, String NetFirst, String PublicationType, String LatestPeriod, String Grade) {
        this.Code = Code;
        this.Name = Name;
        this.Publisher = Publisher;
        this.Period = Period;
        this.Place = Place;
        this.Language = Language;
        this.Exclusive = Exclusive;
        this.Priority = Priority;
        this.Core = Core;
        this.Sci = Sci;
        this.CSSci = CSSci;
        this.Ei = Ei;
        this.Awards = Awards;
        this.NetFirst = NetFirst;
        this.PublicationType = PublicationType;

        this.LatestPeriod = LatestPeriod;
        this.Grade = Grade;
    }
    /**
     * Lombok generates no setter with this name because one is written here, so this method's
     * JSONField name decides which JSON key fills Code.
     */
    @JSONField(name = "MagazineCode")
    public void setCode(String code) {
        Code = code;
    }
    /**
     * Same approach as setCode: the key MagazineName, not Name, fills this field from JSON.
     */
    @JSONField(name = "MagazineName")
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * PublicationType becomes the JCU0100 type, and year, month and day are each parsed separately
     * from the one LatestPeriod string, so all three depend on what DateUtils2 makes of that
     * value.
     */
    public JCU0100 toJCU0100() {
        JCU0100 jcu = new JCU0100();
        jcu.setCode(Code);
        jcu.setName(Name);
        jcu.setType(PublicationType);
        jcu.setYear(DateUtils2.getYear(LatestPeriod));
        jcu.setMonth(DateUtils2.getMonth(LatestPeriod));
        jcu.setDay(DateUtils2.getDay(LatestPeriod));
        return jcu;
    }
}
