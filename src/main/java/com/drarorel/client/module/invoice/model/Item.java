package com.drarorel.client.module.invoice.model;

import com.drarorel.client.module.invoice.type.TypeFactory;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * One recharge on an invoice request: the day it was paid, the payment mode and the amount in whole
 * yuan. A new row has none of them; an amount of 0 counts as not given.
 */
@Getter
@Setter
public class Item implements Visitable, Serializable {

    private Date date;
    private String mode;
    private int money;

    @Override
    public int type(TypeFactory factory) {
        return factory.type(this);
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * Takes the amount as the picker gives it; text that is no whole number leaves 0.
     */
    public void setMoney(String money) {
        try {
            this.money = money == null ? 0 : Integer.parseInt(money.trim());
        } catch (NumberFormatException e) {
            this.money = 0;
        }
    }
}
