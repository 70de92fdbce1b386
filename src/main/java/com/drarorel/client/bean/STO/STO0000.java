/*
 * Abstract contract for records, extending BorderHolder, that declares setters for most record
 * fields but getters for only some of them. Code holding this type can write id, parentCode, path,
 * size, the times and the rest. It can read back only cid, name, author, media, nature,
 * subCategory and folder. The type parameter is the element type of the child list passed to
 * setData.
 */
package com.drarorel.client.bean.STO;

import app.model.BorderHolder;

import java.util.List;

public abstract class STO0000<T> extends BorderHolder {

    public abstract void setId(long id);

    public abstract void setParentCode(String parentCode);

    public abstract void setParentName(String parentName);

    public abstract void setLink(long link);

    public abstract String getCid();

    public abstract void setCid(String cid);

    public abstract void setCode(String code);

    public abstract String getName();

    public abstract void setName(String name);

    public abstract void setPath(String path);

    public abstract void setMime(String mime);

    public abstract String getAuthor();

    public abstract void setAuthor(String author);

    public abstract void setSize(long size);

    public abstract int getMedia();

    public abstract void setMedia(int media);

    public abstract void setSource(int source);

    public abstract int getNature();

    public abstract void setNature(int nature);

    public abstract void setCategory(int category);

    public abstract int getSubCategory();

    public abstract void setSubCategory(int subCategory);

    public abstract String getFolder();

    public abstract void setFolder(String folder);

    /**
     * Of the three time fields, only storeTime and viewTime have abstract setters here, so
     * actionTime can be set only through a concrete subclass.
     */
    public abstract void setStoreTime(long storeTime);

    public abstract void setViewTime(long viewTime);

    // No-op by default; subclasses that hold child items override it.
    public void setData(List<T> list) {
    }
}
