package com.drarorel.client.variable.enums;

/**
 * 关注类型：出版物类型代号（p 期刊 / n 报纸）对应关注接口的 type（课程为 subject）
 */
public enum RssTag {
    P("p", "journal"),
    N("n", "newspaper");

    private String code, type;

    RssTag(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    /**
     * The follow type of a publication type; the match ignores case, and anything else counts as
     * a journal.
     */
    public static String getType(String publicationType) {
        return N.code.equalsIgnoreCase(publicationType) ? N.type : P.type;
    }
}
