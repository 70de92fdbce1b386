/*
 * Holds one corpus entry for ordering. toLinker sends code as the file code and collectionID as
 * the file name, plus the product, the format as DType and the user name. The media flag is stored
 * and printed but toLinker never reads it, so the choice between collectionID and code described
 * in the media field note is not made in this class.
 */
package com.drarorel.union.pay.library.subs;

import com.drarorel.union.pay.library.base.Data;
import com.drarorel.union.pay.library.base.Linker;
import com.drarorel.union.pay.library.vars.Down;

public class WJ0Data extends Data {
    /**
     * @param <code>NPY3206</code>
     */
    private String code;
    /**
     * @param <code>个人数字工作站（中英文对照版）</code>
     */
    private String name;
    /**
     * @param <code>PDF</code> 画中画 <br>
     *              <code>CAJ</code> 批量下载 <br>
     */
    private String format;
    /**
     * @param <code>true</code>
     * 后台判断：如果<code>true</code>使用<code>collectionID</code>参数值作为求解链接参数，若为空替换为<code>code</code>参数值
     * 如果<code>false</code>则使用<code>code</code>参数值作为求解链接参数
     */
    private boolean media;
    /**
     * @param <code>值应为页面区分ID</code>
     */
    private String collectionID;

    public WJ0Data() {
    }

    public String getCode() {
        return this.code;
    }

    public String getCollectionID() {
        return this.collectionID;
    }

    public String getFormat() {
        return this.format;
    }

    public String getName() {
        return this.name;
    }

    public boolean isMedia() {
        return this.media;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMedia(boolean media) {
        this.media = media;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both identifiers go out separately. A null collectionID is passed as a null file name rather
     * than being replaced by code.
     */
    public Linker toLinker(String userName) {
        Linker linker = new Linker();
        linker.setFileCode(this.code);
        linker.setFileName(this.collectionID);
        linker.setProduct(getProduct());
        linker.setDType(this.format);
        linker.setUserName(userName);
        return linker;
    }

    public String toString() {
        return "WJ0Data(code=" + getCode() + ", name=" + getName() + ", format=" + getFormat() + ", media=" + isMedia() + ", collectionID=" + getCollectionID() + ")";
    }

    /**
     * Stores all five values unchecked; media is false only when the object is built with the
     * no-arg constructor and setMedia is not called.
     */
    public WJ0Data(String code, String name, String format, boolean media, String collectionID) {
        this.code = code;
        this.name = name;
        this.format = format;
        this.media = media;
        this.collectionID = collectionID;
    }

    @Override
    public String getCategory() {
        return Down.Category.CORPUS;
    }

    @Override
    public String getOderType() {
        // Constant order type, independent of media, format or collectionID.
        return "8";
    }

    @Override
    public String getProduct() {
        return Down.Product.WEJI;
    }
}
