/*
 * Describes one journal issue for ordering. Code, year and period identify the issue, and mark
 * records which of the three page buttons it came from. Format picks the download type, and Price
 * carries the amounts as strings. toLinker joins code, year and period into the Linker file name
 * and adds the user, the product and the format as DType. Category and product are constants,
 * while the order type comes from the orderType field inherited from Data, so that field must be
 * set before getOderType is relied on.
 */
package com.drarorel.union.pay.library.subs;

import com.drarorel.union.pay.library.base.Data;
import com.drarorel.union.pay.library.base.Linker;
import com.drarorel.union.pay.library.vars.Down;

public class QK0Data extends Data {
    /**
     * @param <code>Mark.PDF</code> 单期PDF
     * @param <code>Mark.EPB</code> 单期EPUB
     * @param <code>Mark.PES</code> 单期整本
     */
    private int mark;
    /**
     * @param <code>CJFD</code>
     */
    private String code;
    /**
     * @param <code>中国烟草</code>
     */
    private String name;
    /**
     * @param <code>2022</code>
     */
    private String year;
    /**
     * @param <code>0</code>
     */
    private String period;
    /**
     * @param <code>PDF</code> 单期PDF <br>
     *              <code>EPUB-1</code> 单期EPUB章节 <br>
     *              <code>EPUB-0</code> 单期EPUB <br>
     *              <code>CAJ</code> 单期整本 <br>
     */
    private String format;
    /**
     * Optional price details: toLinker never reads it and only toString does, so a null price
     * prints as price=null.
     */
    private Price price;
    /**
     * @param <code>12</code>
     */
    private String periodCount;

    public QK0Data() {
    }

    public String getCode() {
        return this.code;
    }

    public String getFormat() {
        return this.format;
    }

    /**
     * Returns 0 when the object was built with the no-arg constructor and setMark was never
     * called, which matches none of the Mark constants.
     */
    public int getMark() {
        return this.mark;
    }

    public String getName() {
        return this.name;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getPeriodCount() {
        return this.periodCount;
    }

    public Price getPrice() {
        return this.price;
    }

    public String getYear() {
        return this.year;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String getCategory() {
        return Down.Category.JOURNAL;
    }

    @Override
    public String getOderType() {
        // Unlike the other Data subclasses here, which return a literal, this reads the inherited
        // orderType field, so the result depends on whoever set it.
        return this.orderType;
    }

    public Linker toLinker(String userName) {
        Linker linker = new Linker();
        // Plain concatenation with no separator: code CJFD, year 2022 and period 0 give CJFD20220.
        // A null part becomes the text null, so a missing year gives CJFDnull0.
        String text = this.code + this.year + this.period;
        linker.setFileName(text);
        linker.setUserName(userName);
        linker.setProduct(getProduct());
        // Format goes to DType here, not to setFormat as in AR0Data.
        linker.setDType(this.format);
        return linker;
    }

    public String toString() {
        return "QK0Data(mark=" + getMark() + ", code=" + getCode() + ", name=" + getName() + ", year=" + getYear() + ", period=" + getPeriod() + ", format=" + getFormat() + ", price=" + getPrice() + ", periodCount=" + getPeriodCount() + ")";
    }

    @Override
    public String getProduct() {
        return Down.Product.QIKN;
    }

    /**
     * Stores every argument as given with no checks. orderType is not among the arguments, so
     * getOderType still depends on the inherited field.
     */
    public QK0Data(int mark, String code, String name, String year, String period, String format, Price price, String periodCount) {
        this.mark = mark;
        this.code = code;
        this.name = name;
        this.year = year;
        this.period = period;
        this.format = format;
        this.price = price;
        this.periodCount = periodCount;
    }

    /**
     * 期刊购买金额
     */
    public static class Price {
        /**
         * 人民币（单位：分）
         */
        private String PressPeriodOriginalPrice;
        /**
         * Discounted price of one issue, kept as a string like the other amounts, so callers must
         * parse it before doing arithmetic.
         */
        private String PressPeriodDiscountPrice;
        /**
         * @param <code>PressPeriodOriginalPrice</code>*periodCount
         */
        private String PressYearOriginalPrice;
        /**
         * Discounted price for the whole year; nothing here derives it from the period prices or
         * periodCount, so the caller must supply it.
         */
        private String PressYearDiscountPrice;

        public Price() {
        }

        public String getPressPeriodDiscountPrice() {
            return this.PressPeriodDiscountPrice;
        }

        public String getPressPeriodOriginalPrice() {
            return this.PressPeriodOriginalPrice;
        }

        public String getPressYearDiscountPrice() {
            return this.PressYearDiscountPrice;
        }

        public String getPressYearOriginalPrice() {
            return this.PressYearOriginalPrice;
        }

        public void setPressPeriodDiscountPrice(String pressPeriodDiscountPrice) {
            this.PressPeriodDiscountPrice = pressPeriodDiscountPrice;
        }

        public void setPressPeriodOriginalPrice(String pressPeriodOriginalPrice) {
            this.PressPeriodOriginalPrice = pressPeriodOriginalPrice;
        }

        public void setPressYearDiscountPrice(String pressYearDiscountPrice) {
            this.PressYearDiscountPrice = pressYearDiscountPrice;
        }

        public void setPressYearOriginalPrice(String pressYearOriginalPrice) {
            this.PressYearOriginalPrice = pressYearOriginalPrice;
        }

        public String toString() {
            return "QK0Data.Price(PressPeriodOriginalPrice=" + getPressPeriodOriginalPrice() + ", PressPeriodDiscountPrice=" + getPressPeriodDiscountPrice() + ", PressYearOriginalPrice=" + getPressYearOriginalPrice() + ", PressYearDiscountPrice=" + getPressYearDiscountPrice() + ")";
        }

        /**
         * Takes the four amounts in declaration order: period original, period discount, year
         * original, year discount. Swapped arguments still compile, since all four are strings.
         */
        public Price(String pressPeriodOriginalPrice, String pressPeriodDiscountPrice, String pressYearOriginalPrice, String pressYearDiscountPrice) {
            this.PressPeriodOriginalPrice = pressPeriodOriginalPrice;
            this.PressPeriodDiscountPrice = pressPeriodDiscountPrice;
            this.PressYearOriginalPrice = pressYearOriginalPrice;
            this.PressYearDiscountPrice = pressYearDiscountPrice;
        }
    }

    /**
     * 页面存在三种按钮<br>
     * 第一种：PDF下载<br>
     * 第二种：EPB下载<br>
     * 第三种：期刊下载<br>
     */
    public static class Mark {
        /**
         * Plain int constants for the mark field; setMark accepts any int, so nothing rejects
         * values outside 1 to 3.
         */
        public static final int PDF = 1;
        public static final int EPB = 2;
        public static final int PES = 3;
    }
}
