package com.drarorel.client.core.dictionary.turn.search.parm;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 列设置
 *
 * @param name   列名
 * @param mapper 映射名
 * @param limit  限制
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class Column {
    /**
     * Field order fixes the generated all-args constructor signature: name, mapper, limit.
     */
    private String name;
    private String mapper;
    private int limit;
}
