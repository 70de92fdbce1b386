package app.pay;

/**
 * The order that one payer understands (an Alipay order string, WeChat's signed request fields).
 */
public interface PayParams {
}
