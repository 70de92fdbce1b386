/*
 * Command envelope serialized with fastjson2: a command string plus a nested parameter set of
 * databases, columns, where and order strings, and paging values.
 */
package com.drarorel.client.subs.param.model;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;

@Data
public class Commander {

    /**
     * JSONField fixes the JSON keys as capitalized Command and Parameter, whatever names the
     * generated accessors imply.
     */
    @JSONField(name = "Command")
    private String Command;

    @JSONField(name = "Parameter")
    private Parameter Parameter;

    @Data
    public static class Parameter {
        private ArrayList<String> database;
        private ArrayList<Column> columns;
        private String where;
        private String order;
        private int page;
        private int rows;
    }
}
