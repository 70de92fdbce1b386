/*
 * Article bean with journal code, author, article ID, journal name, title, translated title and
 * year, all as strings. Lombok generates accessors, toString, a no-arg constructor and an all-args
 * constructor whose parameters follow the field order below.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@BeanLayout(2131560173)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class JCD1600 extends JCD0000 {
    private String JournalCode;//期刊code
    private String AuthorName;//作者名称
    private String FileName;    //文章filename
    private String JournalName;//期刊名称
    private String Title;    //文章题目
    private String TitleTrans;    //英文题目
    private String YEAR;    //期刊日期
}
