/*
 * A bean for one entry in a CCE0200 list, extending CCE0100 for its BorderHolder base and carrying
 * its own @BeanLayout id. It stores a name, an English name, a subject code and an update plan
 * string. It also has two independent flags, subscribed and isChecked, and nothing here links one
 * to the other.
 */
package com.drarorel.client.bean.CCE;

import annotation.BeanLayout;

/**
 * 专辑
 * @title: CCE0201
 */
@BeanLayout(2131559861)
public class CCE0201 extends CCE0100 {
    private String name;
    private String subjectCode;
    private String updatePlan;
    private String englishName;
    /**
     * isChecked is separate from subscribed, and both read false until set.
     */
    private boolean subscribed;
    private boolean isChecked;

    public String getEnglishName() {
        return englishName;
    }

    public String getName() {
        return name;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getUpdatePlan() {
        return updatePlan;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    /**
     * The parameter is named isSubscribed but it writes the subscribed field; isChecked stays as
     * it was.
     */
    public void setSubscribed(boolean isSubscribed) {
        this.subscribed = isSubscribed;
    }

    public void setUpdatePlan(String updatePlan) {
        this.updatePlan = updatePlan;
    }
}
