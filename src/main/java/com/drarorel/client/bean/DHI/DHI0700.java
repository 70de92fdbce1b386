/*
 * Record of id, volume, name, author and summary, filled from JSON under either of two key
 * spellings per field and convertible to a DHI0600. The annotated setters are its only setters,
 * and toDHI0600 copies four of the five fields.
 */
package com.drarorel.client.bean.DHI;

import com.alibaba.fastjson2.annotation.JSONField;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131559962)
public class DHI0700 extends DHI0000 {

    private String id, vol, name, author, summary;

    /**
     * alternateNames lets parsing accept either BOOK_ID or id for this field, so one bean reads
     * both key styles; the setter is spelled setID while Lombok's getter is getId.
     */
    @JSONField(alternateNames = {"BOOK_ID", "id"})
    public void setID(String id) {
        this.id = id;
    }

    @JSONField(alternateNames = {"TITLE_PROPER", "name"})
    public void setName(String name) {
        this.name = name;
    }

    @JSONField(alternateNames = {"AUTHOR", "author"})
    public void setAuthor(String author) {
        this.author = author;
    }

    @JSONField(alternateNames = {"SUMMARY", "summary"})
    public void setSummary(String summary) {
        this.summary = summary;
    }

    @JSONField(alternateNames = {"TITLE_VOL", "vol"})
    public void setVol(String vol) {
        this.vol = vol;
    }

    /**
     * Copies id, name, author and summary through DHI0600 setters. vol is not carried, so input
     * with TITLE_VOL set to 2 gives a DHI0600 without that value.
     */
    public DHI0600 toDHI0600() {
        DHI0600 res = new DHI0600();
        res.setId(this.id);
        res.setName(this.name);
        res.setAuthor(this.author);
        res.setSummary(this.summary);
        return res;
    }
}
