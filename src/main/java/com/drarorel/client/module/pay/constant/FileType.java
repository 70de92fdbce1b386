/*
 * Two lowercase format strings, "caj" and "pdf", with no leading dot.
 */
package com.drarorel.client.module.pay.constant;

public class FileType {
    public static final String CAJ = "caj";
    public static final String PDF = "pdf";

}
