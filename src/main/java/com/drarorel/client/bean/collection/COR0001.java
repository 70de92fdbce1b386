/*
 * Holds one album's display, counter and pricing data as a plain Lombok bean; @Data generates
 * accessors, equals, hashCode and toString. The all-args constructor takes every field in
 * declaration order.
 */
package com.drarorel.client.bean.collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 专辑信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class COR0001 {
    private String code;              // 专辑编码
    private String title;             // 专辑标题
    private String author;            // 专辑作者
    private String cover;             // 专辑封面URL
    /**
     * 阅读数量
     */
    private String viewcount;
    /**
     * 点赞数量
     */
    private String startcount;

    private String memo;

    /**
     * 作者单位
     */
    private String workunit;
    /**
     * 专辑分类
     */
    private String category;

    /**
     * Lombok drops the "is" prefix for this boolean, so the accessors are isCanDownload() and
     * setCanDownload().
     */
    private boolean isCanDownload;    // 是否可下载
    private double price;             // 价格
    private double promotionprice;    // 促销价格
    private String collectionid;      // 专辑ID
}
