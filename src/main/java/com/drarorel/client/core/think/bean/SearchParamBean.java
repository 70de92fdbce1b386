package com.drarorel.client.core.think.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Think Plus搜索所需参数
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SearchParamBean {

    /**
     * {"Keyword":"","Cls":"","Ticai":"护理","Zhuti":"护理学","Publisher":"","Page":1,"Rows":20,"Sort":"","Desc":true}
     * MType : 0
     * Keyword : 
     * Cls : 
     * Ticai : 护理
     * Zhuti : 护理学
     * Publisher : 
     * Page : 1
     * Rows : 20
     * Sort : 
     * Desc : true
     */

    private String MType;//类别
    private String Keyword;//关键词
    private String Cls;//类型英文名
    private String Ticai;//分类
    private String Zhuti;//分类英文名
    private String Publisher;//出版社ID
    private int Page;//第几页
    private int Rows;//每页条数
    private String Sort;//排序字段
    private boolean Desc;//倒序正序
    
    /**
     * Fields not set here stay null, and Desc stays false.
     */
    public SearchParamBean(String keyword, int page, int rows) {
        this.Keyword = keyword;
        this.Page = page;
        this.Rows = rows;
    }

    /**
     * Keyword, MType, Ticai, Zhuti and Publisher stay null with this constructor.
     */
    public SearchParamBean(String cls, String sort, boolean desc, int page, int rows) {
        this.Cls = cls;
        this.Sort = sort;
        this.Page = page;
        this.Rows = rows;
        this.Desc = desc;
    }
    
}
