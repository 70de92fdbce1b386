/*
 * Lombok data holder for a paged query: columns, platform and type codes, page and row count.
 */
package com.drarorel.client.subs.param.model;

import java.util.ArrayList;

import lombok.Data;

@Data
public class AdvertParam {
    private ArrayList<Column> columns;
    private int PlateForm;
    private int Type;
    private int page;
    private int rows;
    private String a;
}
