/*
 * Holds a membership plan's names, prices, coupon details and payment settings, and implements
 * Parcelable so an instance can be passed between Android components. writeToParcel flattens the
 * fields in a fixed order, and the protected Parcel constructor reads them back in the same order;
 * CREATOR is the hook Android uses to call that constructor. The first nine fields are public and
 * also have getters and setters, so callers can reach the same state either way.
 */
package com.drarorel.client.bean.membership;

import android.os.Parcel;
import android.os.Parcelable;

public class ONV0002 implements Parcelable {

    public String vipName;
    public String vipCode;
    public String vipTerm;
    public double vipPrice;
    public double vipOPrice;
    public double vipMemberPrice;
    public double vipCnyPrice;
    public int vipType;
    public int type;

    private String couponCode;  //优惠码代码
    private String successContent;      //支付成功之后引导用语
    /**
     * alipayLimit is declared here but travels after payChannel in the parcel, so parcel order
     * cannot be inferred from declaration order.
     */
    private int alipayLimit;
    private double couponPrice;
    private long couponValidity;//兑换码有限期
    private String couponUsableInfo; //兑换码规则解释

    private boolean isUpdate;    //VIP是否升级
    private int payChannel;
    private String currency;

    /**
     * Leaves numbers at 0, the boolean false and strings null; writeString accepts null, so an
     * unfilled instance can still be parceled.
     */
    public ONV0002() {
    }

    public int getAlipayLimit() {
        return alipayLimit;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getCouponUsableInfo() {
        return couponUsableInfo;
    }

    public long getCouponValidity() {
        return couponValidity;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public String getSuccessContent() {
        return successContent;
    }

    public int getType() {
        return type;
    }

    public double getVipCnyPrice() {
        return vipCnyPrice;
    }

    public String getVipCode() {
        return vipCode;
    }

    public double getVipMemberPrice() {
        return vipMemberPrice;
    }

    public String getVipName() {
        return vipName;
    }

    public double getVipOPrice() {
        return vipOPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public String getVipTerm() {
        return vipTerm;
    }

    public int getVipType() {
        return vipType;
    }

    /**
     * The getter is isUpdate() and the setter is setUpdate(), so bean tools see the property as
     * "update" rather than "isUpdate".
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setAlipayLimit(int alipayLimit) {
        this.alipayLimit = alipayLimit;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponUsableInfo(String couponUsableInfo) {
        this.couponUsableInfo = couponUsableInfo;
    }

    public void setCouponValidity(long couponValidity) {
        this.couponValidity = couponValidity;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setSuccessContent(String successContent) {
        this.successContent = successContent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setVipCnyPrice(double vipCnyPrice) {
        this.vipCnyPrice = vipCnyPrice;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipMemberPrice(double vipMemberPrice) {
        this.vipMemberPrice = vipMemberPrice;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipOPrice(double vipOPrice) {
        this.vipOPrice = vipOPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipTerm(String vipTerm) {
        this.vipTerm = vipTerm;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly, because a parcel stores values
     * without names. Swapping payChannel and alipayLimit on one side only would not fail, since
     * both are ints, but each would silently receive the other's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vipName);
        dest.writeString(this.vipCode);
        dest.writeString(this.vipTerm);
        dest.writeDouble(this.vipPrice);
        dest.writeDouble(this.vipOPrice);
        dest.writeDouble(this.vipMemberPrice);
        dest.writeDouble(this.vipCnyPrice);
        dest.writeInt(this.vipType);
        dest.writeInt(this.type);

        dest.writeString(this.couponCode);
        dest.writeString(this.successContent);
        dest.writeDouble(this.couponPrice);
        dest.writeLong(this.couponValidity);
        dest.writeString(this.couponUsableInfo);
        // The boolean is stored as a byte, 1 for true and 0 for false, because the read side
        // decodes a byte.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.payChannel);
        dest.writeInt(this.alipayLimit);
        dest.writeString(this.currency);
    }

    /**
     * The parameters follow declaration order (alipayLimit before couponPrice), which differs from
     * parcel order, so positional arguments must follow this signature rather than writeToParcel.
     */
    public ONV0002(String vipName, String vipCode, String vipTerm, double vipPrice, double vipOPrice, double vipMemberPrice, double vipCnyPrice, int vipType, int type, String couponCode, String successContent, int alipayLimit, double couponPrice, long couponValidity, String couponUsableInfo, boolean isUpdate, int payChannel, String currency) {
        this.vipName = vipName;
        this.vipCode = vipCode;
        this.vipTerm = vipTerm;
        this.vipPrice = vipPrice;
        this.vipOPrice = vipOPrice;
        this.vipMemberPrice = vipMemberPrice;
        this.vipCnyPrice = vipCnyPrice;
        this.vipType = vipType;
        this.type = type;
        this.couponCode = couponCode;
        this.successContent = successContent;
        this.alipayLimit = alipayLimit;
        this.couponPrice = couponPrice;
        this.couponValidity = couponValidity;
        this.couponUsableInfo = couponUsableInfo;
        this.isUpdate = isUpdate;
        this.payChannel = payChannel;
        this.currency = currency;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; being protected, it is normally
     * reached through CREATOR.
     */
    protected ONV0002(Parcel in) {
        this.vipName = in.readString();
        this.vipCode = in.readString();
        this.vipTerm = in.readString();
        this.vipPrice = in.readDouble();
        this.vipOPrice = in.readDouble();
        this.vipMemberPrice = in.readDouble();
        this.vipCnyPrice = in.readDouble();
        this.vipType = in.readInt();
        this.type = in.readInt();
        this.couponCode = in.readString();
        this.successContent = in.readString();
        this.couponPrice = in.readDouble();
        this.couponValidity = in.readLong();
        this.couponUsableInfo = in.readString();
        // Any nonzero byte decodes as true, so only 0 yields false.
        this.isUpdate = in.readByte() != 0;
        this.payChannel = in.readInt();
        this.alipayLimit = in.readInt();
        this.currency = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray returns an
     * array of the given size whose entries are all null.
     */
    public static final Creator<ONV0002> CREATOR = new Creator<ONV0002>() {
        @Override
        public ONV0002 createFromParcel(Parcel source) {
            return new ONV0002(source);
        }

        @Override
        public ONV0002[] newArray(int size) {
            return new ONV0002[size];
        }
    };
}
