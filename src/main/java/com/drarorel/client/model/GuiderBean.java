/*
 * Models one subject area for a navigation screen, with its code, name, icon id and list of
 * second-level subjects. It also tracks which subjects are followed, in a map keyed by subject
 * code that addSub and delSub maintain and that getSubs, getSubsCount and isContain read.
 */
package com.drarorel.client.model;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 学科导航实体
 */
public class GuiderBean {

    /**
     * Null until setView is called.
     */
    private View view;

    //用于标记是否当前是否关注该领域
    private HashMap<String, SubjectBean> subsMap = new HashMap<>();

    /**
     * 领域id
     */
    private String code;

    /**
     * 领域名称
     */
    private String name;

    /**
     * 领域图标Id
     */
    private int icon;

    /**
     * 当前领域下对应二级学科实体
     */
    private ArrayList<SubjectBean> beans;

    public GuiderBean(String code, String name, int icon, ArrayList<SubjectBean> beans) {
        this.code = code;
        this.name = name;
        this.icon = icon;
        this.beans = beans;
    }

    /**
     * Always returns a new empty list.
     */
    public static ArrayList<GuiderBean> initData() {
        return new ArrayList<>();
    }

    /**
     * Keyed by code, so a second subject with an equal code replaces the first and the count stays
     * the same.
     */
    public void addSub(SubjectBean subjectBean){
        subsMap.put(subjectBean.getCode(),subjectBean);
    }

    public void delSub(SubjectBean subjectBean){
        subsMap.remove(subjectBean.getCode());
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

    public ArrayList<SubjectBean> getSubjectBeans() {
        return beans;
    }

    /**
     * Returns a new list each call, in HashMap iteration order rather than insertion order.
     */
    public ArrayList<SubjectBean> getSubs(){
        ArrayList<SubjectBean> beans = new ArrayList<>();
        for (Map.Entry<String, SubjectBean> entry : subsMap.entrySet()) {
            beans.add(entry.getValue());
        }
        return beans;
    }

    public int getSubsCount(){
        return subsMap.size();
    }

    /**
     * Returns the live map, so changes made through it affect isContain and getSubsCount.
     */
    public HashMap<String, SubjectBean> getSubsMap() {
        return subsMap;
    }

    public View getView() {
        return view;
    }

    public boolean isContain(String code){
        if (subsMap.size() == 0){ return false; }
        return subsMap.keySet().contains(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setView(View view) {
        this.view = view;
    }

}
