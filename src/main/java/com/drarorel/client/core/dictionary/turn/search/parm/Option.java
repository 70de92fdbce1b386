/*
 * Groups the string constants used as database names and search types in search conditions.
 */
package com.drarorel.client.core.dictionary.turn.search.parm;

/**
 * 检索各项配置
 *
 * @param database 数据库
 * @param type     检索类型
 */

public class Option {
    /**
     * Database names for entries, images and handbook data.
     */
    public class DataBase {
        public static final String Entry = "CRFD";
        public static final String Image = "crfdpic";
        public static final String HandBook = "CRFDBASEINFO";
    }

    public class Type {
        public static final String Total = "total";
        public static final String Image = "image";
    }
}
