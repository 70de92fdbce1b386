/*
 * Holds a document's download details (open ID, source, file name, file type and download type),
 * with Lombok @Data accessors.
 */
package com.drarorel.client.subs.pay.model;

import lombok.Data;

/**
 * 文献下载信息封装
 */
@Data
public class DownUrlBean
{
    private String OpenID;
    private String Source;
    private String FileName;
    private String FileType;
    private String DownLoadType;
}
