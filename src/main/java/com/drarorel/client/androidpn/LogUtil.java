/*
 * Builds log tags by prefixing a class's simple name with "Androidpn_", so Notifier yields
 * "Androidpn_Notifier".
 */
package com.drarorel.client.androidpn;

public class LogUtil {
  
    public static String makeLogTag(Class cls) {
        return "Androidpn_" + cls.getSimpleName();
    }
  
}
