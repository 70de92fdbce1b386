/*
 * Mutable holder for a recharge order's fields, read by OrderParamsBuilder into the request map.
 * rechargeFlag and rechargeType are ints that default to 0. Every other field is a String that
 * defaults to null, and amounts are kept as text with no parsing. Phone, card and discount fields
 * have getters but no setters here. On an instance filled only through these setters, those fields
 * stay null and are sent as null.
 */
package app.recharge;

public class OrderParams2 {

    private int rechargeFlag;

    private int rechargeType;

    private String uid;

    private String appTag;

    private String userName;

    /**
     * Kept as text and sent unchanged under the key ActuFee.
     */
    private String actuFee;

    private String amount;

    /**
     * Sent under the key MobilePhoneNumber, not Phone.
     */
    private String phone;

    private String discountType;

    private String discountCode;

    /**
     * Sent under the key DiscountCouponID, with a capital ID.
     */
    private String discountCouponId;

    private String rechargeCardNumber;

    private String rechargeCardPassword;

    public String getActuFee() {
        return actuFee;
    }

    public String getAmount() {
        return amount;
    }

    public String getAppTag() {
        return appTag;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getDiscountCouponId() {
        return discountCouponId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getPhone() {
        return phone;
    }

    public String getRechargeCardNumber() {
        return rechargeCardNumber;
    }

    public String getRechargeCardPassword() {
        return rechargeCardPassword;
    }

    public int getRechargeFlag() {
        return rechargeFlag;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setActuFee(String actuFee) {
        this.actuFee = actuFee;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }

    public void setRechargeFlag(int rechargeFlag) {
        this.rechargeFlag = rechargeFlag;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Includes all thirteen fields, read through their getters, under the label OrderParams. The
     * order differs from the order in which the fields are declared.
     */
    @Override
    public String toString() {
        return "OrderParams(" +
                "RechargeFlag=" + getRechargeFlag() + ", " +
                "UserName=" + getUserName() + ", " +
                "Phone=" + getPhone() + ", " +
                "Amount=" + getAmount() + ", " +
                "ActuFee=" + getActuFee() + ", " +
                "RechargeType=" + getRechargeType() + ", " +
                "AppTag=" + getAppTag() + ", " +
                "Uid=" + getUid() + ", " +
                "RechargeCardNumber=" + getRechargeCardNumber() + ", " +
                "RechargeCardPassword=" + getRechargeCardPassword() + ", " +
                "DiscountType=" + getDiscountType() + ", " +
                "DiscountCouponID=" + getDiscountCouponId() + ", " +
                "DiscountCode=" + getDiscountCode() +
                ")";
    }
}
