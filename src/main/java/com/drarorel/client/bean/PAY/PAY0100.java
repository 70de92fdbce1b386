/*
 * Card bean bound to a card list-item layout, whose toUserCard copies every field one by one into
 * a new UserCard for use beyond the list.
 */
package com.drarorel.client.bean.PAY;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.UserCard;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p/>PAY0100
 * 充值卡实体
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.recycler_item_card)
public class PAY0100 extends PAY0000 {

    /**
     * 充值卡ID
     */
    private String id;

    /**
     * 充值卡卡名
     */
    private String name;

    /**
     * 充值卡卡内金额
     */
    private int count;

    /**
     * 充值卡价值
     */
    private int total;

    /**
     * 充值卡有效期
     */
    private String expire;

    /**
     * 可用范围
     */
    private String scope;

    /**
     * Copied by toUserCard together with the other six fields.
     */
    private String tip;

    /**
     * 实体类转换
     *
     * @return UserCard 用户卡实体
     */
    public UserCard toUserCard() {
        // A new UserCard is built on each call, so later setter calls on it leave this bean
        // unchanged.
        UserCard entity = new UserCard();
        entity.setId(this.id);
        entity.setName(this.name);
        entity.setCount(this.count);
        entity.setTotal(this.total);
        entity.setExpire(this.expire);
        entity.setScope(this.scope);
        // A field added to this class must also be set here, or the UserCard will lack it.
        entity.setTip(this.tip);
        return entity;
    }
}
