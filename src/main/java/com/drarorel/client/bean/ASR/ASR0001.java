/*
 * Holds one selectable target with a name, code, product, count, group title and content, all as
 * text, plus a selected flag. Three constructors each fill a different subset of the fields and
 * set the rest to empty text and false.
 */
package com.drarorel.client.bean.ASR;

public class ASR0001 {
    private String name, code, product, count, groupTitle, content;//name - 目标名称; code - 目标code; count - 总条数
    private boolean selected;//选中状态

    /**
     * Sets every String to empty text, so no getter returns null on a fresh object.
     */
    public ASR0001() {
        this.name = "";
        this.code = "";
        this.product = "";
        this.count = "";
        this.selected = false;
        this.groupTitle = "";
        this.content = "";
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Always starts count as empty text and selected as false. The other arguments are stored as
     * given, null included.
     */
    public ASR0001(String name, String code, String product, String groupTitle, String content) {
        this.count = "";
        this.selected = false;
        this.name = name;
        this.code = code;
        this.product = product;
        this.groupTitle = groupTitle;
        this.content = content;
    }

    /**
     * Only name and product come from the caller; code, count, group title and content start as
     * empty text.
     */
    public ASR0001(String name, String product) {
        this.code = "";
        this.count = "";
        this.selected = false;
        this.groupTitle = "";
        this.content = "";
        this.name = name;
        this.product = product;
    }

    public String getName() {
        return name;
    }

    public String getProduct() {
        return product;
    }

    public boolean isSelected() {
        return selected;
    }
}
