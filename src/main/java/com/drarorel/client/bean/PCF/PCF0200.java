package com.drarorel.client.bean.PCF;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p/>PCF0200
 * 已购买期刊产品实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.item_srh_holder2)
public class PCF0200 extends PCF0000 {

    /**
     * Return Type: string
     * 产品代码
     */
    private String ProductCode;

    /**
     * Return Type: string
     * 产品标题
     */
    private String ProductTitle;

    /**
     * Return Type: string
     * 图片路径
     */
    private String ProductImg;

    /**
     * Return Type: string
     * 产品类型
     */
    private String ProductType;

    /**
     * Return Type: string
     * 添加时间
     */
    private String AddTime;

    /**
     * Return Type: string
     * 失效时间
     */
    private String ExpirationTime;

    /**
     * 实体对象转换接口
     *
     * @return 期刊数据传输对象
     */
    public JCU0100 toJCU0100() {
        JCU0100 entity = new JCU0100();
        // ProductCode is split by position: chars 0-3 code, 4-7 year, the rest month; e.g.
        // "ABCD202403" gives ABCD, 2024, 03. It must be non-null and at least 8 long, else
        // substring throws; exactly 8 leaves month empty.
        entity.setCode(ProductCode.substring(0, 4));
        entity.setName(ProductTitle);
        entity.setType("p");
        entity.setYear(ProductCode.substring(4, 8));
        entity.setMonth(ProductCode.substring(8));
        return entity;
    }
}
