package com.drarorel.client.bean.PAY;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p/>PAY0200
 * 账户余额：the balance row of the card list, the amount the balance may pay
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.recycler_item_balance)
public class PAY0200 extends PAY0000 {
    private Double balance;
}
