/*
 * Wraps the pay, base, order and price beans for one purchase with its code, title, period count,
 * period and year, and derives file names, titles and display strings from them. The order type
 * read from PayBean selects the format. Types 0, 1 and 2 have cases, and any other value falls
 * back to the plain code or title. Price, balance and notice texts read OrderBean and the saving
 * tip reads PriceBean, so the matching bean must be set before the getter is called.
 */
package com.drarorel.client.module.pay.model;

import com.drarorel.client.utils.color.ColorPhrase;
import com.lanvarix.utils.library.FormatUtils;

public class PressPayWrapBean {

    private String Code;
    private String Title;
    private String Category;
    private String PeriodCount;
    private String Period;
    private String Year;
    private PressPayBean PayBean;
    private PressBaseBean BaseBean;
    private PressOrderBean OrderBean;
    private PressPriceBean PriceBean;

    public String getFx() {
        return PayBean.getFx();
    }

    /**
     * Only type 1 differs from the plain code. It joins code, year and period with no separator,
     * so code "ABC", year "99" and period "4" give "ABC994". A null year or period is appended as
     * "null".
     */
    public String getFileName() {
        switch (getOrderType()) {
            case 0:
                //文章
                return Code;
            case 1:
                //期刊
                return Code + Year + Period;
            case 2:
                //全年
                return Code;
            default:
                return Code;
        }
    }

    public String getFileTitle() {
        switch (getOrderType()) {
            case 0:
                return Title;
            case 1:
                // Type 1 puts a space between title and year, while type 2 does not, so title "T"
                // and year "99" give "T99年全年".
                return Title + " " + Year + "年" + Period + "期";
            case 2:
                return Title + Year + "年全年";
            default:
                return Title;
        }
    }

    /**
     * Only type 0 produces text, and it reads the page count from OrderBean. Every other type
     * returns an empty string.
     */
    public String getUnitPrice() {
        switch (getOrderType()) {
            case 0:
                return "( 文章" + OrderBean.getPageCount() + "页 )";
            case 1:
                return "";
            default:
                return "";
        }
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public PressPayBean getPayBean() {
        return PayBean;
    }

    public void setPayBean(PressPayBean PayBean) {
        this.PayBean = PayBean;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getPeriodCount() {
        return PeriodCount;
    }

    public void setPeriodCount(String PeriodCount) {
        this.PeriodCount = PeriodCount;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String Year) {
        this.Year = Year;
    }

    public PressBaseBean getBaseBean() {
        return BaseBean;
    }

    public void setBaseBean(PressBaseBean BaseBean) {
        this.BaseBean = BaseBean;
    }

    public PressOrderBean getOrderBean() {
        return OrderBean;
    }

    public void setOrderBean(PressOrderBean OrderBean) {
        this.OrderBean = OrderBean;
    }

    public PressPriceBean getPriceBean() {
        return PriceBean;
    }

    public void setPriceBean(PressPriceBean PriceBean) {
        this.PriceBean = PriceBean;
    }

    /**
     * Every switch above calls this, so each one throws NullPointerException when PayBean is
     * unset.
     */
    public int getOrderType() {
        return PayBean.getOrderType();
    }

    public String getAction() {
        return PayBean.getAction();
    }

    /**
     * There is no action field in this class; the value is written into PayBean and read back from
     * it.
     */
    public void setAction(String action) {
        PayBean.setAction(action);
    }

    public String getOpenId() {
        return PayBean.getOpenId();
    }

    public String getSource() {
        // Only the source is normalised, with null becoming an empty string. The other PayBean
        // getters pass null through.
        return PayBean.getSource() == null ? "" : PayBean.getSource();
    }

    public CharSequence getPrice() {
        String content = "应付金额：{" + OrderBean.getPrice() + " 元} ";
        return ColorPhrase.from(content).withSeparator("{}").innerColor(0xFFE6454A).outerColor(0xFF000000).format();
    }

    public String getBalance() {
        // Both balance texts share one format and append the same ticket amount, but this one
        // shows the balance and getConformMoney shows the conform money value.
        return "适用余额：" + OrderBean.getBalance() + " 元 ( 赠券：" + OrderBean.getTicket() + " 元 ) ";
    }

    public String getConformMoney() {
        return "适用余额：" + OrderBean.getConformMoney() + " 元 ( 赠券：" + OrderBean.getTicket() + " 元 ) ";
    }

    public CharSequence getNotice() {
        // The order's error message fills the colored span, so a null message appears as the text
        // "null".
        String content = "温馨提示：{" + OrderBean.getErrorMessage() + "} ";
        return ColorPhrase.from(content).withSeparator("{}").innerColor(0xFFE6454A).outerColor(0xFF000000).format();
    }

    public String getCheapTip() {
        // Float.valueOf throws NumberFormatException on non-numeric price text and
        // NullPointerException on null. The saving is original minus discount: "120" and "100"
        // give 20.0f, which is passed to FormatUtils. Because this is float arithmetic, values
        // such as 0.3 minus 0.1 may carry rounding error.
        float Origin = Float.valueOf(PriceBean.getPressYearOriginalPrice());
        float Cheap = Float.valueOf(PriceBean.getPressYearDiscountPrice());
        String cheap = FormatUtils.format(Origin - Cheap);
        return "（ 共" + PeriodCount + "期，节省" + cheap + "元 ）";
    }

}
