/*
 * Holds one media entry with sixteen fields of its own on top of COR0012, and lets Android flatten
 * it into a Parcel and rebuild it from one. writeToParcel and the Parcel constructor, which
 * CREATOR calls, must keep the same field order so that each read picks up the value its matching
 * write put down. equals and hashCode each start from the COR0012 result and then take in every
 * own field, and two null strings count as equal. The BeanLayout annotation names the
 * item_media_corpus_middle layout resource for this class.
 */
package com.drarorel.client.bean.collection;

import com.drarorel.client.bean.COR.COR0012;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.BeanLayout;

import com.drarorel.client.R;

/**
 * 采集图片
 */
@BeanLayout(R.layout.item_media_corpus_middle)
public class COR0412 extends COR0012 implements Parcelable {

    private int CloudDuration;//云计算采集视频的播放时长
    private String CoverImageUrl;//云计算采集视频的封面
    private String MediaPath;
    private String NickName;
    private long MediaId;
    private String CollectionId;
    private String MediaTitle;
    private String MediaFileName;
    private String MediaExt;
    private int OrderNum;
    private int MType;
    private String AddTime;
    private int ViewCount;
    private String Duration;
    private int IsDel;
    /**
     * Kept apart from OrderNum. Both are written to the Parcel, compared in equals and hashed, so
     * changing one never changes the other.
     */
    private int order;

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel writes them:
     * int, three strings, long, four strings, two ints, string, int, string, two ints. Adding,
     * removing or reordering a read without the matching write shifts every later value, so for
     * example a string would be read where an int was written. A string written as null comes back
     * as null.
     */
    protected COR0412(Parcel in) {
        CloudDuration = in.readInt();
        CoverImageUrl = in.readString();
        MediaPath = in.readString();
        NickName = in.readString();
        MediaId = in.readLong();
        CollectionId = in.readString();
        MediaTitle = in.readString();
        MediaFileName = in.readString();
        MediaExt = in.readString();
        OrderNum = in.readInt();
        MType = in.readInt();
        AddTime = in.readString();
        ViewCount = in.readInt();
        Duration = in.readString();
        IsDel = in.readInt();
        order = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild COR0412 objects from a Parcel,
     * for instance when one is passed inside an Intent or Bundle.
     */
    public static final Creator<COR0412> CREATOR = new Creator<COR0412>() {
        @Override
        public COR0412 createFromParcel(Parcel in) {
            return new COR0412(in);
        }

        @Override
        public COR0412[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null, for the caller
            // to fill.
            return new COR0412[size];
        }
    };

    public int getCloudDuration() {
        return CloudDuration;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public String getMediaPath() {
        return MediaPath;
    }

    public String getNickName() {
        return NickName;
    }

    public long getMediaId() {
        return MediaId;
    }

    public String getCollectionId() {
        return CollectionId;
    }

    public String getMediaTitle() {
        return MediaTitle;
    }

    public String getMediaFileName() {
        return MediaFileName;
    }

    public String getMediaExt() {
        return MediaExt;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public int getMType() {
        return MType;
    }

    public String getAddTime() {
        return AddTime;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public String getDuration() {
        return Duration;
    }

    public int getIsDel() {
        return IsDel;
    }

    public int getOrder() {
        return order;
    }

    public void setCloudDuration(int cloudDuration) {
        CloudDuration = cloudDuration;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    public void setMediaPath(String mediaPath) {
        MediaPath = mediaPath;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setMediaId(long mediaId) {
        MediaId = mediaId;
    }

    public void setCollectionId(String collectionId) {
        CollectionId = collectionId;
    }

    public void setMediaTitle(String mediaTitle) {
        MediaTitle = mediaTitle;
    }

    public void setMediaFileName(String mediaFileName) {
        MediaFileName = mediaFileName;
    }

    public void setMediaExt(String mediaExt) {
        MediaExt = mediaExt;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public void setMType(int MType) {
        this.MType = MType;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Leaves every string field null and every number zero until setters run. The equals, hashCode
     * and toString methods below accept those nulls.
     */
    public COR0412() {
    }

    /**
     * Assigns each argument to its field. The parameter list follows the field declaration order,
     * which is also the Parcel order.
     */
    public COR0412(int cloudDuration, String coverImageUrl, String mediaPath, String nickName, long mediaId, String collectionId, String mediaTitle, String mediaFileName, String mediaExt, int orderNum, int MType, String addTime, int viewCount, String duration, int isDel, int order) {
        CloudDuration = cloudDuration;
        CoverImageUrl = coverImageUrl;
        MediaPath = mediaPath;
        NickName = nickName;
        MediaId = mediaId;
        CollectionId = collectionId;
        MediaTitle = mediaTitle;
        MediaFileName = mediaFileName;
        MediaExt = mediaExt;
        OrderNum = orderNum;
        this.MType = MType;
        AddTime = addTime;
        ViewCount = viewCount;
        Duration = duration;
        IsDel = isDel;
        this.order = order;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor, so the
        // CONTENTS_FILE_DESCRIPTOR bit is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CloudDuration);
        dest.writeString(CoverImageUrl);
        dest.writeString(MediaPath);
        dest.writeString(NickName);
        dest.writeLong(MediaId);
        dest.writeString(CollectionId);
        dest.writeString(MediaTitle);
        dest.writeString(MediaFileName);
        dest.writeString(MediaExt);
        dest.writeInt(OrderNum);
        dest.writeInt(MType);
        dest.writeString(AddTime);
        dest.writeInt(ViewCount);
        dest.writeString(Duration);
        dest.writeInt(IsDel);
        dest.writeInt(order);
    }

    /**
     * A subclass can override this to refuse equality with a plain COR0412, which keeps equals
     * symmetric when only one side is a subclass.
     */
    protected boolean canEqual(Object other) {
        return other instanceof COR0412;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof COR0412)) {
            return false;
        }
        COR0412 other = (COR0412) o;
        // Asks the other object rather than this one, so a subclass on the other side gets its
        // say. If only this side were checked, a.equals(b) and b.equals(a) could disagree.
        if (!other.canEqual(this)) {
            return false;
        }
        // The COR0012 part must match as well, so two entries with identical own fields but
        // different inherited state are not equal.
        if (!super.equals(o)) {
            return false;
        }
        // Number fields are checked first and strings after them. The order only decides how soon
        // a mismatch returns, not the result.
        if (getCloudDuration() != other.getCloudDuration()) {
            return false;
        }
        if (getMediaId() != other.getMediaId()) {
            return false;
        }
        if (getOrderNum() != other.getOrderNum()) {
            return false;
        }
        if (getMType() != other.getMType()) {
            return false;
        }
        if (getViewCount() != other.getViewCount()) {
            return false;
        }
        if (getIsDel() != other.getIsDel()) {
            return false;
        }
        if (getOrder() != other.getOrder()) {
            return false;
        }
        // Each string check treats two nulls as equal and a null against a non-null value as
        // different, and never calls equals on null.
        if (getCoverImageUrl() == null ? other.getCoverImageUrl() != null : !getCoverImageUrl().equals(other.getCoverImageUrl())) {
            return false;
        }
        if (getMediaPath() == null ? other.getMediaPath() != null : !getMediaPath().equals(other.getMediaPath())) {
            return false;
        }
        if (getNickName() == null ? other.getNickName() != null : !getNickName().equals(other.getNickName())) {
            return false;
        }
        if (getCollectionId() == null ? other.getCollectionId() != null : !getCollectionId().equals(other.getCollectionId())) {
            return false;
        }
        if (getMediaTitle() == null ? other.getMediaTitle() != null : !getMediaTitle().equals(other.getMediaTitle())) {
            return false;
        }
        if (getMediaFileName() == null ? other.getMediaFileName() != null : !getMediaFileName().equals(other.getMediaFileName())) {
            return false;
        }
        if (getMediaExt() == null ? other.getMediaExt() != null : !getMediaExt().equals(other.getMediaExt())) {
            return false;
        }
        if (getAddTime() == null ? other.getAddTime() != null : !getAddTime().equals(other.getAddTime())) {
            return false;
        }
        if (getDuration() == null ? other.getDuration() != null : !getDuration().equals(other.getDuration())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the COR0012 hash to match the super.equals check above, so objects that
        // equals accepts always get equal hashes.
        int result = super.hashCode();
        // Each step multiplies by 59 before adding the next field, so the same values placed in
        // different fields give different hashes. Int overflow wraps silently, which does no harm
        // to a hash.
        result = result * 59 + getCloudDuration();
        long mediaId = getMediaId();
        // Folds the 64-bit id into 32 bits by xoring its two halves. For 0x100000002 the high half
        // is 1, 0x100000002 ^ 1 = 0x100000003, and the int cast keeps 3.
        result = result * 59 + (int) (mediaId ^ (mediaId >>> 32));
        result = result * 59 + getOrderNum();
        result = result * 59 + getMType();
        result = result * 59 + getViewCount();
        result = result * 59 + getIsDel();
        result = result * 59 + getOrder();
        // A null string adds the constant 43 in place of a hash. For example, a running result of
        // 10 with a null cover URL becomes 10 * 59 + 43 = 633.
        result = result * 59 + (getCoverImageUrl() == null ? 43 : getCoverImageUrl().hashCode());
        result = result * 59 + (getMediaPath() == null ? 43 : getMediaPath().hashCode());
        result = result * 59 + (getNickName() == null ? 43 : getNickName().hashCode());
        result = result * 59 + (getCollectionId() == null ? 43 : getCollectionId().hashCode());
        result = result * 59 + (getMediaTitle() == null ? 43 : getMediaTitle().hashCode());
        result = result * 59 + (getMediaFileName() == null ? 43 : getMediaFileName().hashCode());
        result = result * 59 + (getMediaExt() == null ? 43 : getMediaExt().hashCode());
        result = result * 59 + (getAddTime() == null ? 43 : getAddTime().hashCode());
        result = result * 59 + (getDuration() == null ? 43 : getDuration().hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every own field through its getter, and string concatenation prints null strings
        // as "null". The COR0012 state is not included.
        return "COR0412(" +
                "CloudDuration=" + getCloudDuration() +
                ", CoverImageUrl=" + getCoverImageUrl() +
                ", MediaPath=" + getMediaPath() +
                ", NickName=" + getNickName() +
                ", MediaId=" + getMediaId() +
                ", CollectionId=" + getCollectionId() +
                ", MediaTitle=" + getMediaTitle() +
                ", MediaFileName=" + getMediaFileName() +
                ", MediaExt=" + getMediaExt() +
                ", OrderNum=" + getOrderNum() +
                ", MType=" + getMType() +
                ", AddTime=" + getAddTime() +
                ", ViewCount=" + getViewCount() +
                ", Duration=" + getDuration() +
                ", IsDel=" + getIsDel() +
                ", order=" + getOrder() +
                ")";
    }
}
