/*
 * Item bean of id, type, text and jump-target fields, convertible to HMI0101.
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.bean.home.HMI0101;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PMI0101 {
    
    private int ID;
    
    private int Type;
    
    /**
     * 标题
     */
    private String Title;
    
    /**
     * 简介
     */
    private String Summary;
    
    private String Filename;
    
    /**
     * 跳转链接
     */
    private String TargetUrl;
    
    /**
     * 其他跳转目标
     */
    private String TargetOther;
    
    /**
     * 转HMI0101
     */
    public HMI0101 toHMI0101() {
        // Arguments are positional, two ints then five Strings, so only their order, not their
        // types, keeps Title, Summary and the targets in their HMI0101 slots.
        return new HMI0101(
                this.ID, this.Type, this.Title, this.Summary,
                this.Filename, this.TargetUrl, this.TargetOther);
    }
}
