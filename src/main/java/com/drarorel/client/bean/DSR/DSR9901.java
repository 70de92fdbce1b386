/*
 * Lombok data bean for a category code and name; unlike the DSR result beans, it has no base class
 * and no layout.
 */
package com.drarorel.client.bean.DSR;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DSR9901 {

    public static final int SORT_ENTRY_PICTURE = 0; //词条图片
    public static final int SORT_CONTENT_GENRE = 1; //内容类型
    public static final int SORT_REF_BOOK_SORT = 2; //参考书类型
    public static final int SORT_PURCHASE_BOOK = 3; //购买图书

    private String code;//分类码

    private String name;//分类名

}
