/*
 * Entry read from JSON whose keys differ from the field names. Each setter carries a fastjson2
 * name, so the key entryid fills id and publishtime fills time.
 */
package com.drarorel.client.bean.DHI;

import com.alibaba.fastjson2.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DHI0401 {
    private String id;
    private String name;
    private long time;
    private String image;
    private String url;
    private String theme;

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

    /**
     * time is a primitive long, so it stays 0 when the input has no publishtime key.
     */
    @JSONField(name = "publishtime")
    public void setTime(long time) {
        this.time = time;
    }

    @JSONField(name = "wapurl")
    public void setUrl(String url) {
        this.url = url;
    }

}
