/*
 * Holds one catalog file's title, table name and file name as mutable strings, set through setters
 * or the three-argument constructor.
 */
package com.drarorel.client.bean.ADD;

import annotation.BeanLayout;

/**
 * 装载目录信息的MODEL，负责存储单个目录文件的元信息(目录文件的标题、目录文件表名、目录文件名)
 */

@BeanLayout(2131559672)
public class ADD0200 extends ADD0000 {

    // 标题
    private String ItemTitle;

    // 表名
    private String TableName;

    // 文件名
    private String FileName;

    public ADD0200() {
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getItemTitle() {
        return this.ItemTitle;
    }

    public String getTableName() {
        return this.TableName;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setItemTitle(String itemTitle) {
        this.ItemTitle = itemTitle;
    }

    public void setTableName(String tableName) {
        this.TableName = tableName;
    }

    /**
     * Takes tableName first and itemTitle second, which differs from the field declaration order,
     * so check argument order at call sites.
     */
    public ADD0200(String tableName, String itemTitle, String fileName) {
        this.TableName = tableName;
        this.ItemTitle = itemTitle;
        this.FileName = fileName;
    }
}
