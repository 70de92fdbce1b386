/*
 * Factory that WxPayManager hands to LazyKt.lazy; invoke builds the single manager through its
 * marker constructor.
 */
package app.wxpay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WxPayManagerHolder extends Lambda implements Function0 {

    public static final WxPayManagerHolder INSTANCE = new WxPayManagerHolder();

    @Override
    public final WxPayManager invoke() {
        return new WxPayManager(null);
    }

    WxPayManagerHolder() {
        super(0);
    }

}
