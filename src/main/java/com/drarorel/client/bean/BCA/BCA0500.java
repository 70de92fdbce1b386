/*
 * Repeats the record fields and adds a list of BCA0400 entries, binding STO0000's type parameter
 * to BCA0400 so inherited generic members work on that element type. Lombok generates the
 * accessors and both constructors, and the all-args constructor takes the list as its last
 * parameter.
 */
package com.drarorel.client.bean.BCA;

import com.drarorel.client.bean.STO.STO0000;

import annotation.BeanLayout;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Field order follows BCA0300 rather than BCA0400 (author after mime, media before folder), so
 * this all-args constructor's parameter order differs from BCA0400's.
 */
@BeanLayout(2131559774)
@NoArgsConstructor
@AllArgsConstructor
public class BCA0500 extends STO0000<BCA0400> {
    @Setter @Getter public long id;
    /** 上一级目录代码*/
    @Setter @Getter public String parentCode;
    /** 上一级目录名称 */
    @Setter @Getter public String parentName;
    /** 资源链接 */
    @Setter @Getter public long link;
    @Setter @Getter public String cid;
    /** 目录代码 */
    @Setter @Getter public String code;
    /** 名称 */
    @Setter @Getter public String name;
    /** 存放路径 */
    @Setter @Getter public String path;
    /** 媒体类型 */
    @Setter @Getter public String mime;
    @Setter @Getter public String author;
    /** 文件大小 */
    @Setter @Getter public long size;
    /** 来源*/
    @Setter @Getter public int source;
    @Setter @Getter public int nature;
    /** 分类 */
    @Setter @Getter public int category;
    /** 子分类 */
    @Setter @Getter public int subCategory;
    @Setter @Getter public int media;
    @Setter @Getter public String folder;
    /** 收藏时间 */
    @Setter @Getter public long storeTime;
    /** 操作时间 */
    @Setter @Getter public long actionTime;
    @Setter @Getter public long viewTime;
    /**
     * Null under the no-args constructor. The generated setter stores the given list reference, so
     * changes made later through that reference show up here.
     */
    @Setter @Getter public List<BCA0400> data;

    /**
     * Appending data calls the list's toString, which prints each BCA0400 through its own
     * toString, so a long list gives a long string; a null list prints as "null".
     */
    @Override
    public String toString() {
        return "BCA0500(id=" + this.getId() + ", parentCode=" + this.getParentCode() + ", parentName=" + this.getParentName() + ", link=" + this.getLink() + ", cid=" + this.getCid() + ", code=" + this.getCode() + ", name=" + this.getName() + ", path=" + this.getPath() + ", mime=" + this.getMime() + ", author=" + this.getAuthor() + ", size=" + this.getSize() + ", source=" + this.getSource() + ", nature=" + this.getNature() + ", category=" + this.getCategory() + ", subCategory=" + this.getSubCategory() + ", media=" + this.getMedia() + ", folder=" + this.getFolder() + ", storeTime=" + this.getStoreTime() + ", actionTime=" + this.getActionTime() + ", viewTime=" + this.getViewTime() + ", data=" + this.getData() + ")";
    }
}
