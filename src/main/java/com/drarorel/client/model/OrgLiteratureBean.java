/*
 * Holds one literature record read from JSON with fastjson. The @JSONField name on each setter
 * maps a lowercase JSON key onto a capitalized field, and the getters carry no annotation. Every
 * value is kept as a string, counts and index flags included. The five upper-case is-getters turn
 * a flag into a boolean that is true only for the exact text "Y".
 */
package com.drarorel.client.model;

import com.alibaba.fastjson.annotation.JSONField;

public class OrgLiteratureBean {
    private String Title;// 文章标题
    private String Summary;// 摘要
    private String Author;// 作者姓名
    private String AuthorCode;
    private String Table;
    private String CJFDName;
    private String Year;
    private String Period;
    /**
     * The index flags stay as raw text, and only the is-getters further down interpret them.
     */
    private String Sci;
    private String Ei;
    private String Core;
    private String Priority;
    private String Cssci;
    private String Cscd;
    private String Database;
    private String Filename;
    /**
     * Both counts are stored as the text received, so callers must parse them before doing
     * arithmetic.
     */
    private String RefCount;
    private String DownloadCount;

    public String getTitle() {
        return Title;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        Title = title;
    }

    public String getSummary() {
        return Summary;
    }

    @JSONField(name = "summary")
    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getAuthor() {
        return Author;
    }

    @JSONField(name = "author")
    public void setAuthor(String author) {
        Author = author;
    }

    public String getAuthorCode() {
        return AuthorCode;
    }

    @JSONField(name = "authorcode")
    public void setAuthorCode(String authorCode) {
        AuthorCode = authorCode;
    }

    public String getTable() {
        return Table;
    }

    @JSONField(name = "table")
    public void setTable(String table) {
        Table = table;
    }

    public String getCJFDName() {
        return CJFDName;
    }

    /**
     * The JSON key is the lowercase cjfdname, while the field and accessors keep the mixed-case
     * name.
     */
    @JSONField(name = "cjfdname")
    public void setCJFDName(String CJFDName) {
        this.CJFDName = CJFDName;
    }

    public String getYear() {
        return Year;
    }

    @JSONField(name = "year")
    public void setYear(String year) {
        this.Year = year;
    }

    public String getPeriod() {
        return Period;
    }

    @JSONField(name = "period")
    public void setPeriod(String period) {
        Period = period;
    }

    public String getSci() {
        return Sci;
    }

    @JSONField(name = "sci")
    public void setSci(String sci) {
        Sci = sci;
    }

    public String getEi() {
        return Ei;
    }

    @JSONField(name = "ei")
    public void setEi(String ei) {
        Ei = ei;
    }

    public String getCore() {
        return Core;
    }

    @JSONField(name = "core")
    public void setCore(String core) {
        Core = core;
    }

    public String getPriority() {
        return Priority;
    }

    @JSONField(name = "priority")
    public void setPriority(String priority) {
        Priority = priority;
    }

    public String getCssci() {
        return Cssci;
    }

    @JSONField(name = "cssci")
    public void setCssci(String cssci) {
        Cssci = cssci;
    }

    public String getCscd() {
        return Cscd;
    }

    @JSONField(name = "cscd")
    public void setCscd(String cscd) {
        Cscd = cscd;
    }

    public String getDatabase() {
        return Database;
    }

    /**
     * This maps the JSON key database onto the Database field, whose name differs only in
     * capitalisation.
     */
    @JSONField(name = "database")
    public void setDatabase(String database) {
        Database = database;
    }

    public String getFilename() {
        return Filename;
    }

    @JSONField(name = "filename")
    public void setFilename(String filename) {
        Filename = filename;
    }

    /**
     * The comparison is case-sensitive and null-safe, so "Y" gives true while null, "y" or "N"
     * give false. The four getters that follow use the same rule.
     */
    public boolean isPRIORITY() {
        return "Y".equals(Priority);
    }

    public boolean isSCI() {
        return "Y".equals(Sci);
    }

    public boolean isEI() {
        return "Y".equals(Ei);
    }

    public boolean isCORE() {
        return "Y".equals(Core);
    }

    /**
     * Cscd is stored like the other flags but has no boolean getter, so callers read it through
     * getCscd as text.
     */
    public boolean isCSSCI() {
        return "Y".equals(Cssci);
    }

    public String getRefCount() {
        return RefCount;
    }

    /**
     * RefCount is filled from the JSON key followcount rather than a key matching its own name, so
     * editing this annotation changes which input populates it.
     */
    @JSONField(name = "followcount")
    public void setRefCount(String refCount) {
        RefCount = refCount;
    }

    public String getDownloadCount() {
        return DownloadCount;
    }

    /**
     * The downloadcount key fills DownloadCount, which getDownloadCount returns unchanged as text.
     */
    @JSONField(name = "downloadcount")
    public void setDownloadCount(String downloadCount) {
        DownloadCount = downloadCount;
    }
}
