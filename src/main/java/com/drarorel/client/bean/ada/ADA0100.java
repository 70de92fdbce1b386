/*
 * Stores sixteen values of one row in its own fields, set either one by one through setters or all
 * at once through the full constructor. toADU0200 copies five of them into a new ADU0200, and
 * toString prints all sixteen through the getters. No value is checked, so any String may be null
 * and any number may be 0.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADU.ADU0200;

import annotation.BeanLayout;

/**
 * Audio-track row bound to item_ada_0100 through BeanLayout. It keeps its own fields, so the
 * inert accessors of ADA0000 are replaced for every property declared here.
 */
@BeanLayout(R.layout.item_ada_0100)
public class ADA0100 extends ADA0000 {
    /**
     * Public, unlike the rest, so code can write it without setId; getId and toString read this
     * same field.
     */
    public long id;
    private String parentCode;
    private String parentName;
    private long link;
    private String code;
    private String name;
    private String path;
    private String mime;
    private long size;
    private int source;
    private int nature;
    private int category;
    private String folder;
    private long storeTime;
    private long actionTime;
    private long viewTime;

    /**
     * Leaves every String null and every number 0.
     */
    public ADA0100() {
    }

    /**
     * Unlike most accessors here, neither this getter nor setActionTime overrides an ADA0000
     * method.
     */
    public long getActionTime() {
        return actionTime;
    }

    public int getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    /**
     * Author, media, subCategory and cid get no field here. So getAuthor, getMedia, getSubCategory
     * and getCid still return ADA0000's null or 0, and their setters still discard the value.
     */
    @Override
    public String getFolder() {
        return folder;
    }

    public long getId() {
        return id;
    }

    public long getLink() {
        return link;
    }

    public String getMime() {
        return mime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getNature() {
        return nature;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public int getSource() {
        return source;
    }

    public long getStoreTime() {
        return storeTime;
    }

    public long getViewTime() {
        return viewTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    @Override
    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void setFolder(String folder) {
        this.folder = folder;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setLink(long link) {
        this.link = link;
    }

    @Override
    public void setMime(String mime) {
        this.mime = mime;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setNature(int nature) {
        this.nature = nature;
    }

    @Override
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    @Override
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime;
    }

    @Override
    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }

    /**
     * Maps parentCode to bookcode, parentName to bookname, code to voicecode, name to voicename
     * and path to playurl; the other eleven fields are not carried over. A row with parentCode
     * "b1", code "v7" and path "/a.mp3" yields an ADU0200 with bookcode "b1", voicecode "v7" and
     * playurl "/a.mp3".
     */
    public ADU0200 toADU0200() {
        ADU0200 adu = new ADU0200();
        adu.setBookcode(parentCode);
        adu.setBookname(parentName);
        adu.setVoicecode(code);
        adu.setVoicename(name);
        adu.setPlayurl(path);
        return adu;
    }

    /**
     * Fields appear in the same order as the full constructor's parameters, which helps check a
     * call against its output.
     */
    @Override
    public String toString() {
        return "ADA0100(id=" + getId() + ", parentCode=" + getParentCode() + ", parentName=" + getParentName() + ", link=" + getLink() + ", code=" + getCode() + ", name=" + getName() + ", path=" + getPath() + ", mime=" + getMime() + ", size=" + getSize() + ", source=" + getSource() + ", nature=" + getNature() + ", category=" + getCategory() + ", folder=" + getFolder() + ", storeTime=" + getStoreTime() + ", actionTime=" + getActionTime() + ", viewTime=" + getViewTime() + ")";
    }

    /**
     * Parameters are positional, and several neighbours share a type: code, name, path and mime
     * are all Strings. Swapping two of them compiles and silently stores each value in the wrong
     * field.
     */
    public ADA0100(long id, String parentCode, String parentName, long link, String code, String name, String path, String mime, long size, int source, int nature, int category, String folder, long storeTime, long actionTime, long viewTime) {
        this.id = id;
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.link = link;
        this.code = code;
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.size = size;
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.folder = folder;
        this.storeTime = storeTime;
        this.actionTime = actionTime;
        this.viewTime = viewTime;
    }
}
