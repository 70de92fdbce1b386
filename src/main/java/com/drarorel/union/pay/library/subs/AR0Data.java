/*
 * Holds the order data for one article and turns it into a Linker for a given user. toLinker
 * copies the code as the file name and passes source and format through, then adds the product and
 * user name. getCategory, getOderType and getProduct return constants, so every instance reports
 * the same category, order type "0" and product whatever its fields hold.
 */
package com.drarorel.union.pay.library.subs;

import com.drarorel.union.pay.library.base.Data;
import com.drarorel.union.pay.library.base.Linker;
import com.drarorel.union.pay.library.vars.Down;

public class AR0Data extends Data {
    /**
     * @param <code>image/BC/NYYJ/202105/ZRYG202105017.png</code>
     */
    private String code;
    /**
     * @param <code>畜禽水产养殖中抗生素的耐药性</code>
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

    public AR0Data() {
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
     * Builds a new Linker on each call. The code becomes the file name and format goes through
     * setFormat. The product is read through getProduct rather than the constant, so an override
     * of getProduct would change it here too.
     */
    public Linker toLinker(String userName) {
        Linker linker = new Linker();
        linker.setFileName(this.code);
        linker.setSource(this.source);
        linker.setProduct(getProduct());
        linker.setFormat(this.format);
        linker.setUserName(userName);
        return linker;
    }

    public String toString() {
        return "AR0Data(code=" + getCode() + ", name=" + getName() + ", source=" + getSource() + ", format=" + getFormat() + ")";
    }

    public AR0Data(String code, String name, String source, String format) {
        this.code = code;
        this.name = name;
        this.source = source;
        this.format = format;
    }

    @Override
    public String getCategory() {
        return Down.Category.ARTICLE;
    }

    @Override
    public String getOderType() {
        // Fixed order type for this class, independent of code, source or format.
        return "0";
    }

    @Override
    public String getProduct() {
        return Down.Product.WEZH;
    }
}
