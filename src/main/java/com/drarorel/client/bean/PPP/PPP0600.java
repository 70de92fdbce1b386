/*
 * List-item bean for the pay balance layout that wraps one OrderResult.
 */
package com.drarorel.client.bean.PPP;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(R.layout.recycler_item_pay_balance)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class PPP0600 extends PPP0000 {
    /**
     * Null when the bean is built with the no-argument constructor.
     */
    private OrderResult result;
}
