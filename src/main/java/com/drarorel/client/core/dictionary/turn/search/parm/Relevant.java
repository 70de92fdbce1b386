package com.drarorel.client.core.dictionary.turn.search.parm;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 相关项查询
 *
 * @param page     页码
 * @param rows     每页条目
 * @param keyword  查询关键字
 * @param book_id  书籍ID
 * @param entry_id 条目ID
 * @param columns  列设置
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Relevant {
    public int page;
    public int rows;
    /**
     * These private fields are reached only through Lombok getters and setters, unlike the public
     * page, rows and columns.
     */
    private String keyword;
    private String book_id;
    private String entry_id;
    public ArrayList<Column> columns;
}
