/*
 * Carries the same twenty values as BCA0300 but lets Lombok generate the getters, setters and both
 * constructors from the annotations. The fields are also public, and toString reads them back
 * through the generated getters.
 */
package com.drarorel.client.bean.BCA;

import com.drarorel.client.bean.STO.STO0000;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(2131559773)
@NoArgsConstructor
@AllArgsConstructor
public class BCA0400 extends STO0000 {
    @Setter @Getter public long id;
    /** 上一级目录代码 */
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
    /** 文件大小 */
    @Setter @Getter public long size;
    /** 来源 */
    @Setter @Getter public int source;
    @Setter @Getter public int nature;
    /** 分类 */
    @Setter @Getter public int category;
    /** 子分类 */
    @Setter @Getter public int subCategory;
    @Setter @Getter public String folder;
    @Setter @Getter public String author;
    @Setter @Getter public int media;
    /** 收藏时间 */
    @Setter @Getter public long storeTime;
    /** 操作时间 */
    @Setter @Getter public long actionTime;
    @Setter @Getter public long viewTime;

    /**
     * Prints the fields in declaration order, the same order as the all-args constructor's
     * parameters, with null strings shown as "null".
     */
    @Override
    public String toString() {
        return "BCA0400(id=" + this.getId() + ", parentCode=" + this.getParentCode() + ", parentName=" + this.getParentName() + ", link=" + this.getLink() + ", cid=" + this.getCid() + ", code=" + this.getCode() + ", name=" + this.getName() + ", path=" + this.getPath() + ", mime=" + this.getMime() + ", size=" + this.getSize() + ", source=" + this.getSource() + ", nature=" + this.getNature() + ", category=" + this.getCategory() + ", subCategory=" + this.getSubCategory() + ", folder=" + this.getFolder() + ", author=" + this.getAuthor() + ", media=" + this.getMedia() + ", storeTime=" + this.getStoreTime() + ", actionTime=" + this.getActionTime() + ", viewTime=" + this.getViewTime() + ")";
    }
}
