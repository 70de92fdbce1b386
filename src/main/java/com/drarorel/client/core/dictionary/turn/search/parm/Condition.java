package com.drarorel.client.core.dictionary.turn.search.parm;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 检索条件
 *
 * @param order    排序条件
 * @param type     检索类型
 * @param database 数据库名称
 * @param subject  主题或学科
 * @param category 分类
 * @param keywords 检索关键词
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Condition {
    /**
     * Reordering these fields changes the parameter order of the generated all-args constructor
     * and breaks positional callers.
     */
    public Order order;
    public String type;
    public String database;
    public String subject;
    public String category;
    public List<KeyWord> keywords;
}
