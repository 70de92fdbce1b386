package com.lanvarix.utils.library;

import android.content.Context;

/**
 * Opens the messaging app with a number and text; see PhoneUtils.sendSms.
 */
public final class SmsUtils {

    private SmsUtils() {
    }

    public static void send(Context context, String number, String body) {
        PhoneUtils.sendSms(context, number, body);
    }
}
