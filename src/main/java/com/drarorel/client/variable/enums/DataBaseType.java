/*
 * Pairs each database category with a one-letter code and a display name, read back through
 * getCode and getName.
 */
package com.drarorel.client.variable.enums;

/**
 * 数据库类型：代号=多语言兼容
 */
public enum DataBaseType {
    期刊("J", "期刊"),
    报纸("N", "报纸"),
    会议("C", "会议"),
    博士("D", "博士"),
    硕士("J", "硕士"),
    未知("U", "未知");
    private String code, name;
    private DataBaseType (String code,String name){
        this.code = code;
        this.name = name;
    }
    public String getCode(){
        return code;
    }
    public String getName(){
        return name;
    }

}
