/*
 * Wraps a command for JSON exchange: a Command string plus a nested Parameter. Parameter carries
 * the username, where and order strings, page and rows counts, and the Column list. JSONField pins
 * the two top-level JSON keys to "Command" and "Parameter".
 */
package com.drarorel.client.module.custom.model;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CustomList {

    @JSONField(name = "Command")
    private String Command;
    @JSONField(name = "Parameter")
    private Parameter Parameter;

    @Data
    public static class Parameter {
        private String username;
        private String where;
        private String order;
        /**
         * Page and rows are primitive ints, so they are 0 unless set.
         */
        private int page;
        private int rows;
        private ArrayList<Column> columns;

    }
}
