/*
 * Holds one node of a tree of ASF items: content and a second older-content slot, title, number,
 * label, tag, sort order, id, a generation status and a refresh flag. Child nodes are kept in a
 * list of the base type, so nodes of the four annotated subclasses can sit in the same tree.
 */
package com.drarorel.client.bean.ASF;

import app.model.BorderHolder;

import java.util.List;

public class ASF0000 extends BorderHolder {
    /**
     * Status codes 0 to 3 for generateStatus. setGenerateStatus accepts any int, and a new object
     * starts at 0, the same value as AL_GENERATED.
     */
    public static final int AL_GENERATED = 0;     // 已生成
    public static final int GENERATING = 1;       // 生成中
    public static final int RE_GENERATING = 2;    // 重新生成中
    public static final int RE_GENERATED = 3;     // 已重新生成

    private String tag;
    private int sort;
    private String content;
    /**
     * A second text slot, set and read separately from content.
     */
    private String oldContent;
    private String title;
    private String number;
    private String label;
    private int generateStatus;
    private String id;
    /**
     * Null until setChildren runs; getChildren hands back the stored list itself.
     */
    private List<ASF0000> children;
    private boolean isRefresh;

    public List<ASF0000> getChildren() {
        return children;
    }

    public String getContent() {
        return content;
    }

    public int getGenerateStatus() {
        return generateStatus;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    public String getOldContent() {
        return oldContent;
    }

    public int getSort() {
        return sort;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setChildren(List<ASF0000> children) {
        this.children = children;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGenerateStatus(int generateStatus) {
        this.generateStatus = generateStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
