/*
 * Holds the order data for one book and builds a Linker from it for a given user. The category,
 * the order type "7" and the product are constants for every instance, so only source and format
 * vary what toLinker sends.
 */
package com.drarorel.union.pay.library.subs;

import com.drarorel.union.pay.library.base.Data;
import com.drarorel.union.pay.library.base.Linker;
import com.drarorel.union.pay.library.vars.Down;

public class TS0Data extends Data {
    /**
     * @param <code>NCYN</code> 图书代码
     */
    private String code;
    /**
     * @param <code>农产品供应链协同优化技术与实践研究</code>
     */
    private String name;
    /**
     * @param <code>digest</code> 摘要数据
     * @param <code>article</code> 正文数据
     */
    private String source;
    /**
     * @param <code>PDF</code> 画中画 <br>
     *              <code>EPUB</code> 知网号 <br>
     *              <code>CAJ</code> 批量下载 <br>
     */
    private String format;

    public TS0Data() {
    }

    public String getCode() {
        return this.code;
    }

    public String getFormat() {
        return this.format;
    }

    public String getName() {
        return this.name;
    }

    public String getSource() {
        return this.source;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * No file name or file code is set, so code and name never reach the Linker. Only source,
     * product, format as DType and the user name are passed on.
     */
    public Linker toLinker(String userName) {
        Linker linker = new Linker();
        linker.setSource(this.source);
        linker.setProduct(getProduct());
        linker.setDType(this.format);
        linker.setUserName(userName);
        return linker;
    }

    public String toString() {
        return "TS0Data(code=" + getCode() + ", name=" + getName() + ", source=" + getSource() + ", format=" + getFormat() + ")";
    }

    /**
     * Argument order is code, name, source, format, the same as AR0Data. Constructing the wrong
     * one of these two classes therefore compiles but changes the category, order type and
     * product.
     */
    public TS0Data(String code, String name, String source, String format) {
        this.code = code;
        this.name = name;
        this.source = source;
        this.format = format;
    }

    @Override
    public String getCategory() {
        return Down.Category.BOOKS;
    }

    @Override
    public String getOderType() {
        return "7";
    }

    @Override
    public String getProduct() {
        return Down.Product.TUSH;
    }
}
