/*
 * Describes one audio item for a layout-bound list row, holding the book and voice identifiers,
 * names, play address and numeric flags. isEmpty lets callers reject an item that lacks any of the
 * text fields needed to identify and play it.
 */
package com.drarorel.client.bean.ADU;

import android.text.TextUtils;

import annotation.BeanLayout;

import app.model.BorderHolder;

@BeanLayout(2131562550)
public class ADU0100 extends BorderHolder {

    /**
     * sid, isfree and voicesize stay 0 when the no-argument constructor is used and no setter
     * runs.
     */
    private int sid;
    private String bookcode;
    private String bookname;
    private String voicecode;
    private String voicesort;
    private String voicename;
    private String playurl;
    private int isfree;
    private int voicesize;

    public ADU0100() { }

    /**
     * Returns true as soon as any of bookcode, bookname, voicecode, voicename or playurl is null
     * or empty. voicesort and the int fields are not checked, so an item with sid 0 and all five
     * strings set counts as not empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(bookcode)
                || TextUtils.isEmpty(bookname)
                || TextUtils.isEmpty(voicecode)
                || TextUtils.isEmpty(voicename)
                || TextUtils.isEmpty(playurl);
    }

    public int getSid() { return sid; }
    public String getBookcode() { return bookcode; }
    public String getBookname() { return bookname; }
    public String getVoicecode() { return voicecode; }
    public String getVoicesort() { return voicesort; }
    public String getVoicename() { return voicename; }
    public String getPlayurl() { return playurl; }
    public int getIsfree() { return isfree; }
    public int getVoicesize() { return voicesize; }

    public void setSid(int sid) { this.sid = sid; }
    public void setBookcode(String bookcode) { this.bookcode = bookcode; }
    public void setBookname(String bookname) { this.bookname = bookname; }
    public void setVoicecode(String voicecode) { this.voicecode = voicecode; }
    public void setVoicesort(String voicesort) { this.voicesort = voicesort; }
    public void setVoicename(String voicename) { this.voicename = voicename; }
    public void setPlayurl(String playurl) { this.playurl = playurl; }
    public void setIsfree(int isfree) { this.isfree = isfree; }
    public void setVoicesize(int voicesize) { this.voicesize = voicesize; }

    @Override
    public String toString() {
        return "ADU0100(sid=" + this.getSid() + ", bookcode=" + this.getBookcode() + ", bookname=" + this.getBookname() + ", voicecode=" + this.getVoicecode() + ", voicesort=" + this.getVoicesort() + ", voicename=" + this.getVoicename() + ", playurl=" + this.getPlayurl() + ", isfree=" + this.getIsfree() + ", voicesize=" + this.getVoicesize() + ")";
    }

    /**
     * All-field constructor with no validation. Call isEmpty afterwards to check whether the
     * required strings were supplied.
     */
    public ADU0100(int sid, String bookcode, String bookname, String voicecode, String voicesort, String voicename, String playurl, int isfree, int voicesize) {
        this.sid = sid;
        this.bookcode = bookcode;
        this.bookname = bookname;
        this.voicecode = voicecode;
        this.voicesort = voicesort;
        this.voicename = voicename;
        this.playurl = playurl;
        this.isfree = isfree;
        this.voicesize = voicesize;
    }

}
