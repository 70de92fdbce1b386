package app.account2;

import app.session.PayPrefs;

import com.drarorel.client.app.CnkiApplication;

/**
 * 当前用户上次的支付模式
 */
public abstract class AccountMode {

    /**
     * The pay mode that the logged-in user last paid with, as the article pay screen records it
     * under the user's real name: "card" or "coin", and "" when none was recorded.
     */
    public static String getMode() {
        return PayPrefs.getPayValue(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName());
    }
}
