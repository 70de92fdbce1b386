/*
 * Holds one news item as seven Strings. It is built either empty and filled through setters, or
 * all at once by the seven-argument constructor, which IphoneNewsPackBean calls for each entry of
 * a frame array. No value is checked or converted.
 */
package com.drarorel.client.bean;

public class IphoneNewsAtomBean {
    private String name;
    private String filename;
    private String context;
    private String picurl;
    private String orgname;
    /**
     * publicatontype and publicatondate keep the spelling used here. The JSON parser fills them
     * from the camel-case keys publicatonType and publicatonDate.
     */
    private String publicatontype;
    private String publicatondate;

    public IphoneNewsAtomBean() {
    }

    /**
     * All seven parameters are Strings, so passing two in swapped positions still compiles and
     * silently stores them in the wrong fields. The parser passes them in declared field order.
     */
    public IphoneNewsAtomBean(String name, String filename, String context,
                              String picurl, String orgname, String publicatontype,
                              String publicatondate) {
        super();
        this.name = name;
        this.filename = filename;
        this.context = context;
        this.picurl = picurl;
        this.orgname = orgname;
        this.publicatontype = publicatontype;
        this.publicatondate = publicatondate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getPublicatontype() {
        return publicatontype;
    }

    public void setPublicatontype(String publicatontype) {
        this.publicatontype = publicatontype;
    }

    public String getPublicatondate() {
        return publicatondate;
    }

    public void setPublicatondate(String publicatondate) {
        this.publicatondate = publicatondate;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, with unset ones shown as the word null.
        return "IphoneNewsAtomBean [name=" + name + ", filename=" + filename
                + ", context=" + context + ", picurl=" + picurl + ", orgname="
                + orgname + ", publicatontype=" + publicatontype
                + ", publicatondate=" + publicatondate + "]";
    }
}
