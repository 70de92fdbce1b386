/*
 * Concrete flat record that implements every STO0000 accessor over public fields, and adds the
 * getters the base omits plus actionTime access. Several constructors each fill a different subset
 * of fields. Any field a constructor skips keeps its Java default (0 for numbers, null for
 * strings) until a setter or a direct field write changes it. It extends the raw STO0000, so the
 * inherited setData stays a no-op and any list passed to it is dropped. toString builds its text
 * through the getters.
 */
package com.drarorel.client.bean.STO;

public class STO0100 extends STO0000 {

    /**
     * Fields are public, so other code can read and write them directly, bypassing the setters;
     * both routes reach the same storage.
     */
    public long id;

    public String parentCode;
    public String parentName;

    public long link;

    public String cid;
    public String code;
    public String name;

    public String path;
    public String mime;
    public String author;

    public long size;

    public int media;
    public int source;
    public int nature;
    public int category;
    public int subCategory;

    public String folder;
    public long storeTime;
    public long actionTime;
    public long viewTime;

    /**
     * Sets the fourteen descriptive fields but leaves id, cid, folder, storeTime, actionTime and
     * viewTime at their defaults; for example, a record built here reports id=0 and cid=null in
     * toString.
     */
    public STO0100(String parentCode, String parentName, long link, String code, String name, String path, String mime, String author, long size, int media, int source, int nature, int category, int subCategory) {
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.link = link;
        this.code = code;
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.author = author;
        this.size = size;
        this.media = media;
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.subCategory = subCategory;
    }

    /**
     * Same as the fourteen-argument constructor with cid added as the last argument; id, folder
     * and the three time fields still keep their defaults.
     */
    public STO0100(String parentCode, String parentName, long link, String code, String name, String path, String mime, String author, long size, int media, int source, int nature, int category, int subCategory, String cid) {
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.link = link;
        this.cid = cid;
        this.code = code;
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.author = author;
        this.size = size;
        this.media = media;
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.subCategory = subCategory;
    }

    /**
     * Takes viewTime instead of author and subCategory, so id, cid, author, subCategory, folder,
     * storeTime and actionTime are left null or 0.
     */
    public STO0100(String parentCode, String parentName, long link, String code, String name, String path, String mime, long size, int media, int source, int nature, int category, long viewTime) {
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.link = link;
        this.code = code;
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.size = size;
        this.media = media;
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.viewTime = viewTime;
    }

    /**
     * Like the previous constructor but with folder before viewTime; that extra String argument is
     * what tells the two overloads apart, so passing a folder selects this one.
     */
    public STO0100(String parentCode, String parentName, long link, String code, String name, String path, String mime, long size, int media, int source, int nature, int category, String folder, long viewTime) {
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.link = link;
        this.code = code;
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.size = size;
        this.media = media;
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.folder = folder;
        this.viewTime = viewTime;
    }

    /**
     * Only constructor that sets all twenty fields, taking them in the same order they are
     * declared.
     */
    public STO0100(long id, String parentCode, String parentName, long link, String cid, String code, String name,
            String path, String mime, String author, long size, int media, int source, int nature, int category,
            int subCategory, String folder, long storeTime, long actionTime, long viewTime) {
        this.id = id;
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.link = link;
        this.cid = cid;
        this.code = code;
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.author = author;
        this.size = size;
        this.media = media;
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.subCategory = subCategory;
        this.folder = folder;
        this.storeTime = storeTime;
        this.actionTime = actionTime;
        this.viewTime = viewTime;
    }

    /**
     * Leaves every field at its default; callers then fill the record through the setters, which
     * the STO0000 contract exposes for every field except actionTime.
     */
    public STO0100() {
    }

    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    @Override
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return this.parentName;
    }

    @Override
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public long getLink() {
        return this.link;
    }

    @Override
    public void setLink(long link) {
        this.link = link;
    }

    @Override
    public String getCid() {
        return this.cid;
    }

    @Override
    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    public String getMime() {
        return this.mime;
    }

    @Override
    public void setMime(String mime) {
        this.mime = mime;
    }

    @Override
    public String getAuthor() {
        return this.author;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    public long getSize() {
        return this.size;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int getMedia() {
        return this.media;
    }

    @Override
    public void setMedia(int media) {
        this.media = media;
    }

    public int getSource() {
        return this.source;
    }

    @Override
    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public int getNature() {
        return this.nature;
    }

    @Override
    public void setNature(int nature) {
        this.nature = nature;
    }

    public int getCategory() {
        return this.category;
    }

    @Override
    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public int getSubCategory() {
        return this.subCategory;
    }

    @Override
    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public String getFolder() {
        return this.folder;
    }

    @Override
    public void setFolder(String folder) {
        this.folder = folder;
    }

    public long getStoreTime() {
        return this.storeTime;
    }

    @Override
    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime;
    }

    public long getActionTime() {
        return this.actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public long getViewTime() {
        return this.viewTime;
    }

    @Override
    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }

    @Override
    public String toString() {
        // Reads each value through its getter, so a subclass that overrides a getter changes this
        // text; unset strings print as null and unset numbers as 0.
        return "STO0100(id=" + getId() + ", parentCode=" + getParentCode()
                + ", parentName=" + getParentName() + ", link=" + getLink()
                + ", cid=" + getCid() + ", code=" + getCode() + ", name="
                + getName() + ", path=" + getPath() + ", mime=" + getMime()
                + ", author=" + getAuthor() + ", size=" + getSize()
                + ", media=" + getMedia() + ", source=" + getSource()
                + ", nature=" + getNature() + ", category=" + getCategory()
                + ", subCategory=" + getSubCategory() + ", folder="
                + getFolder() + ", storeTime=" + getStoreTime()
                + ", actionTime=" + getActionTime() + ", viewTime="
                + getViewTime() + ")";
    }
}
