/*
 * Describes one column by its name, a mapper string and an int limit. Lombok generates accessors,
 * equals, hashCode, toString and both the no-arg and all-args constructors.
 */
package com.drarorel.client.module.custom.model;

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
     * Limit is not set here, so it keeps the int default of 0.
     */
    public Column(String name, String mapper) {
        this.name = name;
        this.mapper = mapper;
    }
}
