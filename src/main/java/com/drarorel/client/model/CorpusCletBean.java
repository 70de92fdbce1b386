package com.drarorel.client.model;

import lombok.Data;

/**
 * Lombok generates the accessors; jointime holds the join time as formatted text.
 */
@Data
public class CorpusCletBean {
    private String username;
    private String title;       //文集名字
    private String author;      //作者
    private String code;        //文集编码id
    private String cover;       //封面图片
    private String collectionid;//合集id
    private String jointime;//加入时间
}
