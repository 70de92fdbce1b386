/*
 * Data holder for an ITN0000 row tagged with the item_result_detail_link layout. It holds article
 * text, journal details, a keyword-binding flag, a list of NDB0201 links, a download link and
 * string indicator fields. Lombok generates getters, setters and toString for every field. The
 * all-arguments constructor fills each field from the parameter in the same position, so callers
 * must pass the arguments in declaration order.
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
@BeanLayout(R.layout.item_result_detail_link)
public class ITN0100 extends ITN0000 {
    private String title;
    private String author, authorCode;
    private String words;
    private String org, summary;
    private String journalName, journalCode, journalType;
    private String journalYear, journalPeriod, journalVolume, journalLatestPeriod;
    /**
     * Lombok names the accessors of this boolean isBindKeyword() and setBindKeyword(), so the
     * setter drops the is prefix.
     */
    private boolean isBindKeyword;
    private List<NDB0201> AbsLink;
    private String DownLink;
    private String Grade, Core, Sci, CSSci, Ei, Awards, NetFirst, Exclusive;

    public ITN0100() {
    }

    public ITN0100(String title, String author, String authorCode, String words, String org, String summary, String journalName, String journalCode, String journalType, String journalYear, String journalPeriod, String journalVolume, String journalLatestPeriod, boolean isBindKeyword, List<NDB0201> absLink, String downLink, String grade, String core, String sci, String CSSci, String ei, String awards, String netFirst, String exclusive) {
        this.title = title;
        this.author = author;
        this.authorCode = authorCode;
        this.words = words;
        this.org = org;
        this.summary = summary;
        this.journalName = journalName;
        this.journalCode = journalCode;
        this.journalType = journalType;
        this.journalYear = journalYear;
        this.journalPeriod = journalPeriod;
        this.journalVolume = journalVolume;
        this.journalLatestPeriod = journalLatestPeriod;
        this.isBindKeyword = isBindKeyword;
        // Capitalized fields are assigned without this because their parameters differ from them
        // in case.
        AbsLink = absLink;
        DownLink = downLink;
        Grade = grade;
        Core = core;
        Sci = sci;
        // CSSci needs this because its parameter has exactly the field's name; without it the
        // parameter would be assigned to itself.
        this.CSSci = CSSci;
        Ei = ei;
        Awards = awards;
        NetFirst = netFirst;
        Exclusive = exclusive;
    }
}
