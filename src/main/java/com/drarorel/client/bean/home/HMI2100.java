/*
 * Holds an int Sort plus title, image and target URL strings under a @BeanLayout value; it only
 * stores and returns them and has no conversion method.
 */
package com.drarorel.client.bean.home;

import annotation.BeanLayout;

@BeanLayout(2131560092)
public class HMI2100 extends HMI0000 {

    /**
     * Sort is the only primitive field and reads 0 after the no-arg constructor. In this class,
     * only getSort and toString read it.
     */
    private int Sort;
    private String Title;
    private String Images;
    private String TargetUrl;

    public HMI2100() {
    }

    public String getImages() {
        return Images;
    }

    public int getSort() {
        return Sort;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setImages(String images) {
        Images = images;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        return "HMI2100(Sort=" + this.getSort() + ", Title=" + this.getTitle() + ", Images=" + this.getImages() + ", TargetUrl=" + this.getTargetUrl() + ")";
    }

    /**
     * Takes sort, title, images and target URL in field order. The last three are strings, so a
     * swap among them still compiles.
     */
    public HMI2100(int sort, String title, String images, String targetUrl) {
        Sort = sort;
        Title = title;
        Images = images;
        TargetUrl = targetUrl;
    }
}
