/*
 * A reference entry with eleven String fields, each starting empty. The setters for TI, FN, DB and
 * product reject null through Kotlin's parameter check. The setters for the other seven fields
 * (type, id, title, link, snippet, dataPublished, siteName) store whatever they get, null
 * included. So through these setters only the first four fields are kept non-null. AIP0200 holds
 * lists of these in articles and currentPageArticles.
 */
package com.drarorel.client.bean.aip;

import kotlin.jvm.internal.Intrinsics;

public final class AIP0201 {
    private String TI = "";
    private String FN = "";
    private String DB = "";
    private String product = "";
    private String type = "";
    private String id = "";
    private String title = "";
    private String link = "";
    private String snippet = "";
    private String dataPublished = "";
    private String siteName = "";

    public final String getDB() {
        return this.DB;
    }

    public final String getDataPublished() {
        return this.dataPublished;
    }

    public final String getFN() {
        return this.FN;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final String getSnippet() {
        return this.snippet;
    }

    public final String getTI() {
        return this.TI;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setDB(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.DB = s;
    }

    /**
     * No null check here; the same goes for id, link, siteName, snippet, title and type, which can
     * all become null.
     */
    public final void setDataPublished(String dataPublished) {
        this.dataPublished = dataPublished;
    }

    public final void setFN(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.FN = s;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setProduct(String product) {
        Intrinsics.checkNotNullParameter(product, "<set-?>");
        this.product = product;
    }

    public final void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public final void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public final void setTI(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.TI = s;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * The field initializers already set every field to empty, so the constructor adds no setup.
     */
    public AIP0201() {
        super();
    }
}
