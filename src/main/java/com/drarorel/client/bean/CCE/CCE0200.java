/*
 * A mutable bean that groups a classify code and a name with a list of CCE0201 entries. The getter
 * returns the stored list itself, so a caller's changes show here, and the list is null until it
 * is set.
 */
package com.drarorel.client.bean.CCE;

import java.util.List;

/**
 * 专辑分类
 */
public class CCE0200 {

    private String classifyCode;
    private String name;
    private List<CCE0201> subjectList;

    public String getClassifyCode() {
        return classifyCode;
    }

    public String getName() {
        return name;
    }

    public List<CCE0201> getSubjectList() {
        return subjectList;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubjectList(List<CCE0201> subjectList) {
        this.subjectList = subjectList;
    }
}
