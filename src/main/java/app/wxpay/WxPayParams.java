/*
 * Mutable holder for the eight strings of a WeChat payment order, with value equality: equals and
 * hashCode cover all eight fields. WxPayManager.pay reads it. When preEntrustwebId is non-empty,
 * the webview path is taken. Otherwise appId, partnerId, prepayId, packageValue, nonceStr and sign
 * must all be non-empty or pay reports "1000". toString prints every field, sign included.
 */
package app.wxpay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.pay.PayParams;

public final /* data */ class WxPayParams  implements PayParams {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    /**
     * Only its emptiness is tested: when set, pay sends it as pre_entrustweb_id and ignores the
     * other fields.
     */
    private String preEntrustwebId;

    public WxPayParams(
            String appId,
            String partnerId,
            String prepayId,
            String packageValue,
            String nonceStr,
            String timeStamp,
            String sign,
            String preEntrustwebId
    ) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
        this.preEntrustwebId = preEntrustwebId;
    }

    /**
     * Each set bit in mask swaps the matching argument for "", from bit 1 for appId up to bit 128
     * for preEntrustwebId. For example, mask 3 blanks appId and partnerId and keeps the rest. A
     * blanked order field fails pay's emptiness check unless preEntrustwebId is set.
     */
    public WxPayParams(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign, String preEntrustwebId, int mask, DefaultConstructorMarker marker) {

        this((mask & 1) != 0 ? "" : appId,
                (mask & 2) != 0 ? "" : partnerId,
                (mask & 4) != 0 ? "" : prepayId,
                (mask & 8) != 0 ? "" : packageValue,
                (mask & 16) != 0 ? "" : nonceStr,
                (mask & 32) != 0 ? "" : timeStamp,
                (mask & 64) != 0 ? "" : sign,
                (mask & 128) != 0 ? "" : preEntrustwebId);

    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getPreEntrustwebId() {
        return this.preEntrustwebId;
    }

    public final void setAppId(String data) {
        this.appId = data;
    }

    public final void setPartnerId(String data) {
        this.partnerId = data;
    }

    public final void setPrepayId(String data) {
        this.prepayId = data;
    }

    public final void setPackageValue(String data) {
        this.packageValue = data;
    }

    public final void setNonceStr(String data) {
        this.nonceStr = data;
    }

    public final void setTimeStamp(String data) {
        this.timeStamp = data;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setPreEntrustwebId(String preEntrustwebId) {
        this.preEntrustwebId = preEntrustwebId;
    }

    @Override
    public String toString() {
        return "WXPayParams(appId=" + this.appId + ", partnerId=" + this.partnerId + ", prepayId=" + this.prepayId + ", packageValue=" + this.packageValue + ", nonceStr=" + this.nonceStr + ", timeStamp=" + this.timeStamp + ", sign=" + this.sign + ", preEntrustwebId=" + this.preEntrustwebId + ")";
    }


    @Override
    public int hashCode() {
        // Folds the fields in declaration order, counting a null field as 0 and multiplying by 31
        // between fields; int overflow simply wraps. With all fields null, the result is 0.
        String value = this.appId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.partnerId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.prepayId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.packageValue;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.nonceStr;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.timeStamp;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sign;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.preEntrustwebId;
        return result + (value != null ? value.hashCode() : 0);
    }


    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise all eight fields must match under
        // Intrinsics.areEqual, which counts two nulls as equal; any other class returns false.
        if (this != other) {
            if (other instanceof WxPayParams) {
                WxPayParams params = (WxPayParams)other;
                if (Intrinsics.areEqual(this.appId, params.appId) && Intrinsics.areEqual(this.partnerId, params.partnerId) && Intrinsics.areEqual(this.prepayId, params.prepayId) && Intrinsics.areEqual(this.packageValue, params.packageValue) && Intrinsics.areEqual(this.nonceStr, params.nonceStr) && Intrinsics.areEqual(this.timeStamp, params.timeStamp) && Intrinsics.areEqual(this.sign, params.sign) && Intrinsics.areEqual(this.preEntrustwebId, params.preEntrustwebId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
