package com.drarorel.client.bean.PCF;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p/>PCF0400
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.item_srh_holder4)
public class PCF0400 extends PCF0000 {

    /**
     * 产品ID
     */
    private String ProductCode;

    /**
     * 产品标题
     */
    private String ProductTitle;

    /**
     * 图片路径
     */
    private String ProductImg;

    /**
     * 产品类型
     */
    private String ProductType;

    /**
     * 添加时间
     */
    private String AddTime;

    /**
     * 失效时间
     */
    private String ExpirationTime;

}
