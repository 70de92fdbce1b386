/*
 * Pairs a scope string with a url string, both starting empty; the setters throw on null instead
 * of storing it, so the fields stay non-null through this API.
 */
package com.drarorel.client.bean.ASR;

import kotlin.jvm.internal.Intrinsics;

public final class Relation {
    private String scope = "";
    private String url = "";

    public final String getScope() {
        return this.scope;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setScope(String scope) {
        Intrinsics.checkNotNullParameter(scope, "<set-?>");
        this.scope = scope;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
