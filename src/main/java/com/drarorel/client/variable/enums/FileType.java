/*
 * Each constant carries a fixed code string, returned by getType; the constant names are the
 * Chinese labels.
 */
package com.drarorel.client.variable.enums;

/**
 * 文件类型：单篇文章、整本期刊或未能识别；type 是下载记录里存的代号（同 CnkiDownloadType）
 */
public enum FileType {
    单篇("single"),
    整刊("period"),
    未知("unknown");

    private String type;

    FileType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
