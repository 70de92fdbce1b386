/*
 * Holds one book record as a mutable bean of strings, counters, prices, two boolean flags and two
 * nested ADP0001 and VIP0001 objects. It can be filled field by field through setters, all at once
 * through the full constructor, or from a Parcel. Equality, hashing and toString all read through
 * the getters, so the classify code and name count only as their last semicolon-separated segment,
 * while writeToParcel sends the raw fields. writeToParcel and the Parcel constructor must list the
 * fields in exactly the same order and types, because a Parcel carries no field names. toADU0200
 * builds a smaller ADU0200 from three of these fields.
 */
package com.drarorel.client.bean.CDI;

import app.util.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.VIP.VIP0001;

/**
 * 书籍对象
 *
 */
public class CDI0001 implements Parcelable {

    /**
     * Each field below starts as null, zero, 0.0 or false when the no-argument constructor is
     * used, since nothing assigns it there. In the shown code, only the setters, the full
     * constructor and the Parcel constructor write these fields.
     */
    private String sid;
    private String bookcode; //图书编号
    private String commonbookcode; //通用编号
    private String booktitle; //书的名字
    private String author;
    private String anchor;
    /**
     * publishtime and the promotion and free start and end times are plain strings. No code here
     * parses them, so their format is whatever the caller stores, and equals compares them
     * character by character.
     */
    private String publishtime;
    /**
     * status, amountofplay and salecount are plain ints that equals compares with != and hashCode
     * adds in directly.
     */
    private int status;
    private int amountofplay;
    private int salecount;
    /**
     * The four prices are doubles, which equals compares with Double.compare rather than ==. As a
     * result two NaN values count as equal, while 0.0 and -0.0 count as different. hashCode uses
     * doubleToLongBits, which draws the same distinctions, so the two methods stay consistent.
     */
    private double appprice;
    private double proprice;
    private double saleprice;
    private double price;
    private String bookcover;
    private String commonbookcover;
    private String listcover;
    private String prostarttime;
    private String proendtime;
    /**
     * ispromotion and isFree are strings, not booleans. Whatever flag value they carry is compared
     * by String.equals and written with writeString, so code reading them must interpret the text
     * itself.
     */
    private String ispromotion;
    private String freestarttime;
    private String freeendtime;
    private String isFree;
    private String keyword;
    /**
     * category is an int and, unlike most fields, is also copied into ADU0200 by toADU0200.
     */
    private int category;
    /**
     * The stored value may hold several segments separated by semicolons. getClassifyCode trims it
     * to the last segment, but the field itself and the Parcel copy keep the full text.
     */
    private String classifyCode; //分类编号
    /**
     * Stored in full like classifyCode, and trimmed the same way by getClassifyName.
     */
    private String classifyName;
    private String extend;
    private String introduction;
    private String publish;
    private String publishName;
    private String memo;
    private String orgCode;
    private String orgName;
    private String orgContent;
    private String totalpart;
    /**
     * isbuy and isVoiceFree each travel through the Parcel as one byte, 1 for true and 0 for
     * false.
     */
    private boolean isbuy; //默认 false
    private boolean isVoiceFree;
    /**
     * adTip and vipInfo are nested objects written with writeParcelable, so both types must
     * implement Parcelable. Either may be null, and equals and hashCode treat null as a distinct
     * value.
     */
    private ADP0001 adTip; //广告图
    private VIP0001 vipInfo;
    /**
     * No-argument constructor that leaves every field at its Java default; the object is then
     * filled through setters or left with those defaults.
     */
    public CDI0001() {
    }

    /**
     * Returns true for any CDI0001, including subclasses. equals calls it on the other object, so
     * a subclass that overrides it to demand its own type makes equality fail in both directions,
     * not just one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CDI0001;
    }

    /**
     * Compares every field one after another and returns false at the first difference; it returns
     * true only after all forty match. Strings and nested objects are compared null-safely: two
     * nulls match, a null and a non-null do not, and otherwise the value's own equals decides.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without inspecting any field.
        if (o == this) return true;
        else if (!(o instanceof CDI0001))
            return false;
        CDI0001 cdi0001 = (CDI0001) o;
        // The check runs on the other object, not this one, so the other side's canEqual decides
        // whether the two types may be compared at all.
        if (!cdi0001.canEqual(this))
            return false;

        // In each block of this shape, a null here matches only a null there. When this side is
        // non-null, String.equals returns false for a null argument, so a value here against a
        // null there also fails.
        Object this$sid = this.getSid();
        Object other$sid = cdi0001.getSid();
        if (this$sid == null) {
            if (other$sid != null)
                return false;
        } else if (!this$sid.equals(other$sid))
            return false;

        Object this$bookcode = this.getBookcode();
        Object other$bookcode = cdi0001.getBookcode();
        if (this$bookcode == null) {
            if (other$bookcode != null)
                return false;
        } else if (!this$bookcode.equals(other$bookcode))
            return false;

        Object this$commonbookcode = this.getCommonbookcode();
        Object other$commonbookcode = cdi0001.getCommonbookcode();
        if (this$commonbookcode == null) {
            if (other$commonbookcode != null)
                return false;
        } else if (!this$commonbookcode.equals(other$commonbookcode))
            return false;

        Object this$booktitle = this.getBooktitle();
        Object other$booktitle = cdi0001.getBooktitle();
        if (this$booktitle == null) {
            if (other$booktitle != null)
                return false;
        } else if (!this$booktitle.equals(other$booktitle))
            return false;

        Object this$author = this.getAuthor();
        Object other$author = cdi0001.getAuthor();
        if (this$author == null) {
            if (other$author != null)
                return false;
        } else if (!this$author.equals(other$author))
            return false;

        Object this$anchor = this.getAnchor();
        Object other$anchor = cdi0001.getAnchor();
        if (this$anchor == null) {
            if (other$anchor != null)
                return false;
        } else if (!this$anchor.equals(other$anchor))
            return false;

        Object this$publishtime = this.getPublishtime();
        Object other$publishtime = cdi0001.getPublishtime();
        if (this$publishtime == null) {
            if (other$publishtime != null)
                return false;
        } else if (!this$publishtime.equals(other$publishtime))
            return false;

        // The primitive fields are compared directly in this chain, and any mismatch ends the
        // comparison.
        if (this.getStatus() != cdi0001.getStatus())
            return false;
        else if (this.getAmountofplay() != cdi0001.getAmountofplay())
            return false;
        else if (this.getSalecount() != cdi0001.getSalecount())
            return false;
        else if (Double.compare(this.getAppprice(), cdi0001.getAppprice()) != 0)
            return false;
        else if (Double.compare(this.getProprice(), cdi0001.getProprice()) != 0)
            return false;
        else if (Double.compare(this.getSaleprice(), cdi0001.getSaleprice()) != 0)
            return false;
        else if (Double.compare(this.getPrice(), cdi0001.getPrice()) != 0)
            return false;

        Object this$bookcover = this.getBookcover();
        Object other$bookcover = cdi0001.getBookcover();
        if (this$bookcover == null) {
            if (other$bookcover != null)
                return false;
        } else if (!this$bookcover.equals(other$bookcover))
            return false;

        Object this$commonbookcover = this.getCommonbookcover();
        Object other$commonbookcover = cdi0001.getCommonbookcover();
        if (this$commonbookcover == null) {
            if (other$commonbookcover != null)
                return false;
        } else if (!this$commonbookcover.equals(other$commonbookcover))
            return false;

        Object this$listcover = this.getListcover();
        Object other$listcover = cdi0001.getListcover();
        if (this$listcover == null) {
            if (other$listcover != null)
                return false;
        } else if (!this$listcover.equals(other$listcover))
            return false;

        Object this$prostarttime = this.getProstarttime();
        Object other$prostarttime = cdi0001.getProstarttime();
        if (this$prostarttime == null) {
            if (other$prostarttime != null)
                return false;
        } else if (!this$prostarttime.equals(other$prostarttime))
            return false;

        Object this$proendtime = this.getProendtime();
        Object other$proendtime = cdi0001.getProendtime();
        if (this$proendtime == null) {
            if (other$proendtime != null)
                return false;
        } else if (!this$proendtime.equals(other$proendtime))
            return false;

        Object this$ispromotion = this.getIspromotion();
        Object other$ispromotion = cdi0001.getIspromotion();
        if (this$ispromotion == null) {
            if (other$ispromotion != null)
                return false;
        } else if (!this$ispromotion.equals(other$ispromotion))
            return false;

        Object this$freestarttime = this.getFreestarttime();
        Object other$freestarttime = cdi0001.getFreestarttime();
        if (this$freestarttime == null) {
            if (other$freestarttime != null)
                return false;
        } else if (!this$freestarttime.equals(other$freestarttime))
            return false;

        Object this$freeendtime = this.getFreeendtime();
        Object other$freeendtime = cdi0001.getFreeendtime();
        if (this$freeendtime == null) {
            if (other$freeendtime != null)
                return false;
        } else if (!this$freeendtime.equals(other$freeendtime))
            return false;

        Object this$isFree = this.getIsFree();
        Object other$isFree = cdi0001.getIsFree();
        if (this$isFree == null) {
            if (other$isFree != null)
                return false;
        } else if (!this$isFree.equals(other$isFree))
            return false;

        Object this$keyword = this.getKeyword();
        Object other$keyword = cdi0001.getKeyword();
        if (this$keyword == null) {
            if (other$keyword != null)
                return false;
        } else if (!this$keyword.equals(other$keyword))
            return false;

        // category is checked between the string fields, in its declaration position. The order
        // decides only which mismatch is found first, not the result.
        if (this.getCategory() != cdi0001.getCategory())
            return false;

        // Reads through getClassifyCode, so only the last semicolon segment is compared. Stored
        // values "a;b" and "c;b" are equal here, although their Parcel copies differ.
        Object this$classifyCode = this.getClassifyCode();
        Object other$classifyCode = cdi0001.getClassifyCode();
        if (this$classifyCode == null) {
            if (other$classifyCode != null)
                return false;
        } else if (!this$classifyCode.equals(other$classifyCode))
            return false;

        // The same last-segment trimming applies to classifyName.
        Object this$classifyName = this.getClassifyName();
        Object other$classifyName = cdi0001.getClassifyName();
        if (this$classifyName == null) {
            if (other$classifyName != null)
                return false;
        } else if (!this$classifyName.equals(other$classifyName))
            return false;

        Object this$extend = this.getExtend();
        Object other$extend = cdi0001.getExtend();
        if (this$extend == null) {
            if (other$extend != null)
                return false;
        } else if (!this$extend.equals(other$extend))
            return false;

        Object this$introduction = this.getIntroduction();
        Object other$introduction = cdi0001.getIntroduction();
        if (this$introduction == null) {
            if (other$introduction != null)
                return false;
        } else if (!this$introduction.equals(other$introduction))
            return false;

        Object this$publish = this.getPublish();
        Object other$publish = cdi0001.getPublish();
        if (this$publish == null) {
            if (other$publish != null)
                return false;
        } else if (!this$publish.equals(other$publish))
            return false;

        Object this$publishName = this.getPublishName();
        Object other$publishName = cdi0001.getPublishName();
        if (this$publishName == null) {
            if (other$publishName != null)
                return false;
        } else if (!this$publishName.equals(other$publishName))
            return false;

        Object this$memo = this.getMemo();
        Object other$memo = cdi0001.getMemo();
        if (this$memo == null) {
            if (other$memo != null)
                return false;
        } else if (!this$memo.equals(other$memo))
            return false;

        Object this$orgCode = this.getOrgCode();
        Object other$orgCode = cdi0001.getOrgCode();
        if (this$orgCode == null) {
            if (other$orgCode != null)
                return false;
        } else if (!this$orgCode.equals(other$orgCode))
            return false;

        Object this$orgName = this.getOrgName();
        Object other$orgName = cdi0001.getOrgName();
        if (this$orgName == null) {
            if (other$orgName != null)
                return false;
        } else if (!this$orgName.equals(other$orgName))
            return false;

        Object this$orgContent = this.getOrgContent();
        Object other$orgContent = cdi0001.getOrgContent();
        if (this$orgContent == null) {
            if (other$orgContent != null)
                return false;
        } else if (!this$orgContent.equals(other$orgContent))
            return false;

        Object this$totalpart = this.getTotalpart();
        Object other$totalpart = cdi0001.getTotalpart();
        if (this$totalpart == null) {
            if (other$totalpart != null)
                return false;
        } else if (!this$totalpart.equals(other$totalpart))
            return false;

        // isbuy and isVoiceFree are compared as plain booleans.
        if (this.isIsbuy() != cdi0001.isIsbuy())
            return false;
        else if (this.isVoiceFree() != cdi0001.isVoiceFree())
            return false;

        // adTip and vipInfo compare through their own equals, so equality of this object reaches
        // into ADP0001 and VIP0001.
        Object this$adTip = this.getAdTip();
        Object other$adTip = cdi0001.getAdTip();
        if (this$adTip == null) {
            if (other$adTip != null)
                return false;
        } else if (!this$adTip.equals(other$adTip))
            return false;

        Object this$vipInfo = this.getVipInfo();
        Object other$vipInfo = cdi0001.getVipInfo();
        if (this$vipInfo == null) {
            if (other$vipInfo != null)
                return false;
        } else if (!this$vipInfo.equals(other$vipInfo))
            return false;

        // Reached only when all forty fields have matched.
        return true;
    }



    /**
     * The getters return fields exactly as stored, except getClassifyCode and getClassifyName,
     * which trim to the last semicolon segment.
     */
    public ADP0001 getAdTip() {
        return this.adTip;
    }

    public int getAmountofplay() {
        return this.amountofplay;
    }

    public String getAnchor() {
        return this.anchor;
    }

    public double getAppprice() {
        return this.appprice;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBookcode() {
        return this.bookcode;
    }

    public String getBookcover() {
        return this.bookcover;
    }

    public String getBooktitle() {
        return this.booktitle;
    }

    public int getCategory() {
        return this.category;
    }



    // 以分号分隔时只取最后一段
    public String getClassifyCode() {
        // Returns the segment after the last semicolon; for "A;B;C" split gives ["A","B","C"] and
        // "C" is returned. split drops trailing empty strings, so "A;B;" returns "B". For ";"
        // split gives an empty array, and the length check returns "" instead of indexing past the
        // end. Values without a semicolon, and values that StringUtils.isEmpty accepts, are
        // returned as stored.
        if (!StringUtils.isEmpty(classifyCode) && classifyCode.contains(";")) {
            // split takes a regular expression, but ";" has no special meaning in one, so the text
            // is split at each literal semicolon.
            String[] parts = classifyCode.split(";");
            return parts.length == 0 ? "" : parts[parts.length - 1];
        }
        return classifyCode;
    }

    // 以分号分隔时只取最后一段
    public String getClassifyName() {
        // Applies the same last-segment rule to the name, so "Fiction;Mystery" returns "Mystery"
        // and ";" returns "".
        if (!StringUtils.isEmpty(classifyName) && classifyName.contains(";")) {
            String[] parts = classifyName.split(";");
            return parts.length == 0 ? "" : parts[parts.length - 1];
        }
        return classifyName;
    }

    public String getCommonbookcode() {
        return this.commonbookcode;
    }

    public String getCommonbookcover() {
        return this.commonbookcover;
    }

    public String getExtend() {
        return this.extend;
    }

    public String getFreeendtime() {
        return this.freeendtime;
    }

    public String getFreestarttime() {
        return this.freestarttime;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getIsFree() {
        return this.isFree;
    }

    public String getIspromotion() {
        return this.ispromotion;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getListcover() {
        return this.listcover;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgContent() {
        return this.orgContent;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public double getPrice() {
        return this.price;
    }

    public String getProendtime() {
        return this.proendtime;
    }

    public double getProprice() {
        return this.proprice;
    }

    public String getProstarttime() {
        return this.prostarttime;
    }

    public String getPublish() {
        return this.publish;
    }

    public String getPublishName() {
        return this.publishName;
    }

    public String getPublishtime() {
        return this.publishtime;
    }

    public int getSalecount() {
        return this.salecount;
    }

    public double getSaleprice() {
        return this.saleprice;
    }

    public String getSid() {
        return this.sid;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTotalpart() {
        return this.totalpart;
    }

    public VIP0001 getVipInfo() {
        return this.vipInfo;
    }

    /**
     * Starts from 1 and, for each field, multiplies the running value by 59 and adds that field's
     * hash; int overflow wraps silently. Primitives come first, then references in declaration
     * order. That order differs from equals, which is harmless because hashCode only needs to
     * cover the same set of fields. A null reference adds 43, and a boolean adds 79 for true and
     * 97 for false.
     */
    @Override
    public int hashCode() {
        int i = 1;
        i = i * 59 + this.getStatus();
        i = i * 59 + this.getAmountofplay();
        i = i * 59 + this.getSalecount();
        // Folds the 64-bit pattern of the double into 32 bits by XORing its upper half onto its
        // lower half. For 1.0 the bits are 0x3FF0000000000000, the upper half is 0x3FF00000 and
        // the lower half is 0, so 1072693248 is added after the multiplication.
        long $appprice = Double.doubleToLongBits(this.getAppprice());
        i = i * 59 + (int) ($appprice >>> 32 ^ $appprice);
        long $proprice = Double.doubleToLongBits(this.getProprice());
        i = i * 59 + (int) ($proprice >>> 32 ^ $proprice);
        long $saleprice = Double.doubleToLongBits(this.getSaleprice());
        i = i * 59 + (int) ($saleprice >>> 32 ^ $saleprice);
        long $price = Double.doubleToLongBits(this.getPrice());
        i = i * 59 + (int) ($price >>> 32 ^ $price);
        i = i * 59 + this.getCategory();
        // Swapped boolean values still hash differently, because each flag is multiplied by 59 at
        // a different step. From the same running value, (true, false) adds 79·59+97 = 4758, while
        // (false, true) adds 97·59+79 = 5802.
        i = i * 59 + (this.isIsbuy() ? 79 : 97);
        i = i * 59 + (this.isVoiceFree() ? 79 : 97);
        Object $sid = this.getSid();
        i = i * 59 + ($sid == null ? 43 : $sid.hashCode());
        Object $bookcode = this.getBookcode();
        i = i * 59 + ($bookcode == null ? 43 : $bookcode.hashCode());
        Object $commonbookcode = this.getCommonbookcode();
        i = i * 59 + ($commonbookcode == null ? 43 : $commonbookcode.hashCode());
        Object $booktitle = this.getBooktitle();
        i = i * 59 + ($booktitle == null ? 43 : $booktitle.hashCode());
        Object $author = this.getAuthor();
        i = i * 59 + ($author == null ? 43 : $author.hashCode());
        Object $anchor = this.getAnchor();
        i = i * 59 + ($anchor == null ? 43 : $anchor.hashCode());
        Object $publishtime = this.getPublishtime();
        i = i * 59 + ($publishtime == null ? 43 : $publishtime.hashCode());
        Object $bookcover = this.getBookcover();
        i = i * 59 + ($bookcover == null ? 43 : $bookcover.hashCode());
        Object $commonbookcover = this.getCommonbookcover();
        i = i * 59 + ($commonbookcover == null ? 43 : $commonbookcover.hashCode());
        Object $listcover = this.getListcover();
        i = i * 59 + ($listcover == null ? 43 : $listcover.hashCode());
        Object $prostarttime = this.getProstarttime();
        i = i * 59 + ($prostarttime == null ? 43 : $prostarttime.hashCode());
        Object $proendtime = this.getProendtime();
        i = i * 59 + ($proendtime == null ? 43 : $proendtime.hashCode());
        Object $ispromotion = this.getIspromotion();
        i = i * 59 + ($ispromotion == null ? 43 : $ispromotion.hashCode());
        Object $freestarttime = this.getFreestarttime();
        i = i * 59 + ($freestarttime == null ? 43 : $freestarttime.hashCode());
        Object $freeendtime = this.getFreeendtime();
        i = i * 59 + ($freeendtime == null ? 43 : $freeendtime.hashCode());
        Object $isFree = this.getIsFree();
        i = i * 59 + ($isFree == null ? 43 : $isFree.hashCode());
        Object $keyword = this.getKeyword();
        i = i * 59 + ($keyword == null ? 43 : $keyword.hashCode());
        // Hashes the trimmed classify code and name from the getters. Objects that equals treats
        // as equal because their last segments match therefore also get the same hash.
        Object $classifyCode = this.getClassifyCode();
        i = i * 59 + ($classifyCode == null ? 43 : $classifyCode.hashCode());
        Object $classifyName = this.getClassifyName();
        i = i * 59 + ($classifyName == null ? 43 : $classifyName.hashCode());
        Object $extend = this.getExtend();
        i = i * 59 + ($extend == null ? 43 : $extend.hashCode());
        Object $introduction = this.getIntroduction();
        i = i * 59 + ($introduction == null ? 43 : $introduction.hashCode());
        Object $publish = this.getPublish();
        i = i * 59 + ($publish == null ? 43 : $publish.hashCode());
        Object $publishName = this.getPublishName();
        i = i * 59 + ($publishName == null ? 43 : $publishName.hashCode());
        Object $memo = this.getMemo();
        i = i * 59 + ($memo == null ? 43 : $memo.hashCode());
        Object $orgCode = this.getOrgCode();
        i = i * 59 + ($orgCode == null ? 43 : $orgCode.hashCode());
        Object $orgName = this.getOrgName();
        i = i * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $orgContent = this.getOrgContent();
        i = i * 59 + ($orgContent == null ? 43 : $orgContent.hashCode());
        Object $totalpart = this.getTotalpart();
        i = i * 59 + ($totalpart == null ? 43 : $totalpart.hashCode());
        Object $adTip = this.getAdTip();
        i = i * 59 + ($adTip == null ? 43 : $adTip.hashCode());
        Object $vipInfo = this.getVipInfo();
        i = i * 59 + ($vipInfo == null ? 43 : $vipInfo.hashCode());
        return i;
    }

    public boolean isIsbuy() {
        return this.isbuy;
    }

    public boolean isVoiceFree() {
        return this.isVoiceFree;
    }

    public void setAdTip(ADP0001 adTip) {
        this.adTip = adTip;
    }

    public void setAmountofplay(int amountofplay) {
        this.amountofplay = amountofplay;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setAppprice(double appprice) {
        this.appprice = appprice;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookcode(String bookcode) {
        this.bookcode = bookcode;
    }

    public void setBookcover(String bookcover) {
        this.bookcover = bookcover;
    }

    public void setBooktitle(String booktitle) {
        this.booktitle = booktitle;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Stores the full text, semicolons included. Reading it back through getClassifyCode returns
     * only the last segment, so a set-then-get round trip can change the value.
     */
    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    /**
     * Also stored in full; getClassifyName applies the same trimming on the way out.
     */
    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCommonbookcode(String commonbookcode) {
        this.commonbookcode = commonbookcode;
    }

    public void setCommonbookcover(String commonbookcover) {
        this.commonbookcover = commonbookcover;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setFreeendtime(String freeendtime) {
        this.freeendtime = freeendtime;
    }

    public void setFreestarttime(String freestarttime) {
        this.freestarttime = freestarttime;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsbuy(boolean isbuy) {
        this.isbuy = isbuy;
    }

    public void setIspromotion(String ispromotion) {
        this.ispromotion = ispromotion;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListcover(String listcover) {
        this.listcover = listcover;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgContent(String orgContent) {
        this.orgContent = orgContent;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProendtime(String proendtime) {
        this.proendtime = proendtime;
    }

    public void setProprice(double proprice) {
        this.proprice = proprice;
    }

    public void setProstarttime(String prostarttime) {
        this.prostarttime = prostarttime;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public void setSaleprice(double saleprice) {
        this.saleprice = saleprice;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalpart(String totalpart) {
        this.totalpart = totalpart;
    }

    public void setVipInfo(VIP0001 vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setVoiceFree(boolean isVoiceFree) {
        this.isVoiceFree = isVoiceFree;
    }

    /**
     * Builds a new ADU0200 carrying only bookcode, booktitle (passed as the book name) and
     * category, read from the fields directly. Every other ADU0200 property keeps whatever its
     * no-argument constructor gives it.
     */
    public ADU0200 toADU0200() {
        ADU0200 adu0200 = new ADU0200();
        adu0200.setBookcode(bookcode);
        adu0200.setBookname(booktitle);
        adu0200.setCategory(category);
        return adu0200;
    }

    /**
     * Lists every field through its getter, so classifyCode and classifyName appear trimmed to
     * their last segment, and adTip and vipInfo appear through their own toString. Null fields
     * print as "null".
     */
    @Override
    public String toString() {
        return "CDI0001(sid=" + this.getSid() + ", bookcode=" + this.getBookcode() + ", commonbookcode=" + this.getCommonbookcode() + ", booktitle=" + this.getBooktitle() + ", author=" + this.getAuthor() + ", anchor=" + this.getAnchor() + ", publishtime=" + this.getPublishtime() + ", status=" + this.getStatus() + ", amountofplay=" + this.getAmountofplay() + ", salecount=" + this.getSalecount() + ", appprice=" + this.getAppprice() + ", proprice=" + this.getProprice() + ", saleprice=" + this.getSaleprice() + ", price=" + this.getPrice() + ", bookcover=" + this.getBookcover() + ", commonbookcover=" + this.getCommonbookcover() + ", listcover=" + this.getListcover() + ", prostarttime=" + this.getProstarttime() + ", proendtime=" + this.getProendtime() + ", ispromotion=" + this.getIspromotion() + ", freestarttime=" + this.getFreestarttime() + ", freeendtime=" + this.getFreeendtime() + ", isFree=" + this.getIsFree() + ", keyword=" + this.getKeyword() + ", category=" + this.getCategory() + ", classifyCode=" + this.getClassifyCode() + ", classifyName=" + this.getClassifyName() + ", extend=" + this.getExtend() + ", introduction=" + this.getIntroduction() + ", publish=" + this.getPublish() + ", publishName=" + this.getPublishName() + ", memo=" + this.getMemo() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", orgContent=" + this.getOrgContent() + ", totalpart=" + this.getTotalpart() + ", isbuy=" + this.isIsbuy() + ", isVoiceFree=" + this.isVoiceFree() + ", adTip=" + this.getAdTip() + ", vipInfo=" + this.getVipInfo() + ")";
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor, the only content the
     * flag marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all forty fields in a fixed order that the Parcel constructor reads back one by one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read onto the wrong bytes or type. Unlike equals, it writes the raw classify strings, not
     * the trimmed getter values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so null strings survive the
        // round trip.
        dest.writeString(this.sid);
        dest.writeString(this.bookcode);
        dest.writeString(this.commonbookcode);
        dest.writeString(this.booktitle);
        dest.writeString(this.author);
        dest.writeString(this.anchor);
        dest.writeString(this.publishtime);
        // The ints and doubles sit between strings in the stream, so their positions matter as
        // much as the strings' do.
        dest.writeInt(this.status);
        dest.writeInt(this.amountofplay);
        dest.writeInt(this.salecount);
        dest.writeDouble(this.appprice);
        dest.writeDouble(this.proprice);
        dest.writeDouble(this.saleprice);
        dest.writeDouble(this.price);
        dest.writeString(this.bookcover);
        dest.writeString(this.commonbookcover);
        dest.writeString(this.listcover);
        dest.writeString(this.prostarttime);
        dest.writeString(this.proendtime);
        dest.writeString(this.ispromotion);
        dest.writeString(this.freestarttime);
        dest.writeString(this.freeendtime);
        dest.writeString(this.isFree);
        dest.writeString(this.keyword);
        dest.writeInt(this.category);
        dest.writeString(this.classifyCode);
        dest.writeString(this.classifyName);
        dest.writeString(this.extend);
        dest.writeString(this.introduction);
        dest.writeString(this.publish);
        dest.writeString(this.publishName);
        dest.writeString(this.memo);
        dest.writeString(this.orgCode);
        dest.writeString(this.orgName);
        dest.writeString(this.orgContent);
        dest.writeString(this.totalpart);
        // Each boolean is written as a single byte; the reader turns any nonzero byte back into
        // true.
        dest.writeByte((byte) (this.isbuy ? 1 : 0));
        dest.writeByte((byte) (this.isVoiceFree ? 1 : 0));
        // flags is passed through so the nested objects are written under the same context. Each
        // value is stored with its class name so readParcelable can recreate it, and a null is
        // written as a null marker.
        dest.writeParcelable(this.adTip, flags);
        dest.writeParcelable(this.vipInfo, flags);
    }

    /**
     * Assigns all forty fields directly, with no trimming or checks, so classifyCode and
     * classifyName are stored in full here too. The parameters follow the same order as
     * writeToParcel.
     */
    public CDI0001(String sid, String bookcode, String commonbookcode, String booktitle, String author, String anchor, String publishtime, int status, int amountofplay, int salecount, double appprice, double proprice, double saleprice, double price, String bookcover, String commonbookcover, String listcover, String prostarttime, String proendtime, String ispromotion, String freestarttime, String freeendtime, String isFree, String keyword, int category, String classifyCode, String classifyName, String extend, String introduction, String publish, String publishName, String memo, String orgCode, String orgName, String orgContent, String totalpart, boolean isbuy, boolean isVoiceFree, ADP0001 adTip, VIP0001 vipInfo) {
        this.sid = sid;
        this.bookcode = bookcode;
        this.commonbookcode = commonbookcode;
        this.booktitle = booktitle;
        this.author = author;
        this.anchor = anchor;
        this.publishtime = publishtime;
        this.status = status;
        this.amountofplay = amountofplay;
        this.salecount = salecount;
        this.appprice = appprice;
        this.proprice = proprice;
        this.saleprice = saleprice;
        this.price = price;
        this.bookcover = bookcover;
        this.commonbookcover = commonbookcover;
        this.listcover = listcover;
        this.prostarttime = prostarttime;
        this.proendtime = proendtime;
        this.ispromotion = ispromotion;
        this.freestarttime = freestarttime;
        this.freeendtime = freeendtime;
        this.isFree = isFree;
        this.keyword = keyword;
        this.category = category;
        this.classifyCode = classifyCode;
        this.classifyName = classifyName;
        this.extend = extend;
        this.introduction = introduction;
        this.publish = publish;
        this.publishName = publishName;
        this.memo = memo;
        this.orgCode = orgCode;
        this.orgName = orgName;
        this.orgContent = orgContent;
        this.totalpart = totalpart;
        this.isbuy = isbuy;
        this.isVoiceFree = isVoiceFree;
        this.adTip = adTip;
        this.vipInfo = vipInfo;
    }

    /**
     * Rebuilds the object by reading the fields in exactly the order writeToParcel wrote them;
     * CREATOR uses it when unparcelling.
     */
    protected CDI0001(Parcel in) {
        this.sid = in.readString();
        this.bookcode = in.readString();
        this.commonbookcode = in.readString();
        this.booktitle = in.readString();
        this.author = in.readString();
        this.anchor = in.readString();
        this.publishtime = in.readString();
        this.status = in.readInt();
        this.amountofplay = in.readInt();
        this.salecount = in.readInt();
        this.appprice = in.readDouble();
        this.proprice = in.readDouble();
        this.saleprice = in.readDouble();
        this.price = in.readDouble();
        this.bookcover = in.readString();
        this.commonbookcover = in.readString();
        this.listcover = in.readString();
        this.prostarttime = in.readString();
        this.proendtime = in.readString();
        this.ispromotion = in.readString();
        this.freestarttime = in.readString();
        this.freeendtime = in.readString();
        this.isFree = in.readString();
        this.keyword = in.readString();
        this.category = in.readInt();
        this.classifyCode = in.readString();
        this.classifyName = in.readString();
        this.extend = in.readString();
        this.introduction = in.readString();
        this.publish = in.readString();
        this.publishName = in.readString();
        this.memo = in.readString();
        this.orgCode = in.readString();
        this.orgName = in.readString();
        this.orgContent = in.readString();
        this.totalpart = in.readString();
        // Any nonzero byte means true, matching the 1 or 0 written for each flag.
        this.isbuy = in.readByte() != 0;
        this.isVoiceFree = in.readByte() != 0;
        // Each nested object is read with its own class's loader, so the ADP0001 and VIP0001 types
        // named in the stream can be found. A null written earlier comes back as null.
        this.adTip = in.readParcelable(ADP0001.class.getClassLoader());
        this.vipInfo = in.readParcelable(VIP0001.class.getClassLoader());
    }

    /**
     * Android looks up this public static final field by name when unparcelling a CDI0001, for
     * example from a nested readParcelable, so it must keep this exact name and these modifiers.
     */
    public static final Creator<CDI0001> CREATOR = new Creator<CDI0001>() {
        @Override
        public CDI0001 createFromParcel(Parcel source) {
            // Hands the Parcel to the Parcel constructor, which depends on the stream being
            // positioned at the first field, sid.
            return new CDI0001(source);
        }

        @Override
        public CDI0001[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Parcel uses it when
            // reading typed arrays of CDI0001.
            return new CDI0001[size];
        }
    };
}
