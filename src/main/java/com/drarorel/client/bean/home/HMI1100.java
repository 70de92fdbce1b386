/*
 * Holds a code and a name plus two string lists, Images and Summary, under a @BeanLayout value,
 * and can be turned into a PCU0100 built from the code and name alone.
 */
package com.drarorel.client.bean.home;

import com.drarorel.client.bean.PCU.PCU0100;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560082)
public class HMI1100 extends HMI0000 {

    private String Code, Name;
    private List<String> Images, Summary;

    public HMI1100(){}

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

    /**
     * Images and Summary are not passed on. Code goes first and Name second, and a new PCU0100 is
     * made on each call.
     */
    public PCU0100 toPCU0100() {
        return new PCU0100(Code, Name);
    }

    @Override
    public String toString() {
        return "HMI1100(Code=" + this.getCode() + ", Name=" + this.getName() + ", Images=" + this.getImages() + ", Summary=" + this.getSummary() + ")";
    }

    public HMI1100(String code, String name, List<String> images, List<String> summary) {
        Code = code;
        Name = name;
        Images = images;
        Summary = summary;
    }
}
