/*
 * Carries one file entry with the same twenty values as BCA0100 plus a data list of BCA0100
 * children. It binds STO0000's type parameter to BCA0100, so setData overrides the supertype's
 * setter for that element type. It does not extend BCA0100; the two share only STO0000, so values
 * move between them field by field. Three constructors fill all values, only the name, or nothing,
 * and the last two leave data null. toString ends with the children's own toString text.
 */
package com.drarorel.client.bean.BCA;

import com.drarorel.client.bean.STO.STO0000;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131559771)
public class BCA0200 extends STO0000<BCA0100> {
    /**
     * Parameter order differs from BCA0100's constructor: author follows mime here, and data comes
     * last. All twenty-one values are stored without checks, and data is the caller's own list,
     * not a copy.
     */
    public BCA0200(long id, String parentCode, String parentName, long link, String cid, String code,
                   String name, String path, String mime, String author, long size, int source,
                   int nature, int category, int subCategory, int media, String folder,
                   long storeTime, long actionTime, long viewTime, List<BCA0100> data) {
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
        this.source = source;
        this.nature = nature;
        this.category = category;
        this.subCategory = subCategory;
        this.media = media;
        this.folder = folder;
        this.storeTime = storeTime;
        this.actionTime = actionTime;
        this.viewTime = viewTime;
        this.data = data;
    }

    /**
     * Sets only name; data stays null, so callers must check getData() for null before looping
     * over it.
     */
    public BCA0200(String name) {
        this.name = name;
    }

    /**
     * Leaves all numbers at 0 and all references at null, the data list included.
     */
    public BCA0200() {
    }

    /**
     * Public fields, so the constructors and setters are not the only writers; no value is
     * range-checked or null-checked.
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
    public int source;
    public int nature;
    public int category;
    public int subCategory;
    public int media;
    public String folder;
    //文件存藏时间
    public long storeTime;
    //文件操作时间
    public long actionTime;
    //浏览时间
    public long viewTime;
    //子资源列表
    public List<BCA0100> data;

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

    /**
     * Returns the stored list itself, or null when no list was given. The list is never copied, so
     * changes made through the result show in this record.
     */
    public List<BCA0100> getData() {
        return data;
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
    public void setData(List<BCA0100> data) {
        this.data = data;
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
     * Appends getData() last. For the standard list classes this prints each child's BCA0100
     * toString inside brackets, e.g. "data=[BCA0100(id=1, ...), BCA0100(id=2, ...)]", or
     * "data=null" when no list was set. A long child list makes a long string.
     */
    @Override
    public String toString() {
        return "BCA0200(id=" + getId() + ", parentCode=" + getParentCode() + ", parentName=" + getParentName()
                + ", link=" + getLink() + ", cid=" + getCid() + ", code=" + getCode() + ", name=" + getName()
                + ", path=" + getPath() + ", mime=" + getMime() + ", author=" + getAuthor() + ", size=" + getSize()
                + ", source=" + getSource() + ", nature=" + getNature() + ", category=" + getCategory()
                + ", subCategory=" + getSubCategory() + ", media=" + getMedia() + ", folder=" + getFolder()
                + ", storeTime=" + getStoreTime() + ", actionTime=" + getActionTime() + ", viewTime=" + getViewTime()
                + ", data=" + getData() + ")";
    }
}
