/*
 * Two-letter codes naming message kinds, from system messages through catalogs and nodes to
 * scholar details.
 */
package com.drarorel.client.variable.enums;

/**
 * 消息类型：代号
 */
public class Message {
    public static final String 系统消息 = "SM";
    public static final String 期刊目录 = "PC";
    public static final String 报纸目录 = "NC";
    public static final String 文集目录 = "CC";
    public static final String 期刊节点 = "PH";
    public static final String 报纸节点 = "NH";
    public static final String 会议节点 = "CH";
    public static final String 论文节点 = "AH";
    public static final String 学者详情 = "AU";
}
