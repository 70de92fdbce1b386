/*
 * Result row bean whose Lombok annotations generate accessors, equality that includes superclass
 * fields, and both constructors. @BeanLayout binds it to the item_result layout.
 */
package com.drarorel.client.bean.NDL;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@BeanLayout(R.layout.item_result)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class NDL0100 extends NDL0000 {

    /** 序号 */
    private int num;
    /** 类型 */
    private int type;
    /** 名称 */
    private String name;
    /** 唯一标识 */
    private String code;
    /** 作者 */
    private String author;
    /** 出处 */
    private String source;
    /** 封面图 */
    private String coverPic;
    /** 子目录 */
    private String subCategory;

    /** 返回数据库信息 */
    public NDI0100 toNDI0100() {
        // Only code and name are copied, so dbCode stays null and num, type and the other fields
        // are dropped.
        NDI0100 ndi = new NDI0100();
        ndi.setCode(code);
        ndi.setName(name);
        return ndi;
    }

}
