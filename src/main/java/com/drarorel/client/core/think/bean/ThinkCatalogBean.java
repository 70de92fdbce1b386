/*
 * Holds one catalog entry's code, title and grade as strings, with Lombok-made accessors and
 * constructors.
 */
package com.drarorel.client.core.think.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @describe: 每个目录的实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ThinkCatalogBean {
    private String Code;
    private String Title;
    private String Grade;
}
