/*
 * Holds a code, name and icon together with a list of subject beans passed in by the caller, plus
 * a separate selection list that addSub keeps to a single chosen subject.
 */
package com.drarorel.client.module.custom.control.model;

import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

public class GuiderBean {


    private String code;

    private String name;

    private int icon;

    /**
     * The selection list is created here, unlike beans, which is whatever list the constructor
     * receives and may be null.
     */
    private ArrayList<SubjectBean> subs = new ArrayList<>();

    private ArrayList<SubjectBean> beans;

    public GuiderBean(String code, String name, int icon, ArrayList<SubjectBean> beans) {

        this.code = code;

        this.name = name;

        this.icon = icon;

        this.beans = beans;

    }

    /**
     * Clears before adding, so right after this call the selection holds only this bean, and
     * calling it again replaces the earlier choice.
     */
    public void addSub(SubjectBean bean) {
        subs.clear();
        subs.add(bean);
    }

    public void delSub(SubjectBean bean) {
        subs.remove(bean);
    }

    public String getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the first selected subject, or null when nothing is selected, for example after
     * delSub removed the only one.
     */
    public SubjectBean getSub() {
        return (subs.size() == 0) ? null : subs.get(0);
    }

    public ArrayList<SubjectBean> getSubjectBeans() {
        return beans;
    }

    public ArrayList<SubjectBean> getSubs() {
        return subs;
    }

    public int getSubsCount() {
        return subs.size();
    }

    public boolean isContain(SubjectBean bean) {
        return subs.contains(bean);
    }

    public void setCode(String code) {

        this.code = code;

    }

    public void setName(String name) {

        this.name = name;

    }

}
