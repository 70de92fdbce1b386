/*
 * Fixed table from string codes to user-facing messages, read through the lookup singleton.
 * WxPayManager asks for "1000" when order fields are empty and "2000" when WeChat is missing or
 * below the required API level. getMessage returns null for any other code.
 */
package app.wxpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WxPayErrorMessages implements BaseResp.ErrCode {

    private static HashMap messages = new HashMap();

    static {

        messages.put("2000", "未安装微信或者微信版本太低");
        messages.put("1000", "订单参数不合法");

    }

    public static final HashMap getMessages() {
        return messages;
    }

    public static final WxPayErrorLookup lookup = new WxPayErrorLookup(null);

    public static final class WxPayErrorLookup {
        private WxPayErrorLookup() {
        }

        public final HashMap getMessages() {
            return WxPayErrorMessages.getMessages();
        }

        public final String getMessage(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            return (String) this.getMessages().get(code);
        }

        public WxPayErrorLookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
