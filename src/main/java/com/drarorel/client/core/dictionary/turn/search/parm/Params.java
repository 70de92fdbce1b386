package com.drarorel.client.core.dictionary.turn.search.parm;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 检索参数
 *
 * @param page      分页
 * @param rows      每页条目
 * @param columns   列设置
 * @param condition 检索条件
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Params {
    /**
     * Both default to 0 with the no-args constructor, and nothing here checks their range.
     */
    public int page;
    public int rows;
    public ArrayList<Column> columns;
    public Condition condition;
}
