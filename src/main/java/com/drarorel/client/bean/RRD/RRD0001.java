package com.drarorel.client.bean.RRD;

import com.drarorel.client.bean.STO.STO0000;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Fields are public and also get Lombok accessors, so direct writes skip the setters; the all-args
 * constructor takes fields in declaration order, so reordering them reorders its parameters.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562009)
public class RRD0001 extends STO0000 {
    /**
     * 流水值
     */
    public long id;
    /**
     * 文档存放父节点编码
     */
    public String parentCode;
    /**
     * Has no note unlike its neighbours; read together with parentCode.
     */
    public String parentName;
    /**
     * 来源ID
     */
    public long link;
    /**
     * 资源标识
     */
    public String cid;
    /**
     * 文档编号
     */
    public String code;
    /**
     * 文档名称
     */
    public String name;
    /**
     * 文档保存路径
     */
    public String path;
    /**
     * 文档具体类型
     * MIME 是 Multipurpose Internet Mail Extensions（多功能 Internet 邮件扩充服务）的缩写，是设定某种扩 展名的文件用一种应用程序来打开的方式类型，当该扩展名文件被访问的时候，浏览器会自动使用指定应用 程序来打开。多用于指定一些客户端自定义的文件名，以及一些媒体文件打开方式。
     */
    public String mime;
    /**
     * 文档大小
     */
    public long size;
    /**
     * 文档来源
     */
    public int source;
    /**
     * 资源类型
     */
    public int nature;
    /**
     * 文档类别
     */
    public int category;
    /**
     * 文档子类别
     */
    public int subCategory;
    /**
     * 文档作者
     */
    public String author;
    /**
     * 媒体类型
     */
    public int media;
    /**
     * 文档存储目录
     */
    public String folder;
    /**
     * 入库时间戳
     */
    public long storeTime;
    /**
     * 操作时间戳
     */
    public long actionTime;
    /**
     * 最后浏览点
     */
    public long viewTime;

}
