/*
 * Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which the registry does not serve.
 * Size helpers of the QR code views.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.res.Resources;

public final class BGAQRCodeUtil {

    private BGAQRCodeUtil() {
    }

    /** dp to whole pixels; with no context the system display's density is used. */
    public static int dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(dp * res.getDisplayMetrics().density);
    }
}
