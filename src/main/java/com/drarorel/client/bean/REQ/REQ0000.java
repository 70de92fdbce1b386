/*
 * Request bean serialised with fastjson2 that pairs a Type code with a channel, a page number and
 * a row count; the string constants supply values for Type.
 */
package com.drarorel.client.bean.REQ;

import com.alibaba.fastjson2.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class REQ0000 {
    public static final String 今日必读 = "JRBD";
    public static final String 畅销榜单 = "CXBD";
    public static final String 热读榜单 = "RDBD";
    public static final String 猜你喜欢 = "CNXH";
    public static final String 本周排行榜 = "BZPH";
    public static final String 人气榜 = "RQBD";
    public static final String 新书上架 = "XSSJ";
    public static final String 图书 = "TUSH";
    public static final String 期刊 = "CJFD";
    public static final String 热门推荐 = "RMTJ";
    public static final String 热门分类 = "RMFL";
    public static final String 知网书 = "ZHIK";
    @JSONField(name = "Type")
    private String Type;
    @JSONField(name = "Channel")
    private String Channel;
    @JSONField(name = "Page")
    private int Page;
    @JSONField(name = "Rows")
    private int Rows;
    private String app;
}
