package com.drarorel.client.module.api.org;

import app.bind.OrgBindUtil;

/**
 * The organisation block of the personal centre: whether it shows and the bind text in it, as
 * OrgBindUtil reads them from the bind state.
 */
public final class OrgNoticeLoader {

    public interface OrgNoticeListener {
        void onNoticeLoaded(String notice);

        void onVisibilityChanged(boolean visible);
    }

    private OrgNoticeLoader() {
    }

    public static void load(OrgNoticeListener listener) {
        OrgBindUtil.checkSessionThenFetch((visible, notice) -> {
            listener.onVisibilityChanged(visible);
            listener.onNoticeLoaded(notice);
        });
    }
}
