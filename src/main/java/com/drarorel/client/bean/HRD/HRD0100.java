/*
 * Holds one literature record's data: identifiers, database, journal, counts, summary, an
 * author-info object and recommended authors, mostly through plain get/set pairs. Author data
 * arrives as delimited strings inside the author-info object, and the derived methods split those
 * strings on demand rather than storing parsed results, so they always reflect the current author
 * info. The count and list of authors come from the name string, and the first-author getters read
 * the ID, name, unit-code and unit fields separately. The record can also be turned into an
 * NDI0100 or a journal PressBean.
 */
package com.drarorel.client.bean.HRD;

import app.util.TextFormats;

import android.text.TextUtils;

import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

@BeanLayout(2131560098)
public class HRD0100 extends HRD0000 {
    private String RecID;
    private String FileName;
    private String FileTitle;
    private String DBCode;
    private String DBName;
    private String Source;
    private String SourceCode;
    private String publishDate;
    private String FileType;
    private String JournalName;
    private String JournalNamePy;
    private String JournalYear;
    private String JournalIssue;
    private String FromDatabase;
    private String Summary;
    /**
     * With the no-argument constructor, both counts stay 0 until set.
     */
    private int CitedTimes;
    private int DownloadTimes;
    private HRD0101 AuthorInfo;
    /**
     * UI expanded flag, changed only by setOpen or the full constructor and never derived from the
     * record data.
     */
    private boolean isOpen;
    /**
     * Stored as given and returned without copying; null unless set.
     */
    private List<HRD0102> RecommendAuthor;

    public int getAuthorCount() {
        // Splits the name string on semicolon, ASCII comma or full-width comma, so "Li;Wang，Zhao"
        // counts 3. Java split drops trailing empty pieces, so "Li;Wang;" counts 2 and ",;" counts
        // 0. getAuthors uses the same split, so its list size always equals this count.
        return AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getName()) ? AuthorInfo.getName().split("[;,，]").length : 0;
    }

    /**
     * 将分离式的作者关联信息组合至实体存档
     */
    public ArrayList<HRD0102> getAuthors() {
        ArrayList<HRD0102> authors = new ArrayList<>();
        if (AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getName())) {
            // Names drive the loop. A missing ID or UnitAuthorName is treated as empty.
            String[] ids = (AuthorInfo.getID() == null ? "" : AuthorInfo.getID()).split("[;,，]");
            // Names decide how many authors are built. IDs and units are matched by position, so a
            // shorter ID or unit list leaves later authors with "". For example, Name "Li;Wang",
            // ID "7", UnitAuthorName "U1_a;;U2_b" gives (Li, 7, U1) and (Wang, "", U2).
            String[] names = AuthorInfo.getName().split("[;,，]");
            // Units use a double-semicolon separator rather than the single-character set used for
            // names and IDs, so a lone ";" inside one unit entry does not start a new author's
            // unit.
            String[] units = (AuthorInfo.getUnitAuthorName() == null ? "" : AuthorInfo.getUnitAuthorName()).split(";;");
            // Guards the case where a non-empty name holds only separators, such as ",", which
            // splits to an empty array and yields an empty list.
            if (names.length > 0) {
                for (int index = 0, count = names.length; index < count; index++) {
                    // Splitting "" on "_" gives [""], so a missing unit becomes "". An entry of
                    // just "_" splits to an empty array, which the length check below handles.
                    String[] unit = (index < units.length ? units[index] : "").split("_");
                    HRD0102 author = new HRD0102();
                    author.setName(names[index]);
                    author.setID(index < ids.length ? ids[index] : "");
                    // Only the text before the first underscore is kept, trimmed, so "U1 _extra"
                    // becomes "U1".
                    author.setUnit(unit.length > 0 ? unit[0].trim() : "");
                    authors.add(author);
                }
            }
        }
        return authors;
    }

    public HRD0101 getAuthorInfo() {
        return AuthorInfo;
    }

    /**
     * 获得文献被引用的次数
     */
    public int getCitedTimes() {
        return CitedTimes;
    }

    /**
     * 获得文献所属数据库代码
     */
    public String getDBCode() {
        return DBCode;
    }

    /**
     * 获得文献所属数据库名称
     */
    public String getDBName() {
        return DBName;
    }

    /**
     * 获得下载次数
     */
    public int getDownloadTimes() {
        return DownloadTimes;
    }

    /**
     * 获得文献文件名
     */
    public String getFileName() {
        return FileName;
    }

    /**
     * 获得文献标题
     */
    public String getFileTitle() {
        return FileTitle;
    }

    /**
     * 获得文献文件类型
     */
    public String getFileType() {
        return FileType;
    }

    /**
     * 获得第一作者ID
     */
    public String getFirstAuthorId() {
        // Returns the first ID segment when an ID is present, otherwise "". It reads the ID string
        // directly and does not go through getAuthors.
        return AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getID()) ? AuthorInfo.getID().split("[;,，]")[0] : "";
    }

    /**
     * 获得第一作者姓名
     */
    public String getFirstAuthorName() {
        return AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getName()) ? AuthorInfo.getName().split("[;,，]")[0] : "";
    }

    /**
     * 获得第一作者所属机构代码
     */
    public String getFirstAuthorUnitCode() {
        // Reads the unit-code string, which getAuthors never uses.
        return AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getUnitCode()) ? AuthorInfo.getUnitCode().split("[;,，]")[0] : "";
    }

    /**
     * 获得第一作者所属机构名称
     */
    public String getFirstAuthorUnitName() {
        // Takes the first piece of the unit field split on the name separators. getAuthors instead
        // reads UnitAuthorName with ";;" and "_", so these two can give different unit text for
        // the first author.
        return AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getUnit()) ? AuthorInfo.getUnit().split("[;,，]")[0] : "";
    }

    /**
     * 获得文献来源数据库
     */
    public String getFromDatabase() {
        return FromDatabase;
    }


    /**
     * 获得文献所属期次
     */
    public String getJournalIssue() {
        return JournalIssue;
    }

    /**
     * 获得文献所属期刊名称
     */
    public String getJournalName() {
        return JournalName;
    }

    /**
     * 获得文献所属期刊拼音缩写
     */
    public String getJournalNamePy() {
        return JournalNamePy;
    }

    /**
     * 获得文献所属年份
     */
    public String getJournalYear() {
        return JournalYear;
    }

    /**
     * 获得发表时间
     */
    public String getPublishDate() {
        return publishDate;
    }

    /**
     * 获得文献RecordID
     */
    public String getRecID() {
        return RecID;
    }

    /**
     * 文献相关作者推荐
     */
    public List<HRD0102> getRecommendAuthor() {
        return RecommendAuthor;
    }

    /**
     * 获得文献出版来源
     */
    public String getSource() {
        return Source;
    }

    /**
     * 获得文献出版来源代码
     */
    public String getSourceCode() {
        return SourceCode;
    }

    /**
     * 获得摘要
     */
    public String getSummary() {
        return Summary;
    }

    /**
     * 获得展开状态
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 设置作者信息
     */
    public void setAuthorInfo(HRD0101 authorInfo) {
        AuthorInfo = authorInfo;
    }

    /**
     * 设置文献被引次数
     */
    public void setCitedTimes(int citedTimes) {
        CitedTimes = citedTimes;
    }

    /**
     * 设置数据库代码
     */
    public void setDBCode(String DBCode) {
        this.DBCode = DBCode;
    }

    /**
     * 设置数据库名称
     */
    public void setDBName(String DBName) {
        this.DBName = DBName;
    }

    /**
     * 设置下载次数
     */
    public void setDownloadTimes(int downloadTimes) {
        DownloadTimes = downloadTimes;
    }

    /**
     * 设置文件名
     */
    public void setFileName(String fileName) {
        FileName = fileName;
    }

    /**
     * 设置文献标题
     */
    public void setFileTitle(String fileTitle) {
        FileTitle = fileTitle;
    }

    /**
     * 设置文献文件类型
     */
    public void setFileType(String fileType) {
        FileType = fileType;
    }

    /**
     * 设置文献来源数据库
     */
    public void setFromDatabase(String fromDatabase) {
        FromDatabase = fromDatabase;
    }

    /**
     * 设置文献所属期次
     */
    public void setJournalIssue(String journalIssue) {
        JournalIssue = journalIssue;
    }

    /**
     * 设置文献所属期刊名称
     */
    public void setJournalName(String journalName) {
        JournalName = journalName;
    }

    /**
     * 设置文献所属期刊拼音缩写
     */
    public void setJournalNamePy(String journalNamePy) {
        JournalNamePy = journalNamePy;
    }

    /**
     * 设置文献所属年份
     */
    public void setJournalYear(String journalYear) {
        JournalYear = journalYear;
    }

    /**
     * 设置展开状态
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * 设置发表时间
     */
    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * 设置文献RecordID
     */
    public void setRecID(String recID) {
        RecID = recID;
    }

    /**
     * 文献相关作者推荐
     */
    public void setRecommendAuthor(List<HRD0102> recommendAuthor) {
        RecommendAuthor = recommendAuthor;
    }

    /**
     * 设置文献出版来源
     */
    public void setSource(String source) {
        Source = source;
    }

    /**
     * 设置文献出版来源代码
     */
    public void setSourceCode(String sourceCode) {
        SourceCode = sourceCode;
    }


    /**
     * 设置文献摘要
     */
    public void setSummary(String summary) {
        Summary = summary;
    }

    /**
     * 转换为NDI0100实体
     */
    public NDI0100 toNDI0100() {
        // Only the file name and title are carried over, and every other field is dropped.
        return new NDI0100(FileName, FileTitle);
    }

    /**
     * 转换为期刊实体
     */
    public PressBean toPressBean() {
        PressBean bean = new PressBean();
        bean.setName(JournalName);
        bean.setCode(JournalNamePy);
        // The publication type is the same fixed value for every record and does not depend on
        // FileType or any other field.
        bean.setPublicationType("p");
        // The "%s%s" pattern joins year and issue with no separator, so year "2021" and issue "04"
        // give "202104".
        bean.setLatestPeriod(TextFormats.format("%s%s", JournalYear, JournalIssue));
        return bean;
    }

    @Override
    public String toString() {
        // Built through the getters, so author info and recommended authors print through their
        // own toString.
        return "HRD0100(RecID=" + getRecID() + ", FileName=" + getFileName() + ", FileTitle=" + getFileTitle() + ", DBCode=" + getDBCode() + ", DBName=" + getDBName() + ", Source=" + getSource() + ", SourceCode=" + getSourceCode() + ", publishDate=" + getPublishDate() + ", FileType=" + getFileType() + ", JournalName=" + getJournalName() + ", JournalNamePy=" + getJournalNamePy() + ", JournalYear=" + getJournalYear() + ", JournalIssue=" + getJournalIssue() + ", FromDatabase=" + getFromDatabase() + ", Summary=" + getSummary() + ", CitedTimes=" + getCitedTimes() + ", DownloadTimes=" + getDownloadTimes() + ", AuthorInfo=" + getAuthorInfo() + ", isOpen=" + isOpen() + ", RecommendAuthor=" + getRecommendAuthor() + ")";
    }

    /**
     * 全参构造
     */
    public HRD0100(String RecID, String FileName, String fileTitle, String DBCode, String DBName, String source, String sourceCode, String publishDate, String fileType, String journalName, String journalNamePy, String journalYear, String journalIssue, String fromDatabase, String summary, int citedTimes, int downloadTimes, HRD0101 authorInfo, boolean isOpen, List<HRD0102> recommendAuthor) {
        // Arguments are assigned positionally to all 20 fields, so callers must match this exact
        // order. Parameters spelled like their fields need the "this." prefix, because without it
        // the assignment would write the parameter back to itself.
        this.RecID = RecID;
        this.FileName = FileName;
        FileTitle = fileTitle;
        this.DBCode = DBCode;
        this.DBName = DBName;
        Source = source;
        SourceCode = sourceCode;
        this.publishDate = publishDate;
        FileType = fileType;
        JournalName = journalName;
        JournalNamePy = journalNamePy;
        JournalYear = journalYear;
        JournalIssue = journalIssue;
        FromDatabase = fromDatabase;
        Summary = summary;
        CitedTimes = citedTimes;
        DownloadTimes = downloadTimes;
        AuthorInfo = authorInfo;
        this.isOpen = isOpen;
        RecommendAuthor = recommendAuthor;
    }

    /**
     * 无参构造
     */
    public HRD0100() {
    }
}
