/*
 * Holds one audio entry of a book, with its index, book and voice codes and names, a play URL, a
 * free flag and a size. The fields are filled either by the nine-argument constructor or by the
 * setters after the no-argument one. toADU0200 copies a subset of them into an ADU0200.
 */
package com.drarorel.client.bean.API;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADU.ADU0200;

import annotation.BeanLayout;

import app.model.BorderHolder;

/**
 * The annotation names R.layout._item_audio_voice_list_ij as the layout tied to this bean.
 */
@BeanLayout(R.layout._item_audio_voice_list_ij)
public class API0100 extends BorderHolder {
    private int sid;//语音序号
    private String bookcode;//书籍编号
    private String bookname;//书籍名称
    private String voicecode;//语音编号
    private String voicesort;//语音分组名称
    private String voicename;//语音名称
    private String playurl;//播放URL
    /**
     * Held as an int rather than a boolean, and handed unchanged to ADU0200.setIsFree.
     */
    private int isfree;//是否免费试听
    /**
     * Read only by getVoicesize and toString; toADU0200 does not copy it.
     */
    private int voicesize;

    /**
     * Leaves every String field null and every int field 0 until the setters run.
     */
    public API0100() {
    }

    public API0100(int sid, String bookcode, String bookname, String voicecode, String voicesort, String voicename, String playurl, int isfree, int voicesize) {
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

    public String getBookcode() {
        return bookcode;
    }

    public String getBookname() {
        return bookname;
    }

    public int getIsfree() {
        return isfree;
    }

    public String getPlayurl() {
        return playurl;
    }

    public int getSid() {
        return sid;
    }

    public String getVoicecode() {
        return voicecode;
    }

    public String getVoicename() {
        return voicename;
    }

    public int getVoicesize() {
        return voicesize;
    }

    public String getVoicesort() {
        return voicesort;
    }

    public void setBookcode(String bookcode) {
        this.bookcode = bookcode;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setVoicecode(String voicecode) {
        this.voicecode = voicecode;
    }

    public void setVoicename(String voicename) {
        this.voicename = voicename;
    }

    public void setVoicesize(int voicesize) {
        this.voicesize = voicesize;
    }

    public void setVoicesort(String voicesort) {
        this.voicesort = voicesort;
    }

    /**
     * Builds a new ADU0200 from six fields. sid, voicesort and voicesize are not carried over, so
     * a caller that needs them must keep this object.
     */
    public ADU0200 toADU0200() {
        ADU0200 adu = new ADU0200();
        adu.setBookcode(bookcode);
        adu.setBookname(bookname);
        adu.setVoicecode(voicecode);
        adu.setVoicename(voicename);
        adu.setPlayurl(playurl);
        adu.setIsFree(isfree);
        return adu;
    }

    @Override
    public String toString() {
        // Reads each value through its getter, so a null String prints as the text null.
        return "API0100(sid=" + this.getSid() + ", bookcode=" + this.getBookcode() + ", bookname=" + this.getBookname() + ", voicecode=" + this.getVoicecode() + ", voicesort=" + this.getVoicesort() + ", voicename=" + this.getVoicename() + ", playurl=" + this.getPlayurl() + ", isfree=" + this.getIsfree() + ", voicesize=" + this.getVoicesize() + ")";
    }
}
