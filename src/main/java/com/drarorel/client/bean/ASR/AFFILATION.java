/*
 * Holds one numbered affiliation entry with an id, a title, an abstract link and a list of
 * Relation objects.
 */
package com.drarorel.client.bean.ASR;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;

public final class AFFILATION {
    private int no;
    private String id;
    private String title = "";
    /**
     * Pins the JSON key to ABSTRACTUrl, so fastjson2 uses that exact name whatever name it would
     * derive from the getter.
     */
    @JSONField(name = "ABSTRACTUrl")
    private String ABSTRACTUrl = "";
    /**
     * Starts as an empty list, so getRelations returns non-null unless setRelations is given null.
     */
    private ArrayList<Relation> relations = new ArrayList<>();

    public final String getABSTRACTUrl() {
        return this.ABSTRACTUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final int getNo() {
        return this.no;
    }

    public final ArrayList<Relation> getRelations() {
        return this.relations;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setABSTRACTUrl(String abstractUrl) {
        this.ABSTRACTUrl = abstractUrl;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNo(int no) {
        this.no = no;
    }

    public final void setRelations(ArrayList<Relation> relations) {
        this.relations = relations;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
