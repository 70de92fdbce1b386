/*
 * Holds one pay-order response: an error code and message, a transaction code, a set of float
 * money amounts, a page count, an int timestamp, three strings (Prepayid, Noncestr, Sign) and a
 * nested EpubBean. Values enter only through the setters and leave through the getters, and
 * equals, hashCode and toString also read through those getters. equals and hashCode walk the same
 * eighteen fields in the same order, so equal instances hash alike as long as EpubBean's own
 * equals and hashCode agree with each other.
 */
package com.drarorel.client.module.pay.model;

/**
 * FORMAT: Press order Bean
 */

public class PressOrderBean {

    /**
     * These strings stay null until their setters run; equals and hashCode handle null for each
     * one, so a partly filled bean can still be compared and hashed.
     */
    private String ErrorCode,ErrorMessage,TransactionCode,
            Prepayid,Noncestr,Sign;
    /**
     * Money amounts are floats, and equals compares them with Float.compare, not ==, so NaN equals
     * NaN while 0.0f and -0.0f count as different.
     */
    private float Price,OriginaliPrice;
    private boolean HasRight;
    private float SavePrice,PagePrice,Balance,Ticket,ZhuanYe,ConformMoney;
    /**
     * PageCount and Timestamp are plain ints and are compared with != in equals; PressWrapBean
     * shows PageCount in its unit-price text for order type 0.
     */
    private int PageCount,Timestamp;
    private EpubBean Epub;

    /**
     * Only another PressOrderBean, or a subclass, passes this check; equals calls it on the other
     * object so a subclass that narrows it can refuse equality in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PressOrderBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PressOrderBean)) return false;
        PressOrderBean other = (PressOrderBean) o;
        // Asking the other object, rather than this one, keeps equals symmetric when one side is a
        // subclass with a stricter canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$ErrorCode = this.getErrorCode();
        final Object other$ErrorCode = other.getErrorCode();
        // Null-safe comparison: two nulls match, one null against a value fails, otherwise
        // String.equals decides; the same pattern is repeated for every reference field below.
        if (this$ErrorCode == null ? other$ErrorCode != null : !this$ErrorCode.equals(other$ErrorCode))
            return false;
        final Object this$ErrorMessage = this.getErrorMessage();
        final Object other$ErrorMessage = other.getErrorMessage();
        if (this$ErrorMessage == null ? other$ErrorMessage != null : !this$ErrorMessage.equals(other$ErrorMessage))
            return false;
        final Object this$TransactionCode = this.getTransactionCode();
        final Object other$TransactionCode = other.getTransactionCode();
        if (this$TransactionCode == null ? other$TransactionCode != null : !this$TransactionCode.equals(other$TransactionCode))
            return false;
        // Float.compare returns 0 only for the same value, which also makes NaN match NaN, unlike
        // ==.
        if (Float.compare(this.getPrice(), other.getPrice()) != 0) return false;
        if (Float.compare(this.getOriginaliPrice(), other.getOriginaliPrice()) != 0) return false;
        if (this.isHasRight() != other.isHasRight()) return false;
        if (Float.compare(this.getSavePrice(), other.getSavePrice()) != 0) return false;
        if (Float.compare(this.getPagePrice(), other.getPagePrice()) != 0) return false;
        if (this.getPageCount() != other.getPageCount()) return false;
        if (Float.compare(this.getBalance(), other.getBalance()) != 0) return false;
        if (Float.compare(this.getTicket(), other.getTicket()) != 0) return false;
        if (Float.compare(this.getZhuanYe(), other.getZhuanYe()) != 0) return false;
        if (Float.compare(this.getConformMoney(), other.getConformMoney()) != 0) return false;
        if (this.getTimestamp() != other.getTimestamp()) return false;
        final Object this$Prepayid = this.getPrepayid();
        final Object other$Prepayid = other.getPrepayid();
        if (this$Prepayid == null ? other$Prepayid != null : !this$Prepayid.equals(other$Prepayid))
            return false;
        final Object this$Noncestr = this.getNoncestr();
        final Object other$Noncestr = other.getNoncestr();
        if (this$Noncestr == null ? other$Noncestr != null : !this$Noncestr.equals(other$Noncestr))
            return false;
        final Object this$Sign = this.getSign();
        final Object other$Sign = other.getSign();
        if (this$Sign == null ? other$Sign != null : !this$Sign.equals(other$Sign)) return false;
        final Object this$Epub = this.getEpub();
        final Object other$Epub = other.getEpub();
        // The nested EpubBean is compared with its own equals, so equality here depends on how
        // EpubBean defines it.
        if (this$Epub == null ? other$Epub != null : !this$Epub.equals(other$Epub)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + fieldHash, with 43 standing in for a null
        // reference and 79 or 97 for true or false.
        final int PRIME = 59;
        int result = 1;
        final Object $ErrorCode = this.getErrorCode();
        // With ErrorCode null the running value becomes 1 * 59 + 43 = 102 before ErrorMessage is
        // added; later steps overflow int and wrap, which is harmless for hashing.
        result = result * PRIME + ($ErrorCode == null ? 43 : $ErrorCode.hashCode());
        final Object $ErrorMessage = this.getErrorMessage();
        result = result * PRIME + ($ErrorMessage == null ? 43 : $ErrorMessage.hashCode());
        final Object $TransactionCode = this.getTransactionCode();
        result = result * PRIME + ($TransactionCode == null ? 43 : $TransactionCode.hashCode());
        // floatToIntBits collapses every NaN to one bit pattern and keeps 0.0f and -0.0f apart,
        // which matches Float.compare in equals, so equal beans get equal hashes.
        result = result * PRIME + Float.floatToIntBits(this.getPrice());
        result = result * PRIME + Float.floatToIntBits(this.getOriginaliPrice());
        result = result * PRIME + (this.isHasRight() ? 79 : 97);
        result = result * PRIME + Float.floatToIntBits(this.getSavePrice());
        result = result * PRIME + Float.floatToIntBits(this.getPagePrice());
        result = result * PRIME + this.getPageCount();
        result = result * PRIME + Float.floatToIntBits(this.getBalance());
        result = result * PRIME + Float.floatToIntBits(this.getTicket());
        result = result * PRIME + Float.floatToIntBits(this.getZhuanYe());
        result = result * PRIME + Float.floatToIntBits(this.getConformMoney());
        result = result * PRIME + this.getTimestamp();
        final Object $Prepayid = this.getPrepayid();
        result = result * PRIME + ($Prepayid == null ? 43 : $Prepayid.hashCode());
        final Object $Noncestr = this.getNoncestr();
        result = result * PRIME + ($Noncestr == null ? 43 : $Noncestr.hashCode());
        final Object $Sign = this.getSign();
        result = result * PRIME + ($Sign == null ? 43 : $Sign.hashCode());
        final Object $Epub = this.getEpub();
        result = result * PRIME + ($Epub == null ? 43 : $Epub.hashCode());
        return result;
    }


    /**
     * Setters store their argument as given, with no range or null checks; negative amounts or a
     * null Epub are accepted unchanged.
     */
    public void setBalance(float Balance) {
        this.Balance = Balance;
    }


    public void setConformMoney(float ConformMoney) {
        this.ConformMoney = ConformMoney;
    }


    public void setEpub(EpubBean Epub) {
        this.Epub = Epub;
    }


    public void setErrorCode(String ErrorCode) {
        this.ErrorCode = ErrorCode;
    }


    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }


    public void setHasRight(boolean HasRight) {
        this.HasRight = HasRight;
    }


    public void setNoncestr(String Noncestr) {
        this.Noncestr = Noncestr;
    }


    public void setOriginaliPrice(float OriginaliPrice) {
        this.OriginaliPrice = OriginaliPrice;
    }


    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }


    public void setPagePrice(float PagePrice) {
        this.PagePrice = PagePrice;
    }


    public void setPrepayid(String Prepayid) {
        this.Prepayid = Prepayid;
    }


    public void setPrice(float Price) {
        this.Price = Price;
    }


    public void setSavePrice(float SavePrice) {
        this.SavePrice = SavePrice;
    }


    public void setSign(String Sign) {
        this.Sign = Sign;
    }


    public void setTicket(float Ticket) {
        this.Ticket = Ticket;
    }


    public void setTimestamp(int Timestamp) {
        this.Timestamp = Timestamp;
    }


    public void setTransactionCode(String TransactionCode) {
        this.TransactionCode = TransactionCode;
    }


    public void setZhuanYe(float ZhuanYe) {
        this.ZhuanYe = ZhuanYe;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in the same field order as equals; null strings and a
        // null Epub print as "null".
        return "PressOrderBean(ErrorCode=" + this.getErrorCode() + ", ErrorMessage=" + this.getErrorMessage() + ", TransactionCode=" + this.getTransactionCode() + ", Price=" + this.getPrice() + ", OriginaliPrice=" + this.getOriginaliPrice() + ", HasRight=" + this.isHasRight() + ", SavePrice=" + this.getSavePrice() + ", PagePrice=" + this.getPagePrice() + ", PageCount=" + this.getPageCount() + ", Balance=" + this.getBalance() + ", Ticket=" + this.getTicket() + ", ZhuanYe=" + this.getZhuanYe() + ", ConformMoney=" + this.getConformMoney() + ", Timestamp=" + this.getTimestamp() + ", Prepayid=" + this.getPrepayid() + ", Noncestr=" + this.getNoncestr() + ", Sign=" + this.getSign() + ", Epub=" + this.getEpub() + ")";
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getTransactionCode() {
        return TransactionCode;
    }

    public float getPrice() {
        return Price;
    }

    public float getOriginaliPrice() {
        return OriginaliPrice;
    }

    public boolean isHasRight() {
        return HasRight;
    }

    public float getSavePrice() {
        return SavePrice;
    }

    public float getPagePrice() {
        return PagePrice;
    }

    public int getPageCount() {
        return PageCount;
    }

    public float getBalance() {
        return Balance;
    }

    public float getTicket() {
        return Ticket;
    }

    public float getZhuanYe() {
        return ZhuanYe;
    }

    public float getConformMoney() {
        return ConformMoney;
    }

    public int getTimestamp() {
        return Timestamp;
    }

    public String getPrepayid() {
        return Prepayid;
    }

    public String getNoncestr() {
        return Noncestr;
    }

    public String getSign() {
        return Sign;
    }

    public EpubBean getEpub() {
        return Epub;
    }
}
