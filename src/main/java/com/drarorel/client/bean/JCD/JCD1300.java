/*
 * Article list bean holding title, author, article ID, publish date and status as strings, with
 * Lombok accessors and a no-arg constructor. toNDI0100 builds an NDI0100 from the article ID and
 * title.
 */
package com.drarorel.client.bean.JCD;

import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(2131560170)
@Setter
@Getter
@NoArgsConstructor
public class JCD1300 extends JCD0000 {

    private String Title;           //文章标题
    private String Author;          //文章作者
    private String FileName;        //文章ID
    private String PublishDate;     //发表日期
    private String Status;          //可检索可下载状态

    public JCD1300(String Title, String Author, String FileName, String PublishDate, String Status) {
        this.Title = Title;
        this.Author = Author;
        this.FileName = FileName;
        this.PublishDate = PublishDate;
        this.Status = Status;
    }

    /**
     * Author, PublishDate and Status are dropped, and the argument order is FileName first, then
     * Title.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(FileName, Title);
    }
}
