/*
 * Holds one record's values in twenty public fields, read and written through plain accessor pairs
 * with no checks and no derived values. Many accessors carry @Override, so they implement methods
 * declared on STO0000 or a type above it, and code typed against that supertype reaches these
 * fields through them. Because the fields are public too, a caller can change state without going
 * through any setter, and toString reads everything back through the getters.
 */
package com.drarorel.client.bean.BCA;

import com.drarorel.client.bean.STO.STO0000;

import annotation.BeanLayout;

/**
 * STO0000 is extended as a raw type here, while BCA0500 binds it to BCA0400, so any generic
 * members inherited by this class are unchecked.
 */
@BeanLayout(2131559772)
public class BCA0300 extends STO0000 {

    /**
     * Every field starts at Java's default, 0 for numbers and null for strings, until a setter or
     * a direct assignment changes it; nothing here validates ranges or rejects null.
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
    /**
     * Kept as a long, so sizes beyond the int range are stored without overflow.
     */
    public long size;
    public int source;
    public int nature;
    public int category;
    public int subCategory;
    public int media;
    public String folder;
    /**
     * The three time fields are plain longs with no unit or clock enforced here, so whatever a
     * caller stores is returned unchanged.
     */
    public long storeTime;
    public long actionTime;
    public long viewTime;


    public long getActionTime() {
        return this.actionTime;
    }

    @Override
    public String getAuthor() {
        return this.author;
    }

    public int getCategory() {
        return this.category;
    }

    @Override
    public String getCid() {
        return this.cid;
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public String getFolder() {
        return this.folder;
    }

    public long getId() {
        return this.id;
    }

    public long getLink() {
        return this.link;
    }

    @Override
    public int getMedia() {
        return this.media;
    }

    public String getMime() {
        return this.mime;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getNature() {
        return this.nature;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getPath() {
        return this.path;
    }

    public long getSize() {
        return this.size;
    }

    public int getSource() {
        return this.source;
    }

    public long getStoreTime() {
        return this.storeTime;
    }

    @Override
    public int getSubCategory() {
        return this.subCategory;
    }

    public long getViewTime() {
        return this.viewTime;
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
     * Builds the text from the getters rather than the fields, so a subclass that overrides a
     * getter changes what is printed. Fields appear in declaration order and null strings print as
     * "null".
     */
    @Override
    public String toString() {
        return "BCA0300(id=" + this.getId() + ", parentCode=" + this.getParentCode() + ", parentName=" + this.getParentName() + ", link=" + this.getLink() + ", cid=" + this.getCid() + ", code=" + this.getCode() + ", name=" + this.getName() + ", path=" + this.getPath() + ", mime=" + this.getMime() + ", author=" + this.getAuthor() + ", size=" + this.getSize() + ", source=" + this.getSource() + ", nature=" + this.getNature() + ", category=" + this.getCategory() + ", subCategory=" + this.getSubCategory() + ", media=" + this.getMedia() + ", folder=" + this.getFolder() + ", storeTime=" + this.getStoreTime() + ", actionTime=" + this.getActionTime() + ", viewTime=" + this.getViewTime() + ")";
    }
}
