/*
 * Entry detail record whose accessors, equals, hashCode and toString are generated by Lombok; it
 * is Serializable, and besides the empty and all-eight-field constructors it offers two partial
 * ones.
 */
package com.drarorel.client.bean.DCE;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 工具书条目详情
 * 字段代码：DCE0001
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DCE0001 implements Serializable {
    // 条目标题
    private String title;
    // 条目代码
    private String code;
    // 条目类型
    private String type;
    // 辞书ID
    private String bookId;
    // 辞书名称
    private String bookTitle;
    // 条目ID
    private String entryId;
    // 语义节点
    private String sense;
    // 正文
    private String snapShot;

    /**
     * Book-only form: the other six fields stay null.
     */
    public DCE0001(String bookId, String bookTitle) {
        this.bookId = bookId;
        this.bookTitle = bookTitle;
    }

    /**
     * Leaves entryId, sense and snapShot null.
     */
    public DCE0001(String title, String code, String type, String bookId, String bookTitle) {
        this.title = title;
        this.code = code;
        this.type = type;
        this.bookId = bookId;
        this.bookTitle = bookTitle;
    }
}
