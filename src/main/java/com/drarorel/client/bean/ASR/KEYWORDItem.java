/*
 * A title paired with a url, both starting as "". Each instance is one element of a KEYWORD's
 * items list, and each setter throws on null before assigning.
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

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }
}
