/*
 * Holds one keyword's title and url, both starting as empty strings; each setter throws on null,
 * so values set through this class are never null.
 */
package com.drarorel.client.bean.ASR;

import kotlin.jvm.internal.Intrinsics;

public final class KEYWORDItem {
    private String title = "";
    private String url = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
