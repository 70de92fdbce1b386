package app.wechat;

import lombok.Data;

/**
 * The fields of a WeChat payment that the server signs for one order.
 */
@Data
public class WechatPayParams {
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    /** Set for a contract (entrust) payment instead of a plain one. */
    private String preEntrustwebId;
}
