/*
 * The setters are written by hand because each carries a @JSONField name that fastjson2 uses.
 * Lombok supplies getters only, so there is no generated toString. The all-args constructor takes
 * name, code, latestPeriod and publicationType, in field order. toJCU0100 turns the entry into a
 * JCU0100 issue.
 */
package com.drarorel.client.bean.JDH;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.bean.JCU.JCU0100;

import app.date.DateUtils2;
import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 期刊条目,字段由 JSON 的 MagazineName、MagazineCode、LatestPeriod、PublicationType 填入
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131560183)
public class JDH0700 extends JDH0000 {

    /**
     * MagazineName
     */
    private String name;
    /**
     * MagazineCode
     */
    private String code;
    /**
     * LatestPeriod
     */
    private String latestPeriod;
    /**
     * PublicationType
     */
    private String publicationType;

    /**
     * 转为JCU0100
     */
    public JCU0100 toJCU0100() {
        // Year, month and day all come from the single LatestPeriod string. What each part becomes
        // for null or unparsable input is up to DateUtils2.
        JCU0100 jcu0100 = new JCU0100();
        jcu0100.setCode(code);
        jcu0100.setName(name);
        jcu0100.setType(publicationType);
        jcu0100.setYear(DateUtils2.getYear(latestPeriod));
        jcu0100.setMonth(DateUtils2.getMonth(latestPeriod));
        jcu0100.setDay(DateUtils2.getDay(latestPeriod));
        return jcu0100;
    }

    /**
     * The JSONField name binds the MagazineCode key to code, so renaming the setter does not
     * change which JSON key fills it.
     */
    @JSONField(name = "MagazineCode")
    public void setCode(String code) {
        this.code = code;
    }

    @JSONField(name = "MagazineName")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The raw LatestPeriod text is stored as received and is split into year, month and day only
     * in toJCU0100.
     */
    @JSONField(name = "LatestPeriod")
    public void setLatestPeriod(String latestPeriod) {
        this.latestPeriod = latestPeriod;
    }

    @JSONField(name = "PublicationType")
    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

}
