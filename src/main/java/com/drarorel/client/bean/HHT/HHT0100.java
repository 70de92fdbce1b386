/*
 * Holds one document record: identifiers, title, source database, journal details, download and
 * citation counts, and an author block (HHT0101) whose fields pack several authors into single
 * delimited strings. The author getters split those strings on a semicolon, ASCII comma or
 * full-width comma, then take either the first piece or the piece count. They return "" or 0 when
 * the author block or the relevant string is absent. getAuthors pairs names, IDs and units by
 * position into HRD0102 objects, and the two conversion methods copy subsets of fields into
 * NDI0100 and PressBean.
 */
package com.drarorel.client.bean.HHT;

import app.util.TextFormats;

import android.text.TextUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.HRD.HRD0102;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

@BeanLayout(R.layout.item_hht_0100)
public class HHT0100 extends HHT0000 {

    private String RecID;
    private String FileName;
    private String FileTitle;
    private String Source;
    private String SourceCode;
    private String DBCode;
    private String DBName;
    private String FileType;
    private String JournalName;
    private String JournalNamePy;
    private String JournalIssue;
    private String FromDatabase;
    private String Summary;
    private int DownloadTimes;
    private int CitedTimes;
    private String JournalYear;
    /**
     * Every author-derived getter reads from this object and checks it for null first, so it may
     * stay unset.
     */
    private HHT0101 AuthorInfo;
    private boolean isOpen;
    /**
     * Stored exactly as set; it is separate from the list that getAuthors builds out of
     * AuthorInfo.
     */
    private List<HRD0102> RecommendAuthor;
    private String publishDate;

    /**
     * String.split drops trailing empty pieces but keeps leading ones, so "A;B，C" counts 3, "A;B;"
     * counts 2, and ";A" also counts 2.
     */
    public int getAuthorCount() {
        int authorCount = 0;
        if (AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getName())) {
            authorCount = AuthorInfo.getName().split("[;,，]").length;
        }
        return authorCount;
    }

    public HHT0101 getAuthorInfo() {
        return AuthorInfo;
    }

    public void setAuthorInfo(HHT0101 authorInfo) {
        AuthorInfo = authorInfo;
    }

    public int getCitedTimes() {
        return CitedTimes;
    }

    public void setCitedTimes(int citedTimes) {
        CitedTimes = citedTimes;
    }

    public String getDBCode() {
        return DBCode;
    }

    public void setDBCode(String DBCode) {
        this.DBCode = DBCode;
    }

    public String getDBName() {
        return DBName;
    }

    public void setDBName(String DBName) {
        this.DBName = DBName;
    }

    public int getDownloadTimes() {
        return DownloadTimes;
    }

    public void setDownloadTimes(int downloadTimes) {
        DownloadTimes = downloadTimes;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileTitle() {
        return FileTitle;
    }

    public void setFileTitle(String fileTitle) {
        FileTitle = fileTitle;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    /**
     * The ID string is split on its own, separately from the names, so this returns the first ID
     * piece whether or not a first name exists; "7,8" gives "7", and ",8" gives "".
     */
    public String getFirstAuthorId() {
        String authorId = "";
        if (AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getID())) {
            authorId = AuthorInfo.getID().split("[;,，]")[0];
        }
        return authorId;
    }

    public String getFirstAuthorName() {
        String authorName = "";
        if (AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getName())) {
            authorName = AuthorInfo.getName().split("[;,，]")[0];
        }
        return authorName;
    }

    /**
     * Reads getUnitCode with the same delimiters; getAuthors uses a different field,
     * getUnitAuthorName, split on ";;".
     */
    public String getFirstAuthorUnitCode() {
        String firstAuthorUnitCode = "";
        if (AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getUnitCode())) {
            String[] strings = AuthorInfo.getUnitCode().split("[;,，]");
            firstAuthorUnitCode = strings[0];
        }
        return firstAuthorUnitCode;
    }

    /**
     * Reads getUnit rather than getUnitAuthorName, so this value can differ from the unit that
     * getAuthors gives the first author.
     */
    public String getFirstAuthorUnitName() {
        String firstAuthorUnitName = "";
        if (AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getUnit())) {
            String[] strings = AuthorInfo.getUnit().split("[;,，]");
            firstAuthorUnitName = strings[0];
        }
        return firstAuthorUnitName;
    }

    public String getFromDatabase() {
        return FromDatabase;
    }

    public void setFromDatabase(String fromDatabase) {
        FromDatabase = fromDatabase;
    }

    public String getJournalIssue() {
        return JournalIssue;
    }

    public void setJournalIssue(String journalIssue) {
        JournalIssue = journalIssue;
    }

    public String getJournalName() {
        return JournalName;
    }

    public void setJournalName(String journalName) {
        JournalName = journalName;
    }

    public String getJournalNamePy() {
        return JournalNamePy;
    }

    public void setJournalNamePy(String journalNamePy) {
        JournalNamePy = journalNamePy;
    }

    public String getJournalYear() {
        return JournalYear;
    }

    public void setJournalYear(String journalYear) {
        JournalYear = journalYear;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public ArrayList<HRD0102> getAuthors () {
        ArrayList<HRD0102> authors = new ArrayList<HRD0102>();
        // Only the name is checked here. A missing ID or UnitAuthorName is treated as empty.
        if (AuthorInfo != null && !TextUtils.isEmpty(AuthorInfo.getName())) {
            // Only IDs and units are replaced with "" when null; names were checked non-empty just
            // above.
            String[] ids = (AuthorInfo.getID() == null ? "" : AuthorInfo.getID()).split("[;,，]");
            String[] names = AuthorInfo.getName().split("[;,，]");
            // units are separated by ";;", each entry's unit name comes before the first "_"
            String[] units = (AuthorInfo.getUnitAuthorName() == null ? "" : AuthorInfo.getUnitAuthorName()).split(";;");

            // The name count sets how many authors are built; extra IDs or units beyond it are
            // ignored.
            int length = names.length;
            // This can be zero even for a non-empty name string, because a string made only of
            // delimiters, such as ";;", splits to an empty array.
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    String unit = "";
                    // When there are fewer unit entries than names, the later authors fall back to
                    // an empty unit.
                    if (i < units.length) {
                        unit = units[i];
                    }
                    // "U1_x" gives "U1". A unit made only of underscores, such as "__", splits to
                    // an empty array, and the length check below then yields "".
                    String[] split = unit.split("_");
                    HRD0102 author = new HRD0102();
                    author.setName(names[i]);
                    // Example: names "Li;Wang", IDs "1", units "U1_x;;U2_y" produce (Li, 1, U1)
                    // and (Wang, "", U2).
                    author.setID(i < ids.length ? ids[i] : "");
                    author.setUnit((split.length > 0 ? split[0].trim() : ""));
                    authors.add(author);
                }
            }
        }
        return authors;
    }

    public String getRecID() {
        return RecID;
    }

    public void setRecID(String recID) {
        RecID = recID;
    }

    public List<HRD0102> getRecommendAuthor() {
        return RecommendAuthor;
    }

    public void setRecommendAuthor(List<HRD0102> recommendAuthor) {
        RecommendAuthor = recommendAuthor;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public void setSourceCode(String sourceCode) {
        SourceCode = sourceCode;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Passes the file name and then the title to NDI0100's constructor; no other field is carried
     * over.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(FileName, FileTitle);
    }

    public PressBean toPressBean() {
        PressBean pressBean = new PressBean();
        pressBean.setName(JournalName);
        pressBean.setCode(JournalNamePy);
        pressBean.setPublicationType("p");
        // Joins year then issue with the pattern "%s%s" and no separator between them.
        pressBean.setLatestPeriod(TextFormats.formatLocale("%s%s", JournalYear, JournalIssue));
        return pressBean;
    }

    @Override
    public String toString() {
        // AuthorInfo and RecommendAuthor are rendered through their own toString; the fields are
        // listed in constructor-parameter order, not declaration order.
        return "HHT0100(RecID=" + getRecID() +
                ", FileName=" + getFileName() +
                ", FileTitle=" + getFileTitle() +
                ", DBCode=" + getDBCode() +
                ", DBName=" + getDBName() +
                ", Source=" + getSource() +
                ", SourceCode=" + getSourceCode() +
                ", publishDate=" + getPublishDate() +
                ", FileType=" + getFileType() +
                ", JournalName=" + getJournalName() +
                ", JournalNamePy=" + getJournalNamePy() +
                ", JournalYear=" + getJournalYear() +
                ", JournalIssue=" + getJournalIssue() +
                ", FromDatabase=" + getFromDatabase() +
                ", Summary=" + getSummary() +
                ", CitedTimes=" + getCitedTimes() +
                ", DownloadTimes=" + getDownloadTimes() +
                ", AuthorInfo=" + getAuthorInfo() +
                ", isOpen=" + isOpen() +
                ", RecommendAuthor=" + getRecommendAuthor() +
                ")";
    }

    /**
     * Parameters are positional and follow neither the field declaration order nor the getter
     * order (publishDate comes after sourceCode), so callers must match this list exactly. Both
     * lists and AuthorInfo are stored by reference.
     */
    public HHT0100(String recID, String fileName, String fileTitle, String DBCode, String DBName, String source, String sourceCode, String publishDate, String fileType, String journalName, String journalNamePy, String journalYear, String journalIssue, String fromDatabase, String summary, int citedTimes, int downloadTimes, HHT0101 authorInfo, boolean isOpen, List<HRD0102> recommendAuthor) {
        RecID = recID;
        FileName = fileName;
        FileTitle = fileTitle;
        FileType = fileType;
        JournalName = journalName;
        JournalNamePy = journalNamePy;
        JournalIssue = journalIssue;
        FromDatabase = fromDatabase;
        Summary = summary;
        CitedTimes = citedTimes;
        DownloadTimes = downloadTimes;
        AuthorInfo = authorInfo;
        RecommendAuthor = recommendAuthor;
        this.isOpen = isOpen;
        this.JournalYear = journalYear;
        this.SourceCode = sourceCode;
        this.Source = source;
        this.DBCode = DBCode;
        this.DBName = DBName;
        this.publishDate = publishDate;
    }

    /**
     * Leaves every String and object field null, both counts 0 and isOpen false, so the null
     * checks in the author getters matter for beans built this way.
     */
    public HHT0100() {
    }
}
