/*
 * Lombok supplies the accessors, and two extra getters reformat semicolon-separated text.
 */
package com.drarorel.client.model;

import lombok.Data;

@Data
public class OrgAuthorBean {
    private String xz;
    private String xzdm;
    private String xzjgdm;
    private String xzdw;
    private String xzzc;
    private String yjly;

    /**
     * A null value yields an empty string. Otherwise each ';' becomes '、' and one trailing '、' is
     * dropped, so "a;b;" yields "a、b".
     */
    public String getResearchArea() {
        if (yjly == null)
            return "";
        String ra = this.yjly.replaceAll(";", "、");
        if (ra.endsWith("、")) {
            ra = ra.substring(0, ra.length() - 1);
        }
        return ra;
    }

    /**
     * A null value yields an empty string. Otherwise each ';' becomes a space and the result is
     * trimmed, so "x;y;" yields "x y".
     */
    public String getTitle() {
        if (xzzc == null)
            return "";
        return xzzc.replaceAll(";", " ").trim();
    }

}
