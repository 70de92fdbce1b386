/*
 * Holds a code and a name plus two string lists, Images and Summary, under a @BeanLayout value,
 * and can be turned into a TST0001 built from the code and name alone.
 */
package com.drarorel.client.bean.home;

import com.drarorel.client.core.think.bean.TST0001;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560086)
public class HMI1500 extends HMI0000 {

    private String Code, Name;
    private List<String> Images, Summary;

    public HMI1500(){}

    public String getCode() {
        return Code;
    }

    public List<String> getImages() {
        return Images;
    }

    public String getName() {
        return Name;
    }

    public List<String> getSummary() {
        return Summary;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setImages(List<String> images) {
        Images = images;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSummary(List<String> summary) {
        Summary = summary;
    }

    @Override
    public String toString() {
        return "HMI1500(Code=" + this.getCode() + ", Name=" + this.getName() + ", Images=" + this.getImages() + ", Summary=" + this.getSummary() + ")";
    }

    /**
     * Images and Summary are not passed on. Code goes first and Name second, and a new TST0001 is
     * made on each call.
     */
    public TST0001 toTST0001() {
        return new TST0001(Code, Name);
    }

    public HMI1500(String code, String name, List<String> images, List<String> summary) {
        Code = code;
        Name = name;
        Images = images;
        Summary = summary;
    }
}
