/*
 * Builds display text for buying a category reading package from an ArticleExpoBean, an order
 * reply and a pay request. The constructor takes the code and name from the expo bean. The
 * PayBean's OrderType then chooses the wording, with types 4 and 6 labelled as monthly and yearly
 * packages. The display getters do not check for null, so PayBean and OrderBean must be set before
 * they run.
 */
package com.drarorel.client.core.pay.model;

import android.graphics.Color;

import app.util.TextFormats;

import com.drarorel.client.model.ArticleExpoBean;

import text.TextBuilder;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubjectPayWrapBean {

    private String Code;
    private String Name;
    private SubjectOrderBean OrderBean;
    private PressPayBean PayBean;
    private ArticleExpoBean ExpoBean;

    /**
     * expoBean must be non-null. Code and Name are read once here, so a later setExpoBean call
     * does not update them.
     */
    public SubjectPayWrapBean(ArticleExpoBean expoBean) {
        ExpoBean = expoBean;
        Code = expoBean.getCategoryCode();
        Name = ExpoBean.getCategoryName();
    }

    public String getTitle() {
        switch (PayBean.getOrderType()) {
            case 4:
            case 6:
                return "“" + Name + "”阅读包";
            default:
                return Name;
        }
    }

    public String getTime() {
        switch (PayBean.getOrderType()) {
            case 4:
                return "包月时间：" + OrderBean.getBeginDate() + " 至 " + OrderBean.getEndDate();
            case 6:
                return "包年时间：" + OrderBean.getBeginDate() + " 至 " + OrderBean.getEndDate();
            default:
                return "";
        }
    }

    public CharSequence getPrice() {
        return TextBuilder
                .of("应付金额：{" + OrderBean.getPrice() + " 元}")
                .markers("{}")
                .highlightColor(Color.RED)
                .normalColor(Color.BLACK)
                .build();
    }

    public String getConformMoney() {
        return "适用余额：" + OrderBean.getConformMoney() + " 元";
    }

    public String getTotalMoney() {
        // Unlike PressWrapBean, this total is balance plus red packet only, for example 10.5 + 2 =
        // 12.5, with ZhuanYe left out.
        float totalMoney = OrderBean.getBalance() + OrderBean.getTicket();
        return "* 账户余额：" + TextFormats.formatTwoDecimals(totalMoney) + " 元";
    }

    public CharSequence getNotice() {
        return OrderBean.getErrorMessage() + "。";
    }
}
