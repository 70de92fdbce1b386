package com.drarorel.client.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Capitalised field names match the listed keys. Page is text, not a number.
 */
@Data
@EqualsAndHashCode
public class ThesisCatelogBean {
    /**
     * Level	string 标题层级
     * FileName	string 文件唯一标识
     * Title	string 标题
     * Page	string 页数
     * Abstract	string 摘要
     */
    private String Level;
    private String FileName;
    private String Title;
    private String Page;
    private String Abstract;
}
