/*
 * Pairs one-letter subscription codes with display names and resolves a code back to its constant.
 */
package com.drarorel.client.variable.enums;

/**
 * 期刊p/报纸n/手机报i/未知u：代号=说明
 */
public enum SubscribeTag {
    P("p", "期刊"),
    N("n", "报纸"),
    I("i", "手机报"),
    U("u", "未知");

    private String code, name;

    SubscribeTag(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static SubscribeTag getTagByCode(String code){
        // Compares case-insensitively in the order P, N, I; null or any unmatched code falls back
        // to U.
        return P.getCode().equalsIgnoreCase(code) ? P
                : N.getCode().equalsIgnoreCase(code) ? N
                : I.getCode().equalsIgnoreCase(code) ? I : U;
    }


}
