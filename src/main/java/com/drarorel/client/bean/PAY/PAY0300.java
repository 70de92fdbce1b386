package com.drarorel.client.bean.PAY;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p/>PAY0300
 * 团队个人自动续费卡套餐
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.recycler_item_package)
public class PAY0300 extends PAY0000 {

    /**
     * 格式 int
     */
    private int type;

    /**
     * 格式string
     * 说明[套餐标题]
     */
    private String title;

    /**
     * 格式string
     * 说明[有效期]
     */
    private String cardTerms;

    /**
     * 格式 日期
     * 说明[开始下载截止日期]
     */
    private String dlexpire;

    /**
     * 格式 float
     * 说明 [套餐面值]
     */
    private float price;

    /**
     * 格式int
     */
    private int totQty;

    /**
     * 格式 string
     * 说明 [套餐代码]
     */
    private String code;

    /**
     * 格式 float
     */
    private float saveMoney;

    /**
     * 说明
     * 格式string
     */
    private String description;

    /**
     * 说明
     * 格式小标题说明
     */
    private String subDescription;

    /**
     * 格式 内容
     * 说明 [此套餐说明]
     */
    private String tip;
}
