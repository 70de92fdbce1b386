/*
 * Article entry bean holding level, article ID, title, page and status as strings, with Lombok
 * getters, setters and a no-arg constructor. toNDI0100 turns the entry into an NDI0100 built from
 * the article ID and title.
 */
package com.drarorel.client.bean.JCD;

import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(2131560160)
@Setter
@Getter
@NoArgsConstructor
public class JCD0300 extends JCD0000 {
    private String Level;           //层级
    private String FileName;        //文章ID
    private String Title;           //文章标题
    private String Page;            //页码
    private String ArticleStatus;   //可检索可下载状态

    public JCD0300(String level, String FileName, String Title, String Page, String ArticleStatus) {
        this.Level = level;
        this.FileName = FileName;
        this.Title = Title;
        this.Page = Page;
        this.ArticleStatus = ArticleStatus;
    }

    /**
     * Level, Page and ArticleStatus are dropped, and FileName and Title pass through as they are,
     * null included.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(FileName, Title);
    }
}
