package com.drarorel.client.module.account.org;

import app.bind.OrgBindUtil;

/**
 * The organisation block of the account page: whether it shows and the bind text in it, as
 * OrgBindUtil reads them from the bind state.
 */
public final class OrgNoticeLoader {

    public interface OrgNoticeListener {
        void onNotice(String tips);

        void onLayoutVisible(boolean visible);
    }

    private OrgNoticeLoader() {
    }

    public static void load(OrgNoticeListener listener) {
        OrgBindUtil.checkSessionThenFetch((visible, tips) -> {
            listener.onLayoutVisible(visible);
            listener.onNotice(tips);
        });
    }
}
