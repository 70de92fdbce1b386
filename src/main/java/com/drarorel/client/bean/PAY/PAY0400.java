package com.drarorel.client.bean.PAY;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p/>PAY0400
 * 账户余额：the balance row under the cards, checked when no card is selected
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.recycler_item_balance_footer)
public class PAY0400 extends PAY0000 {
    private Double balance;
}
