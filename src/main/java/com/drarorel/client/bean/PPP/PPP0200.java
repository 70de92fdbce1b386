package com.drarorel.client.bean.PPP;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 支付价格详情
 */
@BeanLayout(R.layout.recycler_item_discount)
@SuppressWarnings("WeakerAccess")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class PPP0200 extends PPP0000 {
    /**
     * 节省的钱
     */
    private Double save;
    /**
     * 收费
     */
    private Double price;
    /**
     * 原始价格
     */
    private Double original;
    /**
     * 是否是会员购买价
     */
    private boolean vipMemberDiscount;
}
