package com.drarorel.client.module.custom.model;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CustomView {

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
        /**
         * These are primitive ints, so JSON without page or rows leaves them at 0 rather than
         * null.
         */
        private int page;
        private int rows;
    }
}
