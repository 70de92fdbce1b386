/*
 * Article record bean holding table name, translated title, title, article ID, abstract and Code,
 * all as strings. Lombok adds accessors and a no-arg constructor.
 */
package com.drarorel.client.bean.JCD;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(2131560171)
@NoArgsConstructor
@Setter
@Getter
public class JCD1400 extends JCD0000 {
    private String TABLENAME;
    private String TITLE_TRANS;
    private String TITLE;       //NDL标题
    private String FILENAME;    //NDL文章ID
    private String ABSTRACT;    //摘要
    private String Code;

    /**
     * Each parameter is assigned to the field of the same name, in the order table name,
     * translated title, title, file name, abstract, code.
     */
    public JCD1400(String TABLENAME,String TITLE_TRANS,String TITLE, String FILENAME, String ABSTRACT,String Code) {
        this.TABLENAME = TABLENAME;
        this.TITLE_TRANS = TITLE_TRANS;
        this.TITLE = TITLE;
        this.FILENAME = FILENAME;
        this.ABSTRACT = ABSTRACT;
        this.Code=Code;
    }

}
