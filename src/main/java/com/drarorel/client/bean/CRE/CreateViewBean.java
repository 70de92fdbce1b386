/*
 * Describes one created essay with its author, source, content, visibility, counters and
 * timestamps, as a Lombok bean extending BorderHolder.
 */
package com.drarorel.client.bean.CRE;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import app.model.BorderHolder;

/**
 * Lombok builds accessors from the capitalized names, such as getUserName. The all-args
 * constructor takes only this class's fields, in declaration order. toString leaves out
 * BorderHolder's fields because callSuper is not set.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CreateViewBean extends BorderHolder {

    private String UserName;        // 用户名
    private String AuthedName;      // 认证名称
    private String EssayID;         // 创作ID
    private int Pattern;            // 创作模式
    private int Source;             // 来源
    private String SourceID;        // 来源ID

    private String Title;           // 创作标题
    private String Summary;         // 创作摘要

    private int Visible;            // 可见度
    private String Content;         // 创作内容
    private String Attachment;      // 创作附件
    private String Fields;          // 自定义属性（字段）

    private int DeleteFlag;         // 删除标记
    private String AddTime;         // 添加时间
    private String UpdateTime;      // 最后一次更新时间
    private String NotifyUsers;     // 通知的用户
    private int ViewCount;          // 查看次数
    private int ApprovedCount;      // 赞同次数
    private int RepliesCount;       // 回复次数
    private int ForwardCount;       // 转发次数
}
