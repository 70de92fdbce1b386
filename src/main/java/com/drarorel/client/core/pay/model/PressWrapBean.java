/*
 * Combines an order reply, base item data, a pay request and a price quote into display strings
 * for a press purchase screen. The pay request's OrderType picks the wording: type 1 builds
 * year-and-period text, type 2 builds full-year text, and type 0 builds page-count and
 * plain-balance text. Title-like getters fall back to an empty string when BaseBean is unset. The
 * order and pay getters read OrderBean and PayBean directly.
 */
package com.drarorel.client.core.pay.model;

import android.graphics.Color;

import app.util.TextFormats;

import text.TextBuilder;

import lombok.Setter;

@Setter
public class PressWrapBean {

    private PressOrderBean OrderBean;
    private PressBaseBean BaseBean;
    private PressPayBean PayBean;
    private PressPriceBean PriceBean;

    public String getTitle() {
        return BaseBean == null ? "" : BaseBean.getTitle();
    }

    public String getCategory() {
        return BaseBean == null ? "" : BaseBean.getCategory();
    }

    /**
     * Unlike the BaseBean getters, the PayBean getters below have no null guard, so PayBean must
     * be set before any of them is called.
     */
    public String getOpenId() {
        return PayBean.getOpenId();
    }

    public int getOrderType() {
        return PayBean.getOrderType();
    }

    public PressPayBean getPayBean() {
        return PayBean;
    }

    public PressOrderBean getOrderBean() {
        return OrderBean;
    }

    public String getAction() {
        return PayBean.getAction();
    }

    public void setAction(String action) {
        PayBean.setAction(action);
    }

    public String getSource() {
        // This guards only against a null source. getFx below guards against a null PayBean but
        // still passes on a null Fx.
        return PayBean.getSource() == null ? "" : PayBean.getSource();
    }

    public String getFx() {
        return PayBean == null ? "" : PayBean.getFx();
    }

    public String getCode() {
        return BaseBean == null ? "" : BaseBean.getCode();
    }

    public String getYear() {
        return BaseBean == null ? "" : BaseBean.getYear();
    }

    public String getPeriod() {
        return BaseBean == null ? "" : BaseBean.getPeriod();
    }

    public String getPeriodCount() {
        return BaseBean == null ? "" : BaseBean.getPeriodCount();
    }

    public String getAuthor() {
        return BaseBean == null ? "" : BaseBean.getAuthor();
    }

    public String getFileFormat() {
        return BaseBean == null ? "" : BaseBean.getFileFormat();
    }

    /**
     * Type 1 appends year and period to the code, so Code "AB", Year "12" and Period "3" give
     * "AB123". Type 0, type 2 and any other type return the code alone.
     */
    public String getFileName() {
        switch (getOrderType()) {
            case 0:
                return getCode();
            case 1:
                return getCode() + getYear() + getPeriod();
            default:
                return getCode();
        }
    }

    /**
     * Type 1 gives the title, a space, then year and period with their unit marks. Type 2 gives
     * the title and year with the full-year mark. Any other type gives the bare title.
     */
    public String getFileTitle() {
        switch (getOrderType()) {
            case 0:
                return getTitle();
            case 1:
                return getTitle() + " " + getYear() + "年" + getPeriod() + "期";
            case 2:
                return getTitle() + getYear() + "年全年";
            default:
                return getTitle();
        }
    }

    /**
     * The braces passed to markers() mark the amount as the highlighted span. The raw float is
     * concatenated, so 12.5f shows as "12.5" with no rounding.
     */
    public CharSequence getPrice() {
        return TextBuilder
                .of("应付金额：{" + OrderBean.getPrice() + " 元} ")
                .markers("{}")
                .highlightColor(-1686198)
                .normalColor(Color.BLACK)
                .build();
    }

    public String getTotalMoney() {
        // The three amounts are summed before formatting, for example 10.5 + 2 + 0.25 = 12.75.
        float totalMoney = OrderBean.getBalance() + OrderBean.getTicket() + OrderBean.getZhuanYe();
        return "* 账户余额：" + TextFormats.formatTwoDecimals(totalMoney) + " 元";
    }

    public boolean isTotalMoneyShow() {
        return getOrderType() != 0;
    }

    public String getAccountMoney() {
        // Type 0 shows the same three-part sum as getTotalMoney under another label. Every other
        // type shows the applicable balance. This pairs with isTotalMoneyShow, which shows the
        // separate total only for types other than 0.
        return getOrderType() == 0 ?
                "账户余额：" + TextFormats.formatTwoDecimals(OrderBean.getBalance() + OrderBean.getTicket() + OrderBean.getZhuanYe()) + " 元" :
                getConformMoney();
    }

    public String getConformMoney() {
        return "适用余额：" + OrderBean.getConformMoney() + " 元";
    }

    public String getUnitPrice() {
        if (getOrderType() != 0) return "";
        return "( 文章" + OrderBean.getPageCount() + "页 )";
    }

    /**
     * Only types 1 and 2 produce text. Type 1 compares BaseBean's format against the PDF, EPB and
     * PES constants and needs BaseBean to be set. A format matching none of these leaves the empty
     * string.
     */
    public String getFormatText() {
        String format = "";
        switch (getOrderType()) {
            case 1:
                if (this.BaseBean.getFormat() == PressBaseBean.PDF) {
                    format = "格式：PDF原版";
                } else if (this.BaseBean.getFormat() == PressBaseBean.EPB) {
                    format = "格式：EPUB自适应版";
                } else if (this.BaseBean.getFormat() == PressBaseBean.PES) {
                    format = "格式：PDF原版，EPUB自适应版";
                }
                break;
            case 2:
                format = "格式：PDF版（部分年期同时提供EPUB版）";
                break;
        }
        return format;
    }

    public CharSequence getNotice() {
        return OrderBean.getErrorMessage() + "。";
    }

    /**
     * @return 获取全年订阅省钱的文案
     */
    public String getCheapTip() {
        if (PriceBean == null) {
            return "";
        }
        // Both year price strings must parse as floats, or Float.valueOf throws. For example,
        // original "120" and discount "96" give a saving of 24, shown next to BaseBean's period
        // count.
        String cheap = TextFormats.formatTwoDecimals(Float.valueOf(PriceBean.getPressYearOriginalPrice()) - Float.valueOf(PriceBean.getPressYearDiscountPrice()));
        String total = getPeriodCount();
        return "（共" + total + "期，节省" + cheap + "元）";
    }

    /**
     * @return 返回单期折扣价
     */
    public String getPressPeriodDiscountPrice() {
        return PriceBean == null ? "" : PriceBean.getPressPeriodDiscountPrice() + "元";
    }

    /**
     * @return 返回全年折扣价
     */
    public String getPressYearDiscountPrice() {
        return PriceBean == null ? "" : PriceBean.getPressYearDiscountPrice() + "元";
    }
}
