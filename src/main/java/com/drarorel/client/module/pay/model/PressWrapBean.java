/*
 * Formats a periodical purchase for display by combining base, pay, order and price beans that
 * callers inject through setters. The text getters branch on the order type read from PayBean, so
 * PayBean must be set before they run. Base-data getters fall back to an empty string when
 * BaseBean is null, while the money and notice getters read OrderBean directly.
 */
package com.drarorel.client.module.pay.model;

import android.graphics.Color;

import com.drarorel.client.module.pay.constant.OrderType;
import com.drarorel.client.utils.color.ColorPhrase;
import com.lanvarix.utils.library.FormatUtils;

public class PressWrapBean {

    private PressBaseBean BaseBean;
    /**
     * getFx is the only delegate that checks this for null; getOrderType, getAction, setAction,
     * getOpenId and getSource dereference it directly.
     */
    private PressPayBean PayBean;
    private PressOrderBean OrderBean;
    private PressPriceBean PriceBean;

    public String getFileName() {
        String filename;
        // OrderType.按期 joins code, year and period with no separator, so code "K", year "N" and
        // period "5" give "KN5"; every other type, OrderType.按年 included, uses the code alone.
        switch (getOrderType()) {
            case OrderType.按期:
                filename = getCode() + getYear() + getPeriod();
                break;
            case OrderType.单篇:
            default:
                filename = getCode();
                break;
        }
        return filename;
    }

    public String getFileTitle() {
        String title;
        switch (getOrderType()) {
            case OrderType.按期:
                title = getTitle() + " " + getYear() + "年" + getPeriod() + "期";
                break;
            case OrderType.按年:
                title = getTitle() + getYear() + "年全年";
                break;
            case OrderType.单篇:
            default:
                title = getTitle();
                break;
        }
        return title;
    }

    public String getUnitPrice() {
        String price;
        switch (getOrderType()) {
            // Only OrderType.单篇 reports a page count from OrderBean; every other type yields an
            // empty string.
            case OrderType.单篇:
                price = "( 文章" + OrderBean.getPageCount() + "页 )";
                break;
            case OrderType.按期:
                price = "";
                break;
            default:
                price = "";
                break;
        }
        return price;
    }

    public boolean isTotalMoneyShow() {
        // Starts true and is cleared only for OrderType.单篇, so any other type shows the total.
        boolean show = true;
        switch (getOrderType()) {
            case OrderType.单篇:
                show = false;
                break;
        }
        return show;
    }

    public String getFx() {
        return PayBean == null ? "" : PayBean.getFx();
    }

    public String getTitle() {
        return BaseBean == null ? "" : BaseBean.getTitle();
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

    public String getFileFormat() {
        return BaseBean == null ? "" : BaseBean.getFileFormat();
    }

    public String getPeriodCount() {
        return BaseBean == null ? "" : BaseBean.getPeriodCount();
    }

    public String getCategory() {
        return BaseBean == null ? "" : BaseBean.getCategory();
    }

    public PressPayBean getPayBean() {
        return PayBean;
    }

    public void setPayBean(PressPayBean payBean) {
        PayBean = payBean;
    }

    public void setBaseBean(PressBaseBean baseBean) {
        BaseBean = baseBean;
    }

    public void setOrderBean(PressOrderBean orderBean) {
        OrderBean = orderBean;
    }

    public PressOrderBean getOrderBean() {
        return OrderBean;
    }

    public void setPriceBean(PressPriceBean priceBean) {
        PriceBean = priceBean;
    }

    public int getOrderType() {
        return PayBean.getOrderType();
    }

    public String getAction() {
        return PayBean.getAction();
    }

    public void setAction(String action) {
        PayBean.setAction(action);
    }

    public String getOpenId() {
        return PayBean.getOpenId();
    }

    public String getSource() {
        return PayBean.getSource() == null ? "" : PayBean.getSource();
    }

    public CharSequence getPrice() {
        // withSeparator("{}") marks the braced amount and unit as the span that gets innerColor,
        // and the surrounding label gets outerColor.
        return ColorPhrase.from("应付金额：{" + OrderBean.getPrice() + " 元} ").withSeparator("{}").innerColor(0xFFE6454A).outerColor(Color.BLACK).format();
    }

    public String getConformMoney() {
        return "适用余额：" + OrderBean.getConformMoney() + " 元";
    }

    public String getTotalMoney() {
        // Balance, ticket and ZhuanYe are summed before formatting, so values 10, 5 and 2.5 show
        // as a single total of 17.5.
        return "* 账户余额：" + FormatUtils.format(OrderBean.getBalance() + OrderBean.getTicket() + OrderBean.getZhuanYe()) + " 元";
    }

    public String getAccountMoney() {
        // OrderType.单篇 shows the three-part balance sum without the leading asterisk; any other
        // type shows the applicable amount from getConformMoney.
        return getOrderType() == OrderType.单篇 ?
                "账户余额：" + FormatUtils.format(OrderBean.getBalance() + OrderBean.getTicket() + OrderBean.getZhuanYe()) + " 元" :
                getConformMoney();
    }

    public CharSequence getNotice() {
        return OrderBean.getErrorMessage() + "。";
    }

    /***********
     * 折扣价构建
     *************************************/


    public String getPressPeriodDiscountPrice() {
        // The ternary covers the whole concatenation, so a null PriceBean yields an empty string
        // rather than a bare unit.
        return PriceBean == null ? "" : PriceBean.getPressPeriodDiscountPrice() + "元";
    }

    public String getPressYearDiscountPrice() {
        return PriceBean == null ? "" : PriceBean.getPressYearDiscountPrice() + "元";
    }

    public String getCheapTip() {
        String tip;

        if (PriceBean == null) {
            tip = "";
        } else {
            // Both year prices arrive as strings and must parse as floats, or Float.valueOf
            // throws; an original of "120" and a discount of "100" pass a saving of 20 to
            // FormatUtils.format.
            float OriginalPrice = Float.valueOf(PriceBean.getPressYearOriginalPrice());

            float DiscountPrice = Float.valueOf(PriceBean.getPressYearDiscountPrice());

            String CheapPrice = FormatUtils.format(OriginalPrice - DiscountPrice);

            // The period count comes from BaseBean, so it is empty whenever BaseBean is null, even
            // if PriceBean is set.
            tip = "（ 共" + getPeriodCount() + "期，节省" + CheapPrice + "元 ）";
        }

        return tip;
    }
}
