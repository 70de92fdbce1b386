/*
 * Bean for one article row holding title, author, file name, publish date and status, which it can
 * convert into an NDI0100.
 */
package com.drarorel.client.bean.JDH;

import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * article item,定位某一篇文章
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131560179)
public class JDH0300 extends JDH0000 {

    /**
     * 标题
     */
    private String Title;
    /**
     * 作者
     */
    private String Author;
    /**
     * 文件名
     */
    private String FileName;
    /**
     * 发表日期
     */
    private String PublishDate;
    /**
     * 状态
     */
    private String Status;

    /**
     * 转为NDI0100
     */
    public NDI0100 toNDI0100() {
        // Only FileName and Title are passed, in that order; Author, PublishDate and Status are
        // not carried over.
        return new NDI0100(FileName, Title);
    }
}
