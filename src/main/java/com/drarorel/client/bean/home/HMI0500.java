/*
 * Holds a title and a file name under a @BeanLayout value and can hand them on as an NDI0100.
 */
package com.drarorel.client.bean.home;

import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

@BeanLayout(2131560076)
public class HMI0500 extends HMI0000 {

    private String Title;
    private String FileName;

    public HMI0500(){}

    public String getFileName() {
        return FileName;
    }

    public String getTitle() {
        return Title;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Passes FileName first and Title second, which is the reverse of this class's own constructor
     * order. A new NDI0100 is made on each call.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(FileName, Title);
    }

    @Override
    public String toString() {
        return "HMI0500(Title=" + this.getTitle() + ", FileName=" + this.getFileName() + ")";
    }

    public HMI0500(String title, String fileName) {
        Title = title;
        FileName = fileName;
    }
}
