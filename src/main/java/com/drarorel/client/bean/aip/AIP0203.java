/*
 * An item with five String fields (name, code, author, source, DB), each starting empty. Every
 * setter rejects null through Kotlin's parameter check, so values set through these setters are
 * never null. AIP0200 keeps a page of these in currentPageIntentArticles.
 */
package com.drarorel.client.bean.aip;

import kotlin.jvm.internal.Intrinsics;

public final class AIP0203 {
    private String name = "";
    private String code = "";
    private String author = "";
    private String source = "";
    private String DB = "";

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDB() {
        return this.DB;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDB(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.DB = s;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    /**
     * No extra setup; the field initializers provide the empty defaults.
     */
    public AIP0203() {
        super();
    }
}
