/*
 * Article detail bean extending ITN0000. It adds an organisation, details of the journal issue the
 * article belongs to, abstract and download links, and the journal's grade and indexing flags.
 * Lombok generates accessors, toString, a no-arg constructor and an all-args constructor taking
 * fields in declaration order.
 */
package com.drarorel.client.bean.article;

import com.drarorel.client.bean.ITN.ITN0000;
import com.drarorel.client.bean.NDB.NDB0201;

import annotation.BeanLayout;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@BeanLayout(2131562000)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ITN0900 extends ITN0000 {
    private String org;

    //所属卷期信息
    private String journalName;
    private String journalYear;//日期(年)
    private String journalPeriod;
    private String journalVolume;
    private String journalCode;//号码
    private String journalType;//期刊类型
    private String journalLatestPeriod;//最新年期

    /**
     * Abstract links are a list of NDB0201 items, while the download link is a single string.
     */
    private List<NDB0201> AbsLink;
    private String DownLink;
    private String Grade;
    private String Core;
    private String Sci;
    private String CSSci;
    private String Ei;
    private String Awards;
    private String NetFirst;
    private String Exclusive;
}
