/*
 * Describes a downloadable item whose Type string decides how its code and name are presented and
 * which grade it gets. For type 期刊 the code and name are built from Year and Period, while every
 * other type, known or not, uses the stored value unchanged. getGrade returns 2 for 课程 and 有声书 and
 * 1 for everything else. All three switching getters need Type to be set, since a switch on a null
 * String throws NullPointerException.
 */
package com.drarorel.client.core.pay.model;

public class DownLoadBean {
    private String Name;
    private String Code;
    private String Period;
    private String Year;
    private String Type;
    /**
     * SubCategory is an int and stays 0 until set.
     */
    private int SubCategory;
    private String Author;
    private String ParentName;
    private String ParentCode;
    private String DownLoadUrl;
    private String FileSize;
    private String FileFormat;
    private String Cid;
    private String OnlineUID;
    private boolean Media;

    public String getAuthor() {
        return Author;
    }

    public String getCid() {
        return Cid;
    }

    public String getCode() {
        switch (Type) {
            case "期刊":
                // Example: Code "A", Year "B" and Period "C" give "ABC".
                return Code + Year + Period;
            case "文集":
            case "文献":
            default:
                // 文集, 文献 and unknown types share the default branch and return Code as stored,
                // which may be null.
                return Code;
        }
    }

    public String getDownLoadUrl() {
        return DownLoadUrl;
    }

    public String getFileFormat() {
        return FileFormat;
    }

    public String getFileSize() {
        return FileSize;
    }

    /**
     * The intermediate number only separates the cases. 课程 gives 0 and 有声书 gives 1, and both lead
     * to grade 2; 文献 through 辞典 (2 to 6) and unknown types (-1) all lead to grade 1.
     */
    public int getGrade() {
        int type;
        switch (Type) {
            case "课程":
                type = 0;
                break;
            case "有声书":
                type = 1;
                break;
            case "文献":
                type = 2;
                break;
            case "期刊":
                type = 3;
                break;
            case "文集":
                type = 4;
                break;
            case "图书":
                type = 5;
                break;
            case "辞典":
                type = 6;
                break;
            default:
                type = -1;
                break;
        }
        return type == 0 /* 课程 */ || type == 1 /* 有声书 */ ? 2 : 1;
    }

    public String getName() {
        switch (Type) {
            case "期刊":
                // Example: Name "N", Year "Y" and Period "P" give "NY年P期".
                return Name + Year + "年" + Period + "期";
            case "文集":
            case "文献":
            default:
                return Name;
        }
    }

    public String getOnlineUID() {
        return OnlineUID;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public String getParentName() {
        return ParentName;
    }

    public String getPeriod() {
        return Period;
    }

    public int getSubCategory() {
        return SubCategory;
    }

    public String getType() {
        return Type;
    }

    public String getYear() {
        return Year;
    }

    public boolean isMedia() {
        return Media;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setCid(String cid) {
        Cid = cid;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        DownLoadUrl = downLoadUrl;
    }

    public void setFileFormat(String fileFormat) {
        FileFormat = fileFormat;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public void setMedia(boolean media) {
        Media = media;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOnlineUID(String onlineUID) {
        OnlineUID = onlineUID;
    }

    public void setParentCode(String parentCode) {
        ParentCode = parentCode;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public void setSubCategory(int subCategory) {
        SubCategory = subCategory;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setYear(String year) {
        Year = year;
    }
}
