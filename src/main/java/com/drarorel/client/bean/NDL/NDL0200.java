/*
 * Note bean bound to the item_note layout. Lombok generates accessors, equality that includes
 * superclass fields, and the no-arg and all-args constructors. The all-args constructor takes
 * fields in declaration order, so reordering fields changes its signature.
 */
package com.drarorel.client.bean.NDL;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@BeanLayout(R.layout.item_note)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class NDL0200 extends NDL0000 {

    /** 分类 */
    private String cate;
    /** 终端id */
    private String appid;
    /** 用户ID */
    private String uuid;
    /** 唯一标识 */
    private String code;

    /** 作者 */
    private String author;
    /** 出处 */
    private String source;

    /** 标注内容 */
    private String comment;
    /** 定位所在章节 */
    private String chapter;
    /** 用户名 */
    private String username;
    /** 文件名 */
    private String filename;
    /** 创建时间 时间戳 */
    private String createtime;
    /** 数据标识 */
    private String mark;
    /** 操作系统 */
    private String os;
    /** 其他 */
    private String other;
    /** 类型 */
    private int type;

    /** 返回数据库信息 */
    public NDI0100 toNDI0100() {
        NDI0100 ndi = new NDI0100();
        ndi.setCode(code);
        // The file name, not the comment or the chapter, becomes the NDI0100 name, and dbCode
        // stays null.
        ndi.setName(filename);
        return ndi;
    }

}
