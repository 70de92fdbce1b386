/*
 * Holds one record as a set of string and boolean fields and converts it into other models. Lombok
 * supplies the accessors and the no-argument constructor, while the two-argument constructor sets
 * only FullText and Url. initSubCategory reads Source to pick a numeric code, and toJCU0100 and
 * toPressBaseBean copy selected fields into new JCU0100 and PressBaseBean objects, so those fields
 * must be set before either call.
 */
package com.drarorel.client.model;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.pay.model.PressBaseBean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HowNetBean {

    private String FileName;
    private String Title;
    private String Page;
    private String AuthorName;
    private String AuthorCode;
    private String Summary;
    private String OrganizationName;
    private String OrganizationCode;
    public String FullText;
    private String JournalName;
    private String JournalCode;
    private String Year;
    private String Period;
    private String AlbumCode;
    private String Category;
    private String AlbumSubCode;
    private String Source;
    private String PubTime;
    private String KeyWord;
    private String DegreeUnit;
    private String DegreeUnitCode;
    private String Snapshot;
    private String NewspaperName;
    private String NewspaperSpell;
    private String Quote;
    private String DownLoadCount;
    private String FileSize;
    private String ArticleLocator;
    private String Column;
    private String FirstMentor;
    private String Mentor;
    private String MentorCode;
    private String ConferenceName;
    private String FileType;
    private String Identity;
    private String Status;
    private String EncryptString;
    private String DbCode;
    private String Domain;
    /**
     * Lombok names the getter for this boolean isIsPrior, which toString calls.
     */
    private boolean IsPrior;
    private boolean AssignType;
    public String Url;

    public HowNetBean(String fullText, String url) {
        this.FullText = fullText;
        this.Url = url;
    }

    /**
     * Tests Source against the keywords in a fixed order and returns the first match, so a Source
     * containing two keywords gets the earlier code. For example, a Source containing 硕士 and none
     * of the earlier keywords returns 205, and no match returns 200. Source must be non-null,
     * because contains is called on it directly.
     */
    public int initSubCategory() {
        if (Source.contains("期刊")) {
            return 201;
        } else if (Source.contains("报纸")) {
            return 202;
        } else if (Source.contains("会议")) {
            return 203;
        } else if (Source.contains("博士")) {
            return 204;
        } else if (Source.contains("硕士")) {
            return 205;
        }
        return 200;
    }

    @Override
    public String toString() {
        // Reads every field through its accessor, including both booleans through their
        // is-prefixed getters.
        return "HowNetBean(FileName=" + this.getFileName() + ", Title=" + this.getTitle() + ", Page=" + this.getPage() + ", AuthorName=" + this.getAuthorName() + ", AuthorCode=" + this.getAuthorCode() + ", Summary=" + this.getSummary() + ", OrganizationName=" + this.getOrganizationName() + ", OrganizationCode=" + this.getOrganizationCode() + ", FullText=" + this.getFullText() + ", JournalName=" + this.getJournalName() + ", JournalCode=" + this.getJournalCode() + ", Year=" + this.getYear() + ", Period=" + this.getPeriod() + ", AlbumCode=" + this.getAlbumCode() + ", Category=" + this.getCategory() + ", AlbumSubCode=" + this.getAlbumSubCode() + ", Source=" + this.getSource() + ", PubTime=" + this.getPubTime() + ", KeyWord=" + this.getKeyWord() + ", DegreeUnit=" + this.getDegreeUnit() + ", DegreeUnitCode=" + this.getDegreeUnitCode() + ", Snapshot=" + this.getSnapshot() + ", NewspaperName=" + this.getNewspaperName() + ", NewspaperSpell=" + this.getNewspaperSpell() + ", Quote=" + this.getQuote() + ", DownLoadCount=" + this.getDownLoadCount() + ", FileSize=" + this.getFileSize() + ", ArticleLocator=" + this.getArticleLocator() + ", Column=" + this.getColumn() + ", FirstMentor=" + this.getFirstMentor() + ", Mentor=" + this.getMentor() + ", MentorCode=" + this.getMentorCode() + ", ConferenceName=" + this.getConferenceName() + ", FileType=" + this.getFileType() + ", Identity=" + this.getIdentity() + ", Status=" + this.getStatus() + ", EncryptString=" + this.getEncryptString() + ", DbCode=" + this.getDbCode() + ", Domain=" + this.getDomain() + ", IsPrior=" + this.isIsPrior() + ", AssignType=" + this.isAssignType() + ", Url=" + this.getUrl() + ")";
    }

    /**
     * Copies the journal code, name and year, and puts Period into the month slot with a fixed
     * type of "p". Every field is passed as it is, so null values carry over.
     */
    public JCU0100 toJCU0100() {
        JCU0100 issueDate = new JCU0100();
        issueDate.setCode(JournalCode);
        issueDate.setName(JournalName);
        issueDate.setType("p");
        issueDate.setYear(Year);
        issueDate.setMonth(Period);
        return issueDate;
    }

    /**
     * Fills a new bean with a fixed action and category. FileName becomes its code, and the format
     * is taken from the caller.
     */
    public PressBaseBean toPressBaseBean(String FileFormat) {
        PressBaseBean pressBaseBean = new PressBaseBean();
        pressBaseBean.setAction("校验单篇订单");
        pressBaseBean.setCategory("文献");
        pressBaseBean.setCode(getFileName());
        pressBaseBean.setTitle(getTitle());
        pressBaseBean.setFileFormat(FileFormat);
        return pressBaseBean;
    }


}
