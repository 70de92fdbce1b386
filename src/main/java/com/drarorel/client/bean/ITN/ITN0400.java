/*
 * Header row bean with the item_result_detail_header layout. It holds every field of ITN0100, plus
 * translated title, keywords and summary and an isExpand flag. Lombok generates getters, setters
 * and toString. The all-arguments constructor copies each parameter into the field of the same
 * position, so callers must pass the arguments in declaration order.
 */
package com.drarorel.client.bean.ITN;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDB.NDB0201;

import annotation.BeanLayout;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@BeanLayout(R.layout.item_result_detail_header)
public class ITN0400 extends ITN0000 {
    private String title, translateTitle;
    private String author, authorCode;
    private String words, translateWords, org, summary, translateSummary;
    private String journalName, journalCode, journalType;
    private String journalYear, journalPeriod, journalVolume, journalLatestPeriod;
    /**
     * Lombok turns these booleans into isExpand()/setExpand() and
     * isBindKeyword()/setBindKeyword(), not getIsExpand or setIsExpand.
     */
    private boolean isExpand, isBindKeyword;
    private List<NDB0201> AbsLink;
    private String DownLink;

    /**
     * The indicator fields are plain strings, and nothing here parses or checks them, so null or
     * empty values are stored as given.
     */
    private String Grade, Core, Sci, CSSci, Ei, Awards, NetFirst, Exclusive;

    public ITN0400() {
    }

    public ITN0400(String title, String translateTitle, String author, String authorCode, String words, String translateWords, String org, String summary, String translateSummary, String journalName, String journalCode, String journalType, String journalYear, String journalPeriod, String journalVolume, String journalLatestPeriod, boolean isExpand, boolean isBindKeyword, List<NDB0201> absLink, String downLink, String grade, String core, String sci, String CSSci, String ei, String awards, String netFirst, String exclusive) {
        this.title = title;
        this.translateTitle = translateTitle;
        this.author = author;
        this.authorCode = authorCode;
        this.words = words;
        this.translateWords = translateWords;
        this.org = org;
        this.summary = summary;
        this.translateSummary = translateSummary;
        this.journalName = journalName;
        this.journalCode = journalCode;
        this.journalType = journalType;
        this.journalYear = journalYear;
        this.journalPeriod = journalPeriod;
        this.journalVolume = journalVolume;
        this.journalLatestPeriod = journalLatestPeriod;
        this.isExpand = isExpand;
        this.isBindKeyword = isBindKeyword;
        AbsLink = absLink;
        DownLink = downLink;
        Grade = grade;
        Core = core;
        Sci = sci;
        // this is needed only for CSSci, whose parameter has the field's exact name; the other
        // capitalized fields differ from their parameters in case.
        this.CSSci = CSSci;
        Ei = ei;
        Awards = awards;
        NetFirst = netFirst;
        Exclusive = exclusive;
    }
}
