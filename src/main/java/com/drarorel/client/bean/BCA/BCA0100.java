/*
 * Carries one file entry as twenty flat values: an id, parent code and name, link, cid, code,
 * name, path, mime, size, five int codes (source, nature, category, subCategory, media), author,
 * folder and three long timestamps. It extends STO0000, and the accessors marked @Override are
 * ones that STO0000 or its supertypes also declare. The fields are public, and the setters assign
 * without checks, so any string may be null and any number zero or negative. toString prints every
 * value through the getters.
 */
package com.drarorel.client.bean.BCA;

import com.drarorel.client.bean.STO.STO0000;

import annotation.BeanLayout;

@BeanLayout(2131559770)
public class BCA0100 extends STO0000 {
    /**
     * Leaves every field at its Java default: 0 for the numbers and null for the strings, unlike
     * the ASR beans, which start their strings at "".
     */
    public BCA0100() {
    }

    /**
     * Assigns its twenty parameters one-to-one to the fields of the same name. Here author comes
     * after subCategory, while BCA0200's constructor puts author right after mime, so arguments
     * cannot be copied position by position between the two.
     */
    public BCA0100(long id, String parentCode, String parentName, long link, String cid, String code,
                   String name, String path, String mime, long size, int source, int nature,
                   int category, int subCategory, String author, int media, String folder,
                   long storeTime, long actionTime, long viewTime) {
        this.id = id;
        this.parentCode = parentCode;
        this.parentName = parentName;
        this.link = link;
        this.cid = cid;
        this.code = code;
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.size = size;
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.subCategory = subCategory;
        this.author = author;
        this.media = media;
        this.folder = folder;
        this.storeTime = storeTime;
        this.actionTime = actionTime;
        this.viewTime = viewTime;
    }

    /**
     * Public fields can be written directly, which bypasses the setters; nothing here checks range
     * or null on any value.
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
    public long size;
    public int source;
    public int nature;
    public int category;
    public int subCategory;
    public String author;
    public int media;
    public String folder;
    //文件存藏时间
    public long storeTime;
    //文件操作时间
    public long actionTime;
    //浏览时间
    public long viewTime;

    public long getActionTime() {
        return actionTime;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    public int getCategory() {
        return category;
    }

    @Override
    public String getCid() {
        return cid;
    }

    public String getCode() {
        return code;
    }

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

    @Override
    public int getMedia() {
        return media;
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

    @Override
    public int getSubCategory() {
        return subCategory;
    }

    public long getViewTime() {
        return viewTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public void setCategory(int category) {
        this.category = category;
    }

    @Override
    public void setCid(String cid) {
        this.cid = cid;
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
    public void setMedia(int media) {
        this.media = media;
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

    /**
     * Stores any long, negative or zero included; the time value is not converted or validated.
     */
    @Override
    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime;
    }

    @Override
    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }

    /**
     * Reads every value through its getter rather than the field, so a subclass that overrides a
     * getter changes this text. Null strings print as "null": a no-argument instance gives
     * "BCA0100(id=0, parentCode=null, parentName=null, link=0, ...".
     */
    @Override
    public String toString() {
        return "BCA0100(id=" + getId() + ", parentCode=" + getParentCode() + ", parentName=" + getParentName()
                + ", link=" + getLink() + ", cid=" + getCid() + ", code=" + getCode() + ", name=" + getName()
                + ", path=" + getPath() + ", mime=" + getMime() + ", size=" + getSize() + ", source=" + getSource()
                + ", nature=" + getNature() + ", category=" + getCategory() + ", subCategory=" + getSubCategory()
                + ", author=" + getAuthor() + ", media=" + getMedia() + ", folder=" + getFolder() + ", storeTime="
                + getStoreTime() + ", actionTime=" + getActionTime() + ", viewTime=" + getViewTime() + ")";
    }
}
