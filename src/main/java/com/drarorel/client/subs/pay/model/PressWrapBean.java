package com.drarorel.client.subs.pay.model;

import android.graphics.Color;

import com.drarorel.client.widget.span.ColorSpanBuilder;
import com.lanvarix.utils.library.NumberUtils;

@SuppressWarnings("unused")
public class PressWrapBean {

    private PressBaseBean BaseBean;                           /*期刊基础信息*/

    private PressPriceBean PriceBean;                         /*期刊价格信息*/

    private PressOrderBean OrderBean;                         /*订单查询结果*/

    private PressPayBean PayBean;                             /*订单支付信息*/

    public PressWrapBean() {

    }

    /**
     * 获取 OrderBean 订单信息
     *
     * @return OrderBean
     */
    public PressOrderBean getOrderBean() {
        return OrderBean;
    }

    /**
     * 获取 PayBean 支付接口请求 Bean
     *
     * @return PayBean
     */
    public PressPayBean getPayBean() {
        return PayBean;
    }

    /**
     * 获取 Category
     *
     * @return Category 付款类型
     */
    public String getCategory() {
        if (BaseBean == null) return "";
        return BaseBean.getCategory();
    }

    /**
     * 获取 TotalMoney 总金额
     *
     * @return TotalMoney 总金额
     */
    public String getTotalMoney() {
        StringBuilder builder = new StringBuilder();
        builder.append(NumberUtils.format(OrderBean.getBalance() + OrderBean.getTicket() + OrderBean.getZhuanYe()));
        builder.append("");
        return builder.toString();
    }

    /**
     * 获取 AccountMoney 账户余额
     *
     * @return AccountMoney 账户余额
     */
    public String getAccountMoney() {
        if (getOrderType() == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(NumberUtils.format(OrderBean.getBalance() + OrderBean.getTicket() + OrderBean.getZhuanYe()));
            builder.append("");
            return builder.toString();
        } else {
            return getConformMoney();
        }
    }

    /**
     * 获取 ConformMoney 需要充值的金额
     *
     * @return ConformMoney 需要充值的金额
     */
    public String getConformMoney() {
        StringBuilder builder = new StringBuilder();
        builder.append(OrderBean.getConformMoney());
        builder.append("");
        return builder.toString();
    }

    /**
     * 获取 Notice 提示信息
     *
     * @return Notice 提示信息
     */
    public CharSequence getNotice() {
        StringBuilder builder = new StringBuilder();
        builder.append(OrderBean.getErrorMessage());
        builder.append("");
        return builder.toString();
    }

    /**
     * 设置 PayBean 支付接口请求 Bean
     *
     * @param payBean PayBean
     */
    public void setPayBean(PressPayBean payBean) {
        PayBean = payBean;
    }

    /**
     * 设置 BaseBean 基本信息
     *
     * @param baseBean BaseBean
     */
    public void setBaseBean(PressBaseBean baseBean) {
        BaseBean = baseBean;
    }

    /**
     * 设置 OrderBean 订单信息
     *
     * @param orderBean OrderBean
     */
    public void setOrderBean(PressOrderBean orderBean) {
        OrderBean = orderBean;
    }

    /**
     * 设置 PriceBean 价格信息
     *
     * @param priceBean PriceBean
     */
    public void setPriceBean(PressPriceBean priceBean) {
        PriceBean = priceBean;
    }

    /**
     * 获取 CheapTip 价格提示
     *
     * @return CheapTip 提示
     */
    public String getCheapTip() {
        if (PriceBean == null) return "";
        float f1 = Float.valueOf(PriceBean.getPressYearOriginalPrice());
        float f2 = Float.valueOf(PriceBean.getPressYearDiscountPrice());
        String save = NumberUtils.format(f1 - f2);

        StringBuilder builder = new StringBuilder();
        builder.append(getPeriodCount());
        builder.append("");
        builder.append(save);
        builder.append("");
        return builder.toString();
    }

    /**
     * 获取 Price 价格
     *
     * @return Price 需要支付的金额
     */
    public CharSequence getPrice() {
        StringBuilder builder = new StringBuilder();
        builder.append(OrderBean.getPrice());
        builder.append("");

        ColorSpanBuilder span = ColorSpanBuilder.create((CharSequence) builder.toString());
        span.append("");
        span.setFirstColor(0xffe6454a);
        span.setSecondColor(Color.BLACK);
        return span.build();
    }

    /**
     * 获取 UnitPrice 单价
     *
     * @return UnitPrice 单价
     */
    public String getUnitPrice() {
        int orderType = getOrderType();
        if (orderType != 0) return "";

        StringBuilder builder = new StringBuilder();
        builder.append(OrderBean.getPageCount());
        builder.append("");
        return builder.toString();
    }

    /**
     * 获取 PressPeriodDiscountPrice 子刊期优惠价格
     *
     * @return PressPeriodDiscountPrice 子刊期优惠价格
     */
    public String getPressPeriodDiscountPrice() {
        if (PriceBean == null) return "";

        StringBuilder builder = new StringBuilder();
        builder.append(PriceBean.getPressPeriodDiscountPrice());
        builder.append("");
        return builder.toString();
    }

    /**
     * 获取 PressYearDiscountPrice 子刊年优惠价格
     *
     * @return PressYearDiscountPrice 子刊年优惠价格
     */
    public String getPressYearDiscountPrice() {
        if (PriceBean == null) return "";

        StringBuilder builder = new StringBuilder();
        builder.append(PriceBean.getPressYearDiscountPrice());
        builder.append("");
        return builder.toString();
    }

    /**
     * 获取 OrderType 订单类型
     *
     * @return Type 订单类型
     */
    public int getOrderType() {
        return PayBean.getOrderType();
    }

    /**
     * 获取 Action 请求类型
     *
     * @return Action 操作类型
     */
    public String getAction() {
        return PayBean.getAction();
    }

    /**
     * 设置 Action 请求类型
     *
     * @param action 操作类型
     */
    public void setAction(String action) {
        PayBean.setAction(action);
    }

    /**
     * 获取 OpenId
     *
     * @return OpenId
     */
    public String getOpenId() {
        return PayBean.getOpenId();
    }

    /**
     * 获取 Source 来源
     *
     * @return Source 来源
     */
    public String getSource() {
        return PayBean.getSource() == null ? "" : PayBean.getSource();
    }

    /**
     * 获取 Fx
     *
     * @return Fx
     */
    public String getFx() {
        if (PayBean == null) return "";
        return PayBean.getFx();
    }

    /**
     * 获取 Title
     *
     * @return Title
     */
    public String getTitle() {
        if (BaseBean == null) return "";
        return BaseBean.getTitle();
    }

    /**
     * 获取 Code
     *
     * @return Code
     */
    public String getCode() {
        if (BaseBean == null) return "";
        return BaseBean.getCode();
    }

    /**
     * 获取 Year
     *
     * @return Year
     */
    public String getYear() {
        if (BaseBean == null) return "";
        return BaseBean.getYear();
    }

    /**
     * 获取 Period
     *
     * @return Period
     */
    public String getPeriod() {
        if (BaseBean == null) return "";
        return BaseBean.getPeriod();
    }

    /**
     * 获取 FileFormat
     *
     * @return FileFormat
     */
    public String getFileFormat() {
        if (BaseBean == null) return "";
        return BaseBean.getFileFormat();
    }

    /**
     * 获取 PeriodCount
     *
     * @return PeriodCount
     */
    public String getPeriodCount() {
        if (BaseBean == null) return "";
        return BaseBean.getPeriodCount();
    }

    /**
     * 返回全文标题
     *
     * @return FileTitle
     */
    public String getFileTitle() {
        StringBuilder builder = new StringBuilder();
        int orderType = getOrderType();
        switch (orderType) {
            case 0:
                builder.append(getTitle());
                break;
            case 1:
                builder.append(getTitle());
                builder.append(" ");
                builder.append(getYear());
                builder.append("");
                builder.append(getPeriod());
                builder.append("");
                break;
            case 2:
                builder.append(getTitle());
                builder.append(getYear());
                builder.append("");
                break;
            default:
                builder.append(getTitle());
                break;
        }
        return builder.toString();
    }

    /**
     * 返回全文名称
     *
     * @return FileName
     */
    public String getFileName() {
        StringBuilder builder = new StringBuilder();
        int orderType = getOrderType();
        switch (orderType) {
            case 0:
                builder.append(getCode());
                break;
            case 1:
                builder.append(getCode());
                builder.append(getYear());
                builder.append(getPeriod());
                break;
            default:
                builder.append(getCode());
                break;
        }
        return builder.toString();
    }

    /**
     * 是否显示总金额
     *
     * @return TotalMoneyShow 标签显示
     */
    public boolean isTotalMoneyShow() {
        int orderType = getOrderType();
        return orderType != 0;
    }

}
