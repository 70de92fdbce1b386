/*
 * Bundles the parameters of a payment order for one piece of content, built by static factories
 * that each read a different source bean and stamp a fixed order type string. Each factory fills
 * only the fields its source supplies; every other field keeps its default of null, false or 0.
 * The object is passed between Android components through a Parcel, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. The vipTips JSON object
 * travels as JSON text and is parsed back on the reading side.
 */
package com.drarorel.client.core.pay.trunk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ADI.ADI0001;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.DDB.DDB0002;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.MAO.MAO0100;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.bean.mvd.MicroBean;
import com.drarorel.client.core.pay.model.CorpusBaseBean;
import com.drarorel.client.core.pay.model.ThinkerBaseBean;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates all accessors; the boolean fields get isX getters, which toString and the
 * factories use.
 */
@Setter
@Getter
public class Params2 implements Parcelable {

    private UserCard card;
    private Journal journal;
    private String cid;
    private String codes;
    private String code;
    /**
     * Only ofJournal sets these, and term is taken from the source's month value.
     */
    private String year, term;          //年份、期
    private String page;

    private String title;               //标题
    private String genre;
    private String author;              //作者名
    private String format;              //文件格式
    private String orderType;
    private String tableName;
    private int subCategory;

    /**
     * Not written to the parcel as an object; it is carried as a JSON string in the last slot.
     */
    private JSONObject vipTips;


    private boolean discount;           //是否折扣

    private boolean media;

    private boolean prohibitOpenNotice;

    /**
     * Stays 0 unless ofThinker copies a value from its bean.
     */
    private int sourceType = 0;

    public Params2() {
    }

    /**
     * Each factory returns a new instance, so callers can change the result without affecting
     * other orders.
     */
    public static Params2 ofAdi(ADI0001 adi) {
        Params2 rs = new Params2();
        rs.setCode(adi.getBookcode());
        rs.setTitle(adi.getBooktitle());
        rs.setOrderType("14");
        return rs;
    }

    public static Params2 ofCdi(CDI0001 cdi) {
        Params2 rs = new Params2();
        rs.setCode(cdi.getBookcode());
        rs.setTitle(cdi.getBooktitle());
        rs.setOrderType("15");
        return rs;
    }

    public static Params2 ofJournal(JCU0100 jcu, Journal journal) {
        Params2 rs = new Params2();
        rs.setCode(jcu.getCode());
        rs.setYear(jcu.getYear());
        rs.setTerm(jcu.getMonth());
        rs.setTitle(jcu.getName());
        rs.setJournal(journal);
        rs.setOrderType("1");
        return rs;
    }

    /**
     * Uses the widest set of fields: code holds the source's file name, the format comes from the
     * caller, and subCategory is computed by initCategory rather than read from a field.
     */
    public static Params2 ofNdb(NDB0100 ndb, String format) {
        Params2 rs = new Params2();
        rs.setCid(ndb.getCid());
        rs.setCode(ndb.getFileName());
        rs.setPage(ndb.getPage());
        rs.setTitle(ndb.getTitle());
        rs.setFormat(format);
        rs.setGenre(ndb.getGenre());
        rs.setVipTips(ndb.getVipTips());
        rs.setAuthor(ndb.getAuthorName());
        rs.setTableName(ndb.getTableName());
        rs.setSubCategory(ndb.initCategory());
        rs.setOrderType("0");
        rs.setProhibitOpenNotice(ndb.isProhibitOpenNotice());
        return rs;
    }

    public static Params2 ofCorpus(CorpusBaseBean bean) {
        Params2 rs = new Params2();
        rs.setMedia(bean.isMedia());
        rs.setTitle(bean.getTitle());
        rs.setCode(bean.getCollectionId());
        rs.setOrderType("8");
        return rs;
    }

    public static Params2 ofDdb(DDB0002 ddb) {
        Params2 rs = new Params2();
        rs.setCode(ddb.getCode());
        rs.setTitle(ddb.getName());
        rs.setOrderType("4");
        return rs;
    }

    public static Params2 ofMao(MAO0100 mao) {
        Params2 rs = new Params2();
        // The numeric id is turned into a String because code is a String; ofMicro does the same
        // and uses the same order type, "12".
        rs.setCode(String.valueOf(mao.getId()));
        rs.setTitle(mao.getTitle());
        rs.setOrderType("12");
        return rs;
    }

    public static Params2 ofMicro(MicroBean bean) {
        Params2 rs = new Params2();
        rs.setCode(String.valueOf(bean.getId()));
        rs.setTitle(bean.getTitle());
        rs.setOrderType("12");
        return rs;
    }

    public static Params2 ofThinker(ThinkerBaseBean bean) {
        Params2 rs = new Params2();
        rs.setCode(bean.getCode());
        rs.setTitle(bean.getTitle());
        rs.setDiscount(bean.isDiscount());
        rs.setOrderType("7");
        rs.setSourceType(bean.getSourceType());
        return rs;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so it shows the same values that callers see.
        return "Params(card=" + this.getCard() + ", journal=" + this.getJournal() + ", cid=" + this.getCid() + ", codes=" + this.getCodes() + ", code=" + this.getCode() + ", year=" + this.getYear() + ", term=" + this.getTerm() + ", page=" + this.getPage() + ", title=" + this.getTitle() + ", genre=" + this.getGenre() + ", author=" + this.getAuthor() + ", format=" + this.getFormat() + ", orderType=" + this.getOrderType() + ", tableName=" + this.getTableName() + ", subCategory=" + this.getSubCategory() + ", VipTips=" + this.getVipTips() + ", Media=" + this.isMedia() + ", isDiscount=" + this.isDiscount() + ", isProhibitOpenNotice=" + this.isProhibitOpenNotice() + ", sourceType=" + this.getSourceType() + ")";
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the protected
     * constructor below.
     */
    public static final Creator<Params2> CREATOR = new Creator<Params2>() {
        @Override
        public Params2 createFromParcel(Parcel source) {
            return new Params2(source);
        }

        @Override
        public Params2[] newArray(int size) {
            return new Params2[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor. A field added, removed or moved
        // on one side only would shift every later read.
        dest.writeParcelable(this.card, flags);
        dest.writeParcelable(this.journal, flags);
        dest.writeString(this.cid);
        dest.writeString(this.codes);
        dest.writeString(this.code);
        dest.writeString(this.year);
        dest.writeString(this.term);
        dest.writeString(this.page);
        dest.writeString(this.title);
        dest.writeString(this.genre);
        dest.writeString(this.author);
        dest.writeString(this.format);
        dest.writeString(this.orderType);
        dest.writeString(this.tableName);
        dest.writeInt(this.subCategory);
        // Booleans are stored as one byte, 1 or 0, and read back with != 0.
        dest.writeByte(this.media ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sourceType);
        dest.writeByte(this.discount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.prohibitOpenNotice ? (byte) 1 : (byte) 0);
        // A null vipTips is written as a null string, so the reader can restore it as null instead
        // of an empty object.
        dest.writeString(this.vipTips == null ? null : this.vipTips.toJSONString());
    }

    protected Params2(Parcel in) {
        // Each nested type's own class loader is passed so readParcelable can find that class's
        // CREATOR.
        this.card = in.readParcelable(UserCard.class.getClassLoader());
        this.journal = in.readParcelable(Journal.class.getClassLoader());
        this.cid = in.readString();
        this.codes = in.readString();
        this.code = in.readString();
        this.year = in.readString();
        this.term = in.readString();
        this.page = in.readString();
        this.title = in.readString();
        this.genre = in.readString();
        this.author = in.readString();
        this.format = in.readString();
        this.orderType = in.readString();
        this.tableName = in.readString();
        this.subCategory = in.readInt();
        this.media = in.readByte() != 0;
        // sourceType comes between media and discount here, the same position it has in
        // writeToParcel.
        this.sourceType = in.readInt();
        this.discount = in.readByte() != 0;
        this.prohibitOpenNotice = in.readByte() != 0;
        String tips = in.readString();
        // Text written from a null vipTips comes back as null; any other text is parsed into a new
        // JSONObject.
        this.vipTips = tips == null ? null : JSONObject.parseObject(tips);
    }
}
