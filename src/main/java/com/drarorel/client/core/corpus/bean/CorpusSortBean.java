/*
 * Holds a record with int TagId, Type and IsShow plus the strings Name, AddTime and RelationCate.
 * Unlike the other beans in this package, it carries no @BeanLayout and does not extend
 * BorderHolder. Nothing here validates or converts the values.
 */
package com.drarorel.client.core.corpus.bean;

public class CorpusSortBean {
    private int TagId;
    private String Name;
    private int Type;
    /**
     * A plain int; no value is checked or constrained here.
     */
    private int IsShow;
    private String AddTime;
    private String RelationCate;

    public CorpusSortBean(int tagId, String name, int type, int isShow, String addTime, String relationCate) {
        TagId = tagId;
        Name = name;
        Type = type;
        IsShow = isShow;
        AddTime = addTime;
        RelationCate = relationCate;
    }

    public String getAddTime() {
        return AddTime;
    }

    public int getIsShow() {
        return IsShow;
    }

    public String getName() {
        return Name;
    }

    public String getRelationCate() {
        return RelationCate;
    }

    public int getTagId() {
        return TagId;
    }

    public int getType() {
        return Type;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRelationCate(String relationCate) {
        RelationCate = relationCate;
    }

    public void setTagId(int tagId) {
        TagId = tagId;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public String toString() {
        return "CorpusSortBean(TagId=" + getTagId() + ", Name=" + getName() + ", Type=" + getType() + ", IsShow=" + getIsShow() + ", AddTime=" + getAddTime() + ", RelationCate=" + getRelationCate() + ")";
    }

    /**
     * Ints start at 0 and strings at null.
     */
    public CorpusSortBean() {

    }

    /**
     * Sets only TagId and Name, leaving Type and IsShow at 0 and AddTime and RelationCate null.
     * For example, new CorpusSortBean(3, name) yields Type=0 and IsShow=0.
     */
    public CorpusSortBean(int tagId, String name) {
        TagId = tagId;
        Name = name;
    }
}
