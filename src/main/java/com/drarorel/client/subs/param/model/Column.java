/*
 * Lombok data holder pairing a column name with a mapper string and an integer limit.
 */
package com.drarorel.client.subs.param.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Column {
    private String name;
    private String mapper;
    private int limit;

    /**
     * Leaves limit at its default of 0 when only the name and mapper are supplied.
     */
    public Column(String name, String mapper) {
        this.name = name;
        this.mapper = mapper;
    }
}
