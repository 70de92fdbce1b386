/*
 * Carries the state of one playable audio item: its book and voice codes, neighbour codes, play
 * address and progress, plus the rules that decide whether it may be played. isAudioAuth combines
 * a per-item isFree value, a bought flag, a book-wide free window from isBookFree and a
 * stored-voice lookup in StoreDao. The object moves between components as a Parcelable, can be
 * shallow-copied with clone, and converts into CDI0001, ADI0001 and MED0100.
 */
package com.drarorel.client.bean.ADU;

import app.util.DateUtils2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drarorel.client.bean.ADI.ADI0001;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.MED.MED0100;

import app.storage.StoreDao;

public class ADU0200 implements Parcelable, Cloneable {

    private int sid;
    private String bookcode;
    private String bookname;
    private String voicecode;
    private String voicename;
    private String listcover;
    private String playurl;
    private String prevcode;
    private String nextcode;
    private String keyword;
    private boolean isbuy;
    private int progress;
    /**
     * Starts at -1 when not set, and toMED0100 passes it on unchanged.
     */
    private int category = -1;
    private int isFree;

    /**
     * Book-level free flag: only the value 1 can make isBookFree true, and 0 ends that check at
     * once.
     */
    private int bookisfree;
    /**
     * Start and end of the free window, parsed by getTime with the pattern yyyy-MM-dd'T'HH:mm:ss.
     * Either one may be empty.
     */
    private String bookfreestarttime;
    private String bookfreeendtime;

    public ADU0200() { }

    /**
     * Grants access when isFree is 0, when the item is bought, when the book's free window is
     * open, or when StoreDao finds this book and voice code. The checks short-circuit left to
     * right, so the StoreDao lookup runs only when all the cheaper tests fail.
     */
    public boolean isAudioAuth() {
        return isFree == 0
                || isbuy
                || isBookFree()
                || StoreDao.findVoice(bookcode,voicecode) != null;
    }

    /**
     * True when the given code differs from the current one, meaning playback moves to another
     * track. A null voicecode on this object throws NullPointerException.
     */
    public boolean isAudioTurn(String voicecode) { return !this.voicecode.equals(voicecode); }

    public boolean isIsbuy() { return isbuy; }
    public String getBookcode() { return bookcode; }
    public String getBookname() { return bookname; }
    public int getProgress() { return progress; }
    public int getCategory() { return category; }

    public int getSid()              { return sid; }
    public int getBookisfree()       { return bookisfree; }
    public String getVoicecode()     { return voicecode; }
    public String getVoicename()     { return voicename; }
    public String getListcover()     { return listcover; }
    public String getPlayurl()       { return playurl; }
    public String getKeyword()       { return keyword; }
    public String getPrevcode()      { return prevcode; }
    public String getNextcode()      { return nextcode; }
    public int getIsFree()           { return isFree; }
    public String getBookfreestarttime() { return bookfreestarttime; }
    public String getBookfreeendtime()   { return bookfreeendtime; }

    public void setBookcode(String bookcode)    { this.bookcode = bookcode; }
    public void setBookname(String bookname)    { this.bookname = bookname; }
    public void setIsbuy(boolean isbuy)         { this.isbuy = isbuy; }
    public void setProgress(int progress)       { this.progress = progress; }
    public void setCategory(int category)       { this.category = category; }

    public void setSid(int sid)                { this.sid = sid; }
    public void setBookisfree(int bookisfree)  { this.bookisfree = bookisfree; }
    public void setVoicecode(String voicecode) { this.voicecode = voicecode; }
    public void setVoicename(String voicename) { this.voicename = voicename; }
    public void setListcover(String listcover) { this.listcover = listcover; }
    public void setPlayurl(String playurl)     { this.playurl = playurl; }
    public void setKeyword(String keyword)     { this.keyword = keyword; }
    public void setPrevcode(String prevcode)   { this.prevcode = prevcode; }
    public void setNextcode(String nextcode)   { this.nextcode = nextcode; }
    public void setIsFree(int isFree)          { this.isFree = isFree; }
    public void setBookfreestarttime(String bookfreestarttime) { this.bookfreestarttime = bookfreestarttime; }
    public void setBookfreeendtime(String bookfreeendtime)     { this.bookfreeendtime = bookfreeendtime; }

    public boolean isBookFree() {

        // Zero means no book-wide free period, so the time fields are never parsed.
        if (bookisfree == 0) return false;

        // Stays false when both times are empty, so a flagged book with no window is not treated
        // as free.
        boolean enabled = false;

        // 只有开始时间、只有结束时间、两者都有，分别判断当前是否处于免费期
        if (!TextUtils.isEmpty(bookfreestarttime) && TextUtils.isEmpty(bookfreeendtime)) {
            enabled = System.currentTimeMillis() > getTime(bookfreestarttime);
        }

        if (TextUtils.isEmpty(bookfreestarttime) && !TextUtils.isEmpty(bookfreeendtime)) {
            enabled = System.currentTimeMillis() < getTime(bookfreeendtime);
        }

        if (!TextUtils.isEmpty(bookfreestarttime) && !TextUtils.isEmpty(bookfreeendtime)) {
            // A single clock reading is used for both bounds, so the start and end tests see the
            // same instant. Both bounds are exclusive.
            long currentTime = System.currentTimeMillis();
            enabled = currentTime > getTime(bookfreestarttime)
                    && currentTime < getTime(bookfreeendtime);
        }

        // Values other than 0 and 1 still reach this line and end as false because of the equality
        // test.
        return bookisfree == 1 && enabled;
    }

    /**
     * Any exception from parsing falls back to the current time, so a malformed bound behaves like
     * "now" instead of propagating an error.
     */
    public static long getTime(String time) {
        try {
            return DateUtils2.parseToMillis(time,"yyyy-MM-dd'T'HH:mm:ss");
        } catch (Exception ignore) { }
        return System.currentTimeMillis();
    }

    /**
     * True when there is no book or no previous code, so no previous item can be requested.
     */
    public boolean isPrevEmpty() {
        return TextUtils.isEmpty(bookcode) || TextUtils.isEmpty(prevcode);
    }

    public boolean isNextEmpty() {
        return TextUtils.isEmpty(bookcode) || TextUtils.isEmpty(nextcode);
    }

    /**
     * Same pattern for the current item: both bookcode and voicecode must be present for it to be
     * usable.
     */
    public boolean isParaEmpty() {
        return TextUtils.isEmpty(bookcode) || TextUtils.isEmpty(voicecode);
    }

    @Override
    public String toString() {
        return "ADU0200(sid=" + this.getSid() + ", bookcode=" + this.getBookcode() + ", bookname=" + this.getBookname() + ", voicecode=" + this.getVoicecode() + ", voicename=" + this.getVoicename() + ", listcover=" + this.getListcover() + ", playurl=" + this.getPlayurl() + ", prevcode=" + this.getPrevcode() + ", nextcode=" + this.getNextcode() + ", keyword=" + this.getKeyword() + ", isbuy=" + this.isIsbuy() + ", progress=" + this.getProgress() + ", category=" + this.getCategory() + ", isFree=" + this.getIsFree() + ", bookisfree=" + this.getBookisfree() + ", bookfreestarttime=" + this.getBookfreestarttime() + ", bookfreeendtime=" + this.getBookfreeendtime() + ")";
    }

    /**
     * CDI0001 and ADI0001 both receive only bookcode and bookname, with bookname stored as
     * booktitle.
     */
    public CDI0001 toCDI0001() {
        CDI0001 cdi = new CDI0001();
        cdi.setBookcode(this.bookcode);
        cdi.setBooktitle(this.bookname);
        return cdi;
    }

    public ADI0001 toADI0001() {
        ADI0001 adi = new ADI0001();
        adi.setBookcode(this.bookcode);
        adi.setBooktitle(this.bookname);
        return adi;
    }

    /**
     * Uses the progress argument rather than the progress field, so the caller decides which
     * position is saved. category is copied as is and may be -1.
     */
    public MED0100 toMED0100(int progress) {
        MED0100 med = new MED0100();
        med.setParentCode(this.bookcode);
        med.setParentName(this.bookname);
        med.setCode(this.voicecode);
        med.setName(this.voicename);
        med.setCategory(this.category);
        med.setProgress(progress);
        return med;
    }

    /**
     * All-field constructor. Unlike the no-argument one, it sets category explicitly, so passing 0
     * replaces the -1 default.
     */
    public ADU0200(int sid, String bookcode, String bookname, String voicecode, String voicename, String listcover, String playurl, String prevcode, String nextcode, String keyword, boolean isbuy, int progress, int category, int isFree, int bookisfree, String bookfreestarttime, String bookfreeendtime) {
        this.sid = sid;
        this.bookcode = bookcode;
        this.bookname = bookname;
        this.voicecode = voicecode;
        this.voicename = voicename;
        this.listcover = listcover;
        this.playurl = playurl;
        this.prevcode = prevcode;
        this.nextcode = nextcode;
        this.keyword = keyword;
        this.isbuy = isbuy;
        this.progress = progress;
        this.category = category;
        this.isFree = isFree;
        this.bookisfree = bookisfree;
        this.bookfreestarttime = bookfreestarttime;
        this.bookfreeendtime = bookfreeendtime;
    }

    @Override public int describeContents() { return 0; }
    /**
     * The write order is the wire format and must match the Parcel constructor field for field.
     * isbuy goes out as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sid);
        dest.writeString(this.bookcode);
        dest.writeString(this.bookname);
        dest.writeString(this.voicecode);
        dest.writeString(this.voicename);
        dest.writeString(this.listcover);
        dest.writeString(this.playurl);
        dest.writeString(this.prevcode);
        dest.writeString(this.nextcode);
        dest.writeString(this.keyword);
        dest.writeByte(this.isbuy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.progress);
        dest.writeInt(this.category);
        dest.writeInt(this.isFree);
        dest.writeInt(this.bookisfree);
        dest.writeString(this.bookfreestarttime);
        dest.writeString(this.bookfreeendtime);
    }

    /**
     * Field-by-field copy from Object.clone. Strings are shared between copy and original, but
     * they are immutable, so reassigning a field on one does not affect the other. Because this
     * class implements Cloneable, the exception is not thrown for it.
     */
    @Override
    public ADU0200 clone() throws CloneNotSupportedException {
        return (ADU0200) super.clone();
    }

    protected ADU0200(Parcel in) {
        this.sid = in.readInt();
        this.bookcode = in.readString();
        this.bookname = in.readString();
        this.voicecode = in.readString();
        this.voicename = in.readString();
        this.listcover = in.readString();
        this.playurl = in.readString();
        this.prevcode = in.readString();
        this.nextcode = in.readString();
        this.keyword = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        this.isbuy = in.readByte() != 0;
        this.progress = in.readInt();
        this.category = in.readInt();
        this.isFree = in.readInt();
        this.bookisfree = in.readInt();
        this.bookfreestarttime = in.readString();
        this.bookfreeendtime = in.readString();
    }

    public static final Creator<ADU0200> CREATOR = new Creator<ADU0200>() {
        @Override
        public ADU0200 createFromParcel(Parcel source) {
            return new ADU0200(source);
        }
        @Override
        public ADU0200[] newArray(int size) {
            return new ADU0200[size];
        }
    };

}
