/*
 * Maps document kinds to share tags. D and M both use "lunwen", so only getName tells them apart.
 */
package com.drarorel.client.variable.enums;

/**
 * 分享的数据竟然是需要标签：代号=标签：说明
 */
public enum ShareTag {
    J("qikan" ,"期刊"),
    N("baozhi" ,"报纸"),
    C("huiyi" ,"会议"),
    D("lunwen" ,"博士"),
    M("lunwen" ,"硕士");
    private String tag ,name;
    ShareTag(String tag ,String name){
        this.tag = tag;
        this.name = name;
    }
    public String getTag(){
        return tag;
    }
    public String getName(){
        return name;
    }
}
