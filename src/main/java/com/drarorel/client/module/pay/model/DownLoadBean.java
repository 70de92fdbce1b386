/*
 * Describes one downloadable journal issue, collection or document, and builds its code and
 * display name from the Type field. Only the journal type (期刊) adds the year and period to the
 * stored code and name. Every other type, listed or not, returns them unchanged, and the remaining
 * getters return raw stored values.
 */
package com.drarorel.client.module.pay.model;

import lombok.ToString;

@ToString
public class DownLoadBean {
    private String Code;        //期刊：期刊代码+年+期/文集：专辑文集代码
    private String Name;        //期刊：期刊名称/文集：专辑文集名
    private String Type;        //期刊、文献、文集
    private String Year;        //期刊年份
    private String Period;      //期刊期号
    private String FileSize;    //文件大小

    private String OnlineUID;   //离线文件ID
    private String FileFormat;  //版本
    private String DownLoadUrl; //下载地址

    public String getCode() {
        String code;
        // Type must be set first, because switching on a null String throws NullPointerException.
        // Example: Type 期刊, Code "AB", Year "12" and Period "3" give "AB123".
        switch (Type) {
            case"期刊":
                code = Code + Year + Period;
                break;
            case"文集":
                code = Code;
                break;
            case"文献":
                code = Code;
                break;
            default:
                code = Code;
                break;
        }
        return code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDownLoadUrl() {
        return DownLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        DownLoadUrl = downLoadUrl;
    }

    public String getName() {
        String name;
        // Follows the same rule as getCode. For a journal with Name "N", Year "12" and Period "3",
        // the result is "N12年3期".
        switch (Type) {
            case"期刊":
                name = Name + Year + "年" + Period + "期";
                break;
            case"文集":
                name = Name;
                break;
            case"文献":
                name = Name;
                break;
            default:
                name = Name;
                break;
        }

        return name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getOnlineUID() {
        return OnlineUID;
    }

    public void setOnlineUID(String onlineUID) {
        OnlineUID = onlineUID;
    }

    public String getFileFormat() {
        return FileFormat;
    }

    public void setFileFormat(String fileFormat) {
        FileFormat = fileFormat;
    }

}
