/*
 * Holds one textbook record (catalogue text, prices, promotion windows, publisher and organisation
 * details, classification codes) and passes it between Android components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together. The nested classification objects travel as one Serializable value. The optional
 * read-aloud book travels as a presence byte followed by two strings. toSharer copies a few fields
 * into a share Data object.
 */
package com.drarorel.client.core.think.bean;

import app.net.api.ApiUrls;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.VIP.VIP0001;
import com.drarorel.client.reader.bean.Data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, toString and the no-arg and all-arg constructors.
 * The all-arg parameters follow field declaration order, so adding or reordering fields changes
 * that constructor's signature.
 */
@lombok.Data
@NoArgsConstructor
@AllArgsConstructor
public class VelvoDorInfoBean implements Parcelable {

    //课本ID
    public String id;
    //教材分类
    public String cateid;
    //教材名称
    public String title;
    //教材供应商
    public String sku_source;
    //教材ISBN编号
    public String sku;
    //定价
    public String price;
    //未开通的，展示摘要信息
    public String infojson;
    //课本封面图URL
    public String img;
    //出版信息
    public String PublishInfo;
    //官方声明
    public String contentvalidity;
    //作者信息
    public String authorInfo;
    //内容简介
    public String bookreview;
    //目录
    public String Catalog;
    //精彩书摘
    public String Wonderfulbook;
    //分类目录
    public String ClassCode;
    //体裁
    public String TiCai;
    //主题
    public String ZhuTi;
    //编者
    public String Editor;
    //数据来源
    public int SourceType;
    //图书简述
    public String BookDes;
    //作者简介
    public String AuthorDes;
    //页数
    public String PageNum;
    //字数
    public String WordCount;
    //标题拼音
    public String Title_PinY;
    //作者
    public String Author;
    //出版者
    public String Publisher;
    //出版时间
    public String Pubtime;
    //标准国际书号
    public String Isbn;
    //原价
    public String OrigPrice;
    //实际售价
    public String RealPrice;
    //是否有效ID值
    public String IsDel;
    //最近更新时间
    public String LatestUpdate;
    //匹配json的处理结果
    public String IsHandleJson;
    public String IndexingTime;
    //推荐顺序
    public String RecommOrder;
    //热门顺序
    public String HotOrder;
    //分类对应的新的code
    public clsMap clsMap;

    /**
     * writeToParcel sends this object with writeSerializable, so it and both level classes it
     * holds must implement Serializable. Otherwise writing the bean fails at run time.
     */
    @lombok.Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class clsMap implements Serializable{//一级、二级分类
        /**
         * Each level is written as its own nested object inside the serialized stream, and either
         * one may be null.
         */
        public Level1Cls level1Cls;
        public Level2Cls level2Cls;
    }
    @lombok.Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Level1Cls implements Serializable{
        public String NAME;//分类名称
        public String CODE;//分类标识
    }
    @lombok.Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Level2Cls implements Serializable{
        public String NAME;
        public String CODE;
    }
    public String EpubCode;
    //是否有下载权限
    public boolean Right;
    //图书号
    public String Memo;
    public String Content;
    //出版社id
    public String PublishingId;
    //出版社名称
    public String PublishingName;
    //机构标识
    public String OrgId;
    //机构简名(机构短名称)
    public String OrgNick;
    //机构全名
    public String OrgName;
    //机构简介
    public String OrgMemo;
    //手机端是否显示本书
    public String isAppShow;
    //课本关联的朗读书本
    public VoiceBook voiceBook;
    /**
     * Implements neither Serializable nor Parcelable, so writeToParcel sends its two strings by
     * hand. Its all-arg constructor takes bookCode then bookTitle, and the Parcel constructor
     * relies on that order.
     */
    @lombok.Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class VoiceBook {
        //书籍标识
        public String bookCode;
        //书籍名称
        public String bookTitle;
    }
    //广告信息
    public ADP0001 adTip;
    //VIP信息
    public VIP0001 vipInfo;
    //---------------------------教材APP优惠促销-----------------------------------------
//    促销阶段价
    public String APPSalePrice;
//    促销阶段开始时间
    public String APPSaleStartTime;
//    促销阶段结束时间
    public String APPSaleEndTime;
//    是否是促销阶段(0否 1是)
    public String IsAPPSale;
//---------------------------教材APP优惠免费促销-----------------------------------------
//    赠书免广告
    public String IsFreeDownload;
    //免广告下载开始时间
    public String FreeDownloadStartTime;
    //    免广告下载结束时间
    public String FreeDownloadEndTime;

    //生成分享用的数据
    public Data toSharer() {
        Data data = new Data();
        // Every bean is shared with the same fixed sort tag.
        data.setSort("BOK");
        data.setName(title);
        data.setCode(sku);
        data.setAuthor(Author);
        data.setSummary("");
        // The cover URL is built from sku, not taken from the img field.
        data.setCover(ApiUrls.bookCoverUrl(sku));
        return data;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so one mismatch shifts every later read onto the wrong field.
     */
    protected VelvoDorInfoBean(Parcel in) {
        id = in.readString();
        cateid = in.readString();
        title = in.readString();
        sku_source = in.readString();
        sku = in.readString();
        price = in.readString();
        infojson = in.readString();
        img = in.readString();
        PublishInfo = in.readString();
        contentvalidity = in.readString();
        authorInfo = in.readString();
        bookreview = in.readString();
        Catalog = in.readString();
        Wonderfulbook = in.readString();
        ClassCode = in.readString();
        TiCai = in.readString();
        ZhuTi = in.readString();
        Editor = in.readString();
        // SourceType is the only int in the stream, and it must be read as an int at this position
        // to stay aligned.
        SourceType = in.readInt();
        BookDes = in.readString();
        AuthorDes = in.readString();
        PageNum = in.readString();
        WordCount = in.readString();
        Title_PinY = in.readString();
        Author = in.readString();
        Publisher = in.readString();
        Pubtime = in.readString();
        Isbn = in.readString();
        OrigPrice = in.readString();
        RealPrice = in.readString();
        IsDel = in.readString();
        LatestUpdate = in.readString();
        IsHandleJson = in.readString();
        IndexingTime = in.readString();
        RecommOrder = in.readString();
        HotOrder = in.readString();
        EpubCode = in.readString();
        // Right was written as one byte, 1 or 0, and any non-zero byte reads back as true.
        Right = in.readByte() != 0;
        Memo = in.readString();
        Content = in.readString();
        PublishingId = in.readString();
        PublishingName = in.readString();
        OrgId = in.readString();
        OrgNick = in.readString();
        OrgName = in.readString();
        OrgMemo = in.readString();
        isAppShow = in.readString();
        // Passing the concrete type's class loader lets Parcel create that class. A null written
        // by writeParcelable comes back as null.
        adTip = in.readParcelable(ADP0001.class.getClassLoader());
        vipInfo = in.readParcelable(VIP0001.class.getClassLoader());
        APPSalePrice = in.readString();
        APPSaleStartTime = in.readString();
        APPSaleEndTime = in.readString();
        IsAPPSale = in.readString();
        IsFreeDownload = in.readString();
        FreeDownloadStartTime = in.readString();
        FreeDownloadEndTime = in.readString();
        // The qualified name makes the cast refer to the nested type rather than to the field that
        // is also called clsMap.
        clsMap = (VelvoDorInfoBean.clsMap) in.readSerializable();
        // This presence byte comes from writeToParcel. When it is 0 no strings follow and
        // voiceBook stays null.
        if (in.readByte() != 0) {
            // Java evaluates arguments left to right, so the first read fills bookCode and the
            // second fills bookTitle, matching the write order.
            voiceBook = new VoiceBook(in.readString(), in.readString());
        }
    }

    /**
     * Android finds this static field by its name when it needs to rebuild a bean from a Parcel.
     */
    public static final Creator<VelvoDorInfoBean> CREATOR = new Creator<VelvoDorInfoBean>() {
        @Override
        public VelvoDorInfoBean createFromParcel(Parcel in) {
            return new VelvoDorInfoBean(in);
        }

        @Override
        public VelvoDorInfoBean[] newArray(int size) {
            // Returns an array of nulls of the given size, used when a typed array of beans is
            // read.
            return new VelvoDorInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. A new field must go at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cateid);
        dest.writeString(title);
        dest.writeString(sku_source);
        dest.writeString(sku);
        dest.writeString(price);
        dest.writeString(infojson);
        dest.writeString(img);
        dest.writeString(PublishInfo);
        dest.writeString(contentvalidity);
        dest.writeString(authorInfo);
        dest.writeString(bookreview);
        dest.writeString(Catalog);
        dest.writeString(Wonderfulbook);
        dest.writeString(ClassCode);
        dest.writeString(TiCai);
        dest.writeString(ZhuTi);
        dest.writeString(Editor);
        dest.writeInt(SourceType);
        dest.writeString(BookDes);
        dest.writeString(AuthorDes);
        dest.writeString(PageNum);
        dest.writeString(WordCount);
        dest.writeString(Title_PinY);
        dest.writeString(Author);
        dest.writeString(Publisher);
        dest.writeString(Pubtime);
        dest.writeString(Isbn);
        dest.writeString(OrigPrice);
        dest.writeString(RealPrice);
        dest.writeString(IsDel);
        dest.writeString(LatestUpdate);
        dest.writeString(IsHandleJson);
        dest.writeString(IndexingTime);
        dest.writeString(RecommOrder);
        dest.writeString(HotOrder);
        dest.writeString(EpubCode);
        // The boolean is stored as a single byte: 1 for true, 0 for false.
        dest.writeByte((byte) (Right ? 1 : 0));
        dest.writeString(Memo);
        dest.writeString(Content);
        dest.writeString(PublishingId);
        dest.writeString(PublishingName);
        dest.writeString(OrgId);
        dest.writeString(OrgNick);
        dest.writeString(OrgName);
        dest.writeString(OrgMemo);
        dest.writeString(isAppShow);
        // adTip and vipInfo are written as nested Parcelables, each with its own class marker, and
        // may be null.
        dest.writeParcelable(adTip, flags);
        dest.writeParcelable(vipInfo, flags);
        dest.writeString(APPSalePrice);
        dest.writeString(APPSaleStartTime);
        dest.writeString(APPSaleEndTime);
        dest.writeString(IsAPPSale);
        dest.writeString(IsFreeDownload);
        dest.writeString(FreeDownloadStartTime);
        dest.writeString(FreeDownloadEndTime);
        // Java serialization writes clsMap together with its level objects.
        dest.writeSerializable(clsMap);
        // This flag tells the reader whether two strings follow. For example, a null voiceBook
        // writes only the byte 0, while a present one writes 1, then bookCode, then bookTitle.
        dest.writeByte((byte) (voiceBook != null ? 1 : 0));
        if (voiceBook != null) {
            dest.writeString(voiceBook.bookCode);
            dest.writeString(voiceBook.bookTitle);
        }
    }
}
