/*
 * Holds one journal's listing details in Lombok-generated accessors and turns the journal into a
 * JCU0100 through toJCU0100, which copies only a few of the fields.
 */
package com.drarorel.client.model;

import com.drarorel.client.bean.JCU.JCU0100;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 期刊实体
 */
@Data
@NoArgsConstructor
@ToString
public class JournalChannelMoreBean {
    /**
     * Field names start with a capital, so Lombok's accessors come out as getRecommendType,
     * setCode and so on.
     */
    private String RecommendType;    // 推荐类型

    private String Code;             // 期刊号

    private String Name;             // 期刊名称

    private String Publisher;        // 出版方

    private String Period;           // 出版周期

    private String Place;            // 出版地

    /**
     * 出版语言
     */
    private String Language;

    private String Exclusive;        // 专刊

    private String Priority;         // 优先出版

    // 期刊检索分类

    private String Core;             // 中文核心

    private String Sci;              // SCI

    private String CSSci;            // CSSCI

    private String Ei;               // EI

    private String Awards;           // 期刊奖

    private String Year;

    /**
     * A primitive boolean, so it defaults to false and Lombok names its getter isNetFirst.
     */
    private boolean NetFirst;        // 网络首发

    /**
     * Copies only code, name and year, fixes the type to "p" and passes the publication period as
     * the month; the index flags, publisher and NetFirst are not carried over.
     */
    public JCU0100 toJCU0100(){
        JCU0100 jcu0100 = new JCU0100();
        jcu0100.setCode(Code);
        jcu0100.setName(Name);
        jcu0100.setType("p");
        jcu0100.setYear(Year);
        jcu0100.setMonth(Period);
        return jcu0100;
    }
}
