package com.drarorel.client.core.think.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok builds the all-args constructor in field declaration order, so reordering or inserting
 * fields silently changes which argument fills which field.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PublisherInfoBean {

    /**
     * publishingid : 出版社id
     * name : 出版社名称
     * publishingname : 出版社简称
     * tel : 联系电话
     * email : 邮箱
     * province : 省份
     * city : 城市
     * address : 详细地址
     * content : 公司主营
     * memotitle : 摘要头
     * memo : 公司简介
     * backgroundpic : 背景图片
     * avatar : 公司logo
     * professionid : 专业领域
     * professionname : 专业领域名称
     * website : 公司网址
     * agreecount : 点赞数
     * sharecount : 分享数
     * collectcount : 收藏数
     * viewcount : 访问数
     * bookcount : 书籍数
     * visitcount : 人气
     * salebookcount : 供应数
     * iscooperation : 是否为合作出版社 1是0否
     */

    private String publishingid;
    private String name;
    private String publishingname;
    private String tel;
    private String email;
    private String province;
    private String city;
    private String address;
    private String content;
    private String memotitle;
    private String memo;
    private String backgroundpic;
    private String avatar;
    private String professionid;
    private String professionname;
    private String website;
    /**
     * These three counts are Strings, unlike the int counts below, so parse them before comparing
     * or adding.
     */
    private String agreecount;
    private String sharecount;
    private String collectcount;
    /**
     * With the no-args constructor these ints start at 0, so a missing value looks like zero.
     */
    private int viewcount;
    private int bookcount;
    private int visitcount;
    private int salebookcount;
    private String iscooperation;

}
