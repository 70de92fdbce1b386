/*
 * Describes one audio item of a book: its identifiers, names, play address and numeric flags, as a
 * BorderHolder subtype bound to a layout through BeanLayout. Equality and hashing cover every
 * field declared here plus whatever the parent contributes, so two instances built from the same
 * data compare equal and hash alike. toADU0200 turns an item into the ADU0200 form, which holds
 * the access checks, and copies only part of the fields.
 */
package com.drarorel.client.bean.ADP;

import com.drarorel.client.bean.ADU.ADU0200;

import annotation.BeanLayout;

@BeanLayout(2131559692)
public class ADP0100 extends ADP0000 {

    private int sid;
    private String bookcode;
    private String bookname;
    private String voicecode;
    private String voicesort;
    private String addtime;
    private String voicename;
    private String playurl;
    /**
     * Copied into ADU0200.isFree by toADU0200, where a value of 0 makes isAudioAuth grant access
     * without any further check.
     */
    private int isfree;
    private int voicesize;

    public ADP0100() { }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ADP0100)) return false;
        final ADP0100 other = (ADP0100) o;
        // canEqual lets a subclass that overrides it refuse the match, so a.equals(b) and
        // b.equals(a) give the same answer across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Whatever BorderHolder.equals checks must also hold before the fields declared here are
        // compared.
        if (!super.equals(o)) return false;
        if (this.getSid() != other.getSid()) return false;
        if (this.getIsfree() != other.getIsfree()) return false;
        if (this.getVoicesize() != other.getVoicesize()) return false;
        final Object this$bookcode = this.getBookcode();
        final Object other$bookcode = other.getBookcode();
        // Each String field is compared null-safely: two nulls match, a null and a non-null do
        // not, and otherwise String.equals decides.
        if (this$bookcode == null ? other$bookcode != null : !this$bookcode.equals(other$bookcode)) return false;
        final Object this$bookname = this.getBookname();
        final Object other$bookname = other.getBookname();
        if (this$bookname == null ? other$bookname != null : !this$bookname.equals(other$bookname)) return false;
        final Object this$voicecode = this.getVoicecode();
        final Object other$voicecode = other.getVoicecode();
        if (this$voicecode == null ? other$voicecode != null : !this$voicecode.equals(other$voicecode)) return false;
        final Object this$voicesort = this.getVoicesort();
        final Object other$voicesort = other.getVoicesort();
        if (this$voicesort == null ? other$voicesort != null : !this$voicesort.equals(other$voicesort)) return false;
        final Object this$addtime = this.getAddtime();
        final Object other$addtime = other.getAddtime();
        if (this$addtime == null ? other$addtime != null : !this$addtime.equals(other$addtime)) return false;
        final Object this$voicename = this.getVoicename();
        final Object other$voicename = other.getVoicename();
        if (this$voicename == null ? other$voicename != null : !this$voicename.equals(other$voicename)) return false;
        final Object this$playurl = this.getPlayurl();
        final Object other$playurl = other.getPlayurl();
        if (this$playurl == null ? other$playurl != null : !this$playurl.equals(other$playurl)) return false;
        return true;
    }

    /**
     * Only ADP0100 and its subclasses pass this test.
     */
    protected boolean canEqual(Object other) { return other instanceof ADP0100; }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the parent's hash, because equals also consults super.equals, and equal
        // objects must keep matching hashes.
        int result = super.hashCode();
        // Each step multiplies by 59 and adds the next field. With a parent hash of 0, sid 2 and
        // isfree 1, the value goes to 2 and then to 2*59+1 = 119. Int overflow simply wraps.
        result = result * PRIME + this.getSid();
        result = result * PRIME + this.getIsfree();
        result = result * PRIME + this.getVoicesize();
        final Object $bookcode = this.getBookcode();
        // A null String adds the fixed 43 instead of calling hashCode, which avoids a
        // NullPointerException.
        result = result * PRIME + ($bookcode == null ? 43 : $bookcode.hashCode());
        final Object $bookname = this.getBookname();
        result = result * PRIME + ($bookname == null ? 43 : $bookname.hashCode());
        final Object $voicecode = this.getVoicecode();
        result = result * PRIME + ($voicecode == null ? 43 : $voicecode.hashCode());
        final Object $voicesort = this.getVoicesort();
        result = result * PRIME + ($voicesort == null ? 43 : $voicesort.hashCode());
        final Object $addtime = this.getAddtime();
        result = result * PRIME + ($addtime == null ? 43 : $addtime.hashCode());
        final Object $voicename = this.getVoicename();
        result = result * PRIME + ($voicename == null ? 43 : $voicename.hashCode());
        final Object $playurl = this.getPlayurl();
        result = result * PRIME + ($playurl == null ? 43 : $playurl.hashCode());
        return result;
    }

    public int getSid() { return sid; }
    public String getBookcode() { return bookcode; }
    public String getBookname() { return bookname; }
    public String getVoicecode() { return voicecode; }
    public String getVoicesort() { return voicesort; }
    public String getAddtime() { return addtime; }
    public String getVoicename() { return voicename; }
    public String getPlayurl() { return playurl; }
    public int getIsfree() { return isfree; }
    public int getVoicesize() { return voicesize; }

    public void setSid(int sid) { this.sid = sid; }
    public void setBookcode(String bookcode) { this.bookcode = bookcode; }
    public void setBookname(String bookname) { this.bookname = bookname; }
    public void setVoicecode(String voicecode) { this.voicecode = voicecode; }
    public void setVoicesort(String voicesort) { this.voicesort = voicesort; }
    public void setAddtime(String addtime) { this.addtime = addtime; }
    public void setVoicename(String voicename) { this.voicename = voicename; }
    public void setPlayurl(String playurl) { this.playurl = playurl; }
    public void setIsfree(int isfree) { this.isfree = isfree; }
    public void setVoicesize(int voicesize) { this.voicesize = voicesize; }

    @Override
    public String toString() {
        return "ADP0100(sid=" + this.getSid() + ", bookcode=" + this.getBookcode() + ", bookname=" + this.getBookname() + ", voicecode=" + this.getVoicecode() + ", voicesort=" + this.getVoicesort() + ", addtime=" + this.getAddtime() + ", voicename=" + this.getVoicename() + ", playurl=" + this.getPlayurl() + ", isfree=" + this.getIsfree() + ", voicesize=" + this.getVoicesize() + ")";
    }

    /**
     * Copies bookcode, bookname, voicecode, voicename, playurl and isfree. sid, voicesort, addtime
     * and voicesize are left out, and the new ADU0200 keeps its own defaults for everything else,
     * such as category -1, progress 0 and isbuy false.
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

    /**
     * All-field constructor that assigns each parameter with no checks, so nulls pass straight
     * through.
     */
    public ADP0100(int sid, String bookcode, String bookname, String voicecode, String voicesort, String addtime, String voicename, String playurl, int isfree, int voicesize) {
        this.sid = sid;
        this.bookcode = bookcode;
        this.bookname = bookname;
        this.voicecode = voicecode;
        this.voicesort = voicesort;
        this.addtime = addtime;
        this.voicename = voicename;
        this.playurl = playurl;
        this.isfree = isfree;
        this.voicesize = voicesize;
    }

}
