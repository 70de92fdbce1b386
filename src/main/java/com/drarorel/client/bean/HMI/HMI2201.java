/*
 * Carries one entry with an id, name, publish time, image, URL and theme, and HMI2200 holds a list
 * of them. Each setter carries a fastjson2 JSONField name, so parsing binds the keys entryid,
 * entryname, publishtime, imageurl, wapurl and entrytheme to these properties rather than to the
 * Java property names.
 */
package com.drarorel.client.bean.HMI;

import com.alibaba.fastjson2.annotation.JSONField;

public class HMI2201 {
    private String id;
    private String name;
    /**
     * Primitive long, so it stays 0 rather than null when publishtime is never set.
     */
    private long time;
    private String image;
    private String url;
    private String theme;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }

    public long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    @JSONField(name = "entryid")
    public void setId(String id) {
        this.id = id;
    }

    @JSONField(name = "imageurl")
    public void setImage(String image) {
        this.image = image;
    }

    @JSONField(name = "entryname")
    public void setName(String name) {
        this.name = name;
    }

    @JSONField(name = "entrytheme")
    public void setTheme(String theme) {
        this.theme = theme;
    }

    @JSONField(name = "publishtime")
    public void setTime(long time) {
        this.time = time;
    }

    @JSONField(name = "wapurl")
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "HMI2201(id=" + getId() + ", name=" + getName() + ", time=" + getTime() + ", image=" + getImage()
                + ", url=" + getUrl() + ", theme=" + getTheme() + ")";
    }

    /**
     * Argument order is id, name, time, image, url, theme, which differs from the order of the
     * JSON keys on the setters. Because five of the arguments are Strings, swapping two of them
     * still compiles.
     */
    public HMI2201(String id, String name, long time, String image, String url, String theme) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.image = image;
        this.url = url;
        this.theme = theme;
    }

    public HMI2201() {
    }
}
