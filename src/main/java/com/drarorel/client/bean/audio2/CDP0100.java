/*
 * Holds one record's fields with Lombok-generated accessors, equals, hashCode and constructors,
 * and copies a subset of them into a new ADU0200 on request.
 */
package com.drarorel.client.bean.audio2;

import com.drarorel.client.bean.ADU.ADU0200;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131559870)
public class CDP0100 extends CDP0000 {
    /**
     * Declaration order here fixes the parameter order of the generated all-args constructor.
     */
    private int sid;
    private String bookcode;
    private String bookname;
    private String voicecode;
    private String voicesort;
    private String addtime;
    private String voicename;
    private String playurl;
    private int isfree;
    private int voicesize;

    /**
     * Copies only six fields; sid, voicesort, addtime and voicesize are not carried over, and each
     * call builds a fresh object.
     */
    public ADU0200 toADU0200() {
        ADU0200 detail = new ADU0200();
        detail.setBookcode(this.bookcode);
        detail.setBookname(this.bookname);
        detail.setVoicecode(this.voicecode);
        detail.setVoicename(this.voicename);
        detail.setPlayurl(this.playurl);
        detail.setIsFree(this.isfree);
        return detail;
    }
}
