/*
 * Groups field items under a subject code and name. Use the two-argument constructor, or call
 * setBeans, before addBean, since the no-argument constructor leaves the list null and addBean
 * would then throw.
 */
package com.drarorel.client.model;

import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubjectWarpBean {
    private String code;
    private String name;
    private ArrayList<FieldItemBean> beans;

    public SubjectWarpBean() {

    }

    public SubjectWarpBean(String code, String name) {
        this.code = code;
        this.name = name;
        this.beans = new ArrayList<>();
    }

    public void addBean(FieldItemBean bean) {
        this.beans.add(bean);
    }

    @Override
    public String toString() {
        return "SubjectWarpBean{code='" + code + "', name='" + name + "', beans=" + beans + "}";
    }
}
