package com.drarorel.client.core.pay.trunk.bean;

import com.drarorel.client.bean.BSC.BSC0001;
import com.drarorel.client.bean.BYC.BYC0001;
import com.drarorel.client.bean.CAD.CAD0100;
import com.drarorel.client.bean.article2.NDB0100;

/**
 * Builds the Params2 orders that the card screens and the node download view hand to the payment
 * dialogs. Cards are bought as order type "17" (PayCode17Fragment pays by code at once); a node
 * file is the same order as Params2.ofNdb.
 */
public final class PayOrderFactory {

    private PayOrderFactory() {
    }

    /**
     * The selected season card: its id is the order code.
     */
    public static Params2 fromSeasonCard(BSC0001 card) {
        Params2 rs = new Params2();
        rs.setCode(card.getId());
        rs.setTitle(card.getName());
        rs.setOrderType("17");
        return rs;
    }

    /**
     * The selected youth card: its id is the order code.
     */
    public static Params2 fromYouthCard(BYC0001 card) {
        Params2 rs = new Params2();
        rs.setCode(card.getId());
        rs.setTitle(card.getName());
        rs.setOrderType("17");
        return rs;
    }

    /**
     * The card order built by BuyCardFragment: one code, or two joined by "|".
     */
    public static Params2 fromCard(CAD0100 card) {
        Params2 rs = new Params2();
        rs.setCode(card.getCode());
        rs.setOrderType("17");
        return rs;
    }

    public static Params2 create(NDB0100 item, String format) {
        return Params2.ofNdb(item, format);
    }
}
