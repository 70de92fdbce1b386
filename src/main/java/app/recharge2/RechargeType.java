/*
 * Lists the recharge methods, each with an integer code sent to the server: its ordinal by
 * default, but 20 for PayPal.
 */
package app.recharge2;

public enum RechargeType {
    支付宝快捷支付, 支付宝WAP, 移动短信, 联通短信, 电信短信, 手机充值卡, 知网卡, 银联, 支付宝即时支付, 银联即时支付, 余额即时支付, 微信, PayPal(20);


    private final int value;

    private RechargeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    RechargeType() {
        this.value = ordinal();
    }
}
