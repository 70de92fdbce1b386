/*
 * Plain mutable bean of eight string fields describing a link request, with Lombok getters,
 * setters and toString.
 */
package com.drarorel.client.core.pay.trunk.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class LinksParam {

    private String code;
    private String name;
    private String type;
    private String format;
    private String source;
    private String product;
    private String category;
    private String tableName;

}
