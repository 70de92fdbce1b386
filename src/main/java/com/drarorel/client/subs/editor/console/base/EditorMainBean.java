/*
 * Holds what every editor unit shares: a position index, a sort code, a state value, a typed
 * payload and a CSS style object. Subclass constructors choose the sort code and the CSS.
 * Subclasses also implement sort, which lets the adapter ask an EditorUnitVisitor for the unit's
 * view type. The bean is Serializable, so data and css are written with it and must be
 * serializable themselves.
 */
package com.drarorel.client.subs.editor.console.base;

import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import app.model.BorderHolder;

import java.io.Serializable;

public abstract class EditorMainBean<T> extends BorderHolder implements Serializable {

    // ========== ========== ========== ========== ==========
    // ========== 公共属性字段
    // ========== ========== ========== ========== ==========

    private int index;

    // 编辑项类型
    private int sort;

    // 编辑项状态
    private int state;

    /**
     * Payload of the unit; each subclass fixes its type, and a constructor that does not take it
     * leaves it null.
     */
    private T data;

    private CSS css;

    // ========== ========== ========== ========== ==========
    // ========== 构造方法
    // ========== ========== ========== ========== ==========

    public EditorMainBean() {
    }

    /**
     * Any field a constructor does not take keeps its default: 0 for index, sort and state, and
     * null for data and css.
     */
    public EditorMainBean(int index, int sort, T data) {
        this.index = index;
        this.sort = sort;
        this.data = data;
    }

    public EditorMainBean(int index, T data) {
        this.index = index;
        this.data = data;
    }

    public EditorMainBean(int sort) {
        this.sort = sort;
    }

    public EditorMainBean(T data) {
        this.data = data;
    }

    public EditorMainBean(T data, CSS css) {
        this.data = data;
        this.css = css;
    }

    // ========== ========== ========== ========== ==========
    // ========== 抽象类方法
    // ========== ========== ========== ========== ==========

    public abstract int sort(EditorUnitVisitor visitor);

    // ========== ========== ========== ========== ==========
    // ========== 普通类方法
    // ========== ========== ========== ========== ==========

    public CSS getCss() {
        return css;
    }

    public void setCss(CSS css) {
        this.css = css;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Labels itself EditorUnitBean whatever the runtime subclass is.
        return "EditorUnitBean{" + "index=" + index + ", sort=" + sort + ", state=" + state + ", data=" + data + ", css=" + css + '}';
    }

}
