/*
 * Holds the 25 fields of one article, all as Strings, with getters, setters, value equality, a
 * matching hashCode and a toString that prints every field. equals and hashCode first defer to the
 * superclass and then walk the same 25 fields in the same order, reading each through its getter,
 * so the two stay consistent. toArticleBean passes only Code, Name and Source to a new
 * ArticleBean. No setter checks its input, so null is accepted for every field.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;

import annotation.BeanLayout;

@BeanLayout(R.layout.vh_article)
public class ADA0101 extends ADA0001 {
    /**
     * Code, Name and Source are the only fields toArticleBean passes on. Every field declared
     * here, these included, takes part in equals, hashCode and toString.
     */
    private String Code;
    private String Name;
    private String Source;
    private String Author;
    private String Periodical;
    private String PeriodicalCode;
    private String Period;
    private String PublishDate;
    private String Year;
    /**
     * PeriodName, FullText and Meeting start as the empty string, while the other 22 fields start
     * null. The difference is visible: a fresh instance hashes each of these three as 0 instead of
     * 43. It is also not equal to an instance where the same field was set to null.
     */
    private String PeriodName = "";
    private String Abstracts;
    private String FullText = "";
    /**
     * Counts, dates and the year are all kept as text, so equality is textual. A DownloadCount of
     * "010" does not equal one of "10", and nothing here parses or checks the format.
     */
    private String DownloadCount;
    private String RefCount;
    private String Meeting = "";
    private String Sci;
    private String Ei;
    private String Core;
    private String Priority;
    private String Cssci;
    private String Identity;
    private String Institutions;
    private String Newspaper;
    private String Conference;
    private String ArticleStatus;

    /**
     * equals calls this on the other object, passing itself as the argument. A subclass that adds
     * state and overrides equals should also override this to require its own type. Then an
     * ADA0101 compared with that subclass gets false from the subclass's canEqual, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ADA0101;
    }

    /**
     * Two instances are equal only when canEqual and the superclass's equals both agree and all 25
     * fields match as Strings, with null matching only null.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal without reading any field.
        if (o == this) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof ADA0101)) return false;
        final ADA0101 other = (ADA0101) o;
        // This asks the other object, not this one. So a subclass that narrows canEqual can refuse
        // equality even when this side would accept it.
        if (!other.canEqual(this)) return false;
        // Passes o on unchanged, so any state held by the superclass must match before the fields
        // here are compared.
        if (!super.equals(o)) return false;
        // Reads through getters rather than fields, so a subclass that overrides a getter changes
        // what equals compares. The first mismatch returns false, and the remaining fields are
        // skipped.
        final Object this$Code = this.getCode();
        final Object other$Code = other.getCode();
        // Every field uses the same null-safe test: if this side is null, the other must also be
        // null; otherwise String.equals decides, and it is case-sensitive. With Code "A1" against
        // "a1", the method returns false here.
        if (this$Code == null ? other$Code != null : !this$Code.equals(other$Code)) return false;
        final Object this$Name = this.getName();
        final Object other$Name = other.getName();
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name)) return false;
        final Object this$Source = this.getSource();
        final Object other$Source = other.getSource();
        if (this$Source == null ? other$Source != null : !this$Source.equals(other$Source))
            return false;
        final Object this$Author = this.getAuthor();
        final Object other$Author = other.getAuthor();
        if (this$Author == null ? other$Author != null : !this$Author.equals(other$Author))
            return false;
        final Object this$Periodical = this.getPeriodical();
        final Object other$Periodical = other.getPeriodical();
        if (this$Periodical == null ? other$Periodical != null : !this$Periodical.equals(other$Periodical))
            return false;
        final Object this$PeriodicalCode = this.getPeriodicalCode();
        final Object other$PeriodicalCode = other.getPeriodicalCode();
        if (this$PeriodicalCode == null ? other$PeriodicalCode != null : !this$PeriodicalCode.equals(other$PeriodicalCode))
            return false;
        final Object this$Period = this.getPeriod();
        final Object other$Period = other.getPeriod();
        if (this$Period == null ? other$Period != null : !this$Period.equals(other$Period))
            return false;
        final Object this$PublishDate = this.getPublishDate();
        final Object other$PublishDate = other.getPublishDate();
        if (this$PublishDate == null ? other$PublishDate != null : !this$PublishDate.equals(other$PublishDate))
            return false;
        final Object this$Year = this.getYear();
        final Object other$Year = other.getYear();
        if (this$Year == null ? other$Year != null : !this$Year.equals(other$Year)) return false;
        final Object this$PeriodName = this.getPeriodName();
        final Object other$PeriodName = other.getPeriodName();
        if (this$PeriodName == null ? other$PeriodName != null : !this$PeriodName.equals(other$PeriodName))
            return false;
        final Object this$Abstracts = this.getAbstracts();
        final Object other$Abstracts = other.getAbstracts();
        if (this$Abstracts == null ? other$Abstracts != null : !this$Abstracts.equals(other$Abstracts))
            return false;
        final Object this$FullText = this.getFullText();
        final Object other$FullText = other.getFullText();
        // Abstracts and FullText are compared in full like the short fields, so two instances that
        // differ only in the last character of the text are unequal.
        if (this$FullText == null ? other$FullText != null : !this$FullText.equals(other$FullText))
            return false;
        final Object this$DownloadCount = this.getDownloadCount();
        final Object other$DownloadCount = other.getDownloadCount();
        if (this$DownloadCount == null ? other$DownloadCount != null : !this$DownloadCount.equals(other$DownloadCount))
            return false;
        final Object this$RefCount = this.getRefCount();
        final Object other$RefCount = other.getRefCount();
        if (this$RefCount == null ? other$RefCount != null : !this$RefCount.equals(other$RefCount))
            return false;
        final Object this$Meeting = this.getMeeting();
        final Object other$Meeting = other.getMeeting();
        if (this$Meeting == null ? other$Meeting != null : !this$Meeting.equals(other$Meeting))
            return false;
        final Object this$Sci = this.getSci();
        final Object other$Sci = other.getSci();
        if (this$Sci == null ? other$Sci != null : !this$Sci.equals(other$Sci)) return false;
        final Object this$Ei = this.getEi();
        final Object other$Ei = other.getEi();
        if (this$Ei == null ? other$Ei != null : !this$Ei.equals(other$Ei)) return false;
        final Object this$Core = this.getCore();
        final Object other$Core = other.getCore();
        if (this$Core == null ? other$Core != null : !this$Core.equals(other$Core)) return false;
        final Object this$Priority = this.getPriority();
        final Object other$Priority = other.getPriority();
        if (this$Priority == null ? other$Priority != null : !this$Priority.equals(other$Priority))
            return false;
        final Object this$Cssci = this.getCssci();
        final Object other$Cssci = other.getCssci();
        if (this$Cssci == null ? other$Cssci != null : !this$Cssci.equals(other$Cssci))
            return false;
        final Object this$Identity = this.getIdentity();
        final Object other$Identity = other.getIdentity();
        if (this$Identity == null ? other$Identity != null : !this$Identity.equals(other$Identity))
            return false;
        final Object this$Institutions = this.getInstitutions();
        final Object other$Institutions = other.getInstitutions();
        if (this$Institutions == null ? other$Institutions != null : !this$Institutions.equals(other$Institutions))
            return false;
        final Object this$Newspaper = this.getNewspaper();
        final Object other$Newspaper = other.getNewspaper();
        if (this$Newspaper == null ? other$Newspaper != null : !this$Newspaper.equals(other$Newspaper))
            return false;
        final Object this$Conference = this.getConference();
        final Object other$Conference = other.getConference();
        if (this$Conference == null ? other$Conference != null : !this$Conference.equals(other$Conference))
            return false;
        final Object this$ArticleStatus = this.getArticleStatus();
        final Object other$ArticleStatus = other.getArticleStatus();
        if (this$ArticleStatus == null ? other$ArticleStatus != null : !this$ArticleStatus.equals(other$ArticleStatus))
            return false;
        // Reached only after all 25 field checks passed.
        return true;
    }

    /**
     * Each getter returns the stored reference unchanged, and any of them can return null. The
     * three fields with empty-string defaults do so only after a setter stored null.
     */
    public String getAbstracts() {
        return this.Abstracts;
    }

    public String getArticleStatus() {
        return this.ArticleStatus;
    }

    public String getAuthor() {
        return this.Author;
    }

    public String getCode() {
        return this.Code;
    }

    public String getConference() {
        return this.Conference;
    }

    public String getCore() {
        return this.Core;
    }

    public String getCssci() {
        return this.Cssci;
    }

    public String getDownloadCount() {
        return this.DownloadCount;
    }

    public String getEi() {
        return this.Ei;
    }

    public String getFullText() {
        return this.FullText;
    }

    public String getIdentity() {
        return this.Identity;
    }

    public String getInstitutions() {
        return this.Institutions;
    }

    public String getMeeting() {
        return this.Meeting;
    }

    public String getName() {
        return this.Name;
    }

    public String getNewspaper() {
        return this.Newspaper;
    }

    public String getPeriod() {
        return this.Period;
    }

    public String getPeriodName() {
        return this.PeriodName;
    }

    public String getPeriodical() {
        return this.Periodical;
    }

    public String getPeriodicalCode() {
        return this.PeriodicalCode;
    }

    public String getPriority() {
        return this.Priority;
    }

    public String getPublishDate() {
        return this.PublishDate;
    }

    public String getRefCount() {
        return this.RefCount;
    }

    public String getSci() {
        return this.Sci;
    }

    public String getSource() {
        return this.Source;
    }

    public String getYear() {
        return this.Year;
    }

    /**
     * Mixes the superclass hash with the 25 fields in the same order equals compares them, so
     * equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        // Each step computes result * 59 plus the field's hash, so field order changes the
        // outcome: swapping two steps gives a different hash for the same data.
        final int PRIME = 59;
        // Starting from the superclass hash keeps this consistent with the super.equals call in
        // equals.
        int result = super.hashCode();
        final Object $Code = this.getCode();
        // A null field adds 43. Worked example with a superclass hash of 0: Code "a" (hash 97)
        // gives 0 * 59 + 97 = 97, and then a null Name gives 97 * 59 + 43 = 5766.
        result = result * PRIME + ($Code == null ? 43 : $Code.hashCode());
        final Object $Name = this.getName();
        result = result * PRIME + ($Name == null ? 43 : $Name.hashCode());
        final Object $Source = this.getSource();
        result = result * PRIME + ($Source == null ? 43 : $Source.hashCode());
        final Object $Author = this.getAuthor();
        result = result * PRIME + ($Author == null ? 43 : $Author.hashCode());
        final Object $Periodical = this.getPeriodical();
        result = result * PRIME + ($Periodical == null ? 43 : $Periodical.hashCode());
        final Object $PeriodicalCode = this.getPeriodicalCode();
        result = result * PRIME + ($PeriodicalCode == null ? 43 : $PeriodicalCode.hashCode());
        final Object $Period = this.getPeriod();
        result = result * PRIME + ($Period == null ? 43 : $Period.hashCode());
        final Object $PublishDate = this.getPublishDate();
        result = result * PRIME + ($PublishDate == null ? 43 : $PublishDate.hashCode());
        final Object $Year = this.getYear();
        result = result * PRIME + ($Year == null ? 43 : $Year.hashCode());
        final Object $PeriodName = this.getPeriodName();
        // An untouched PeriodName is "", whose hash is 0, so it adds nothing after the
        // multiplication; a null field would add 43.
        result = result * PRIME + ($PeriodName == null ? 43 : $PeriodName.hashCode());
        final Object $Abstracts = this.getAbstracts();
        result = result * PRIME + ($Abstracts == null ? 43 : $Abstracts.hashCode());
        final Object $FullText = this.getFullText();
        result = result * PRIME + ($FullText == null ? 43 : $FullText.hashCode());
        final Object $DownloadCount = this.getDownloadCount();
        result = result * PRIME + ($DownloadCount == null ? 43 : $DownloadCount.hashCode());
        final Object $RefCount = this.getRefCount();
        result = result * PRIME + ($RefCount == null ? 43 : $RefCount.hashCode());
        final Object $Meeting = this.getMeeting();
        result = result * PRIME + ($Meeting == null ? 43 : $Meeting.hashCode());
        final Object $Sci = this.getSci();
        result = result * PRIME + ($Sci == null ? 43 : $Sci.hashCode());
        final Object $Ei = this.getEi();
        result = result * PRIME + ($Ei == null ? 43 : $Ei.hashCode());
        final Object $Core = this.getCore();
        result = result * PRIME + ($Core == null ? 43 : $Core.hashCode());
        final Object $Priority = this.getPriority();
        result = result * PRIME + ($Priority == null ? 43 : $Priority.hashCode());
        final Object $Cssci = this.getCssci();
        result = result * PRIME + ($Cssci == null ? 43 : $Cssci.hashCode());
        final Object $Identity = this.getIdentity();
        result = result * PRIME + ($Identity == null ? 43 : $Identity.hashCode());
        final Object $Institutions = this.getInstitutions();
        result = result * PRIME + ($Institutions == null ? 43 : $Institutions.hashCode());
        final Object $Newspaper = this.getNewspaper();
        result = result * PRIME + ($Newspaper == null ? 43 : $Newspaper.hashCode());
        final Object $Conference = this.getConference();
        result = result * PRIME + ($Conference == null ? 43 : $Conference.hashCode());
        final Object $ArticleStatus = this.getArticleStatus();
        result = result * PRIME + ($ArticleStatus == null ? 43 : $ArticleStatus.hashCode());
        // int arithmetic wraps on overflow, which comes quickly with 25 rounds of multiplying by
        // 59. The wrapped value is still deterministic, so equal objects still match.
        return result;
    }

    /**
     * Every setter changes a field that feeds hashCode. So an instance must not be changed while
     * it is a HashMap key or a HashSet member, or lookups will miss it.
     */
    public void setAbstracts(final String Abstracts) {
        this.Abstracts = Abstracts;
    }

    public void setArticleStatus(final String ArticleStatus) {
        this.ArticleStatus = ArticleStatus;
    }

    public void setAuthor(final String Author) {
        this.Author = Author;
    }

    public void setCode(final String Code) {
        this.Code = Code;
    }

    public void setConference(final String Conference) {
        this.Conference = Conference;
    }

    public void setCore(final String Core) {
        this.Core = Core;
    }

    public void setCssci(final String Cssci) {
        this.Cssci = Cssci;
    }

    public void setDownloadCount(final String DownloadCount) {
        this.DownloadCount = DownloadCount;
    }

    public void setEi(final String Ei) {
        this.Ei = Ei;
    }

    public void setFullText(final String FullText) {
        this.FullText = FullText;
    }

    public void setIdentity(final String Identity) {
        this.Identity = Identity;
    }

    public void setInstitutions(final String Institutions) {
        this.Institutions = Institutions;
    }

    public void setMeeting(final String Meeting) {
        this.Meeting = Meeting;
    }

    public void setName(final String Name) {
        this.Name = Name;
    }

    public void setNewspaper(final String Newspaper) {
        this.Newspaper = Newspaper;
    }

    public void setPeriod(final String Period) {
        this.Period = Period;
    }

    /**
     * Replaces the empty-string default. Passing null makes PeriodName null, which then hashes as
     * 43 and matches only other nulls.
     */
    public void setPeriodName(final String PeriodName) {
        this.PeriodName = PeriodName;
    }

    public void setPeriodical(final String Periodical) {
        this.Periodical = Periodical;
    }

    public void setPeriodicalCode(final String PeriodicalCode) {
        this.PeriodicalCode = PeriodicalCode;
    }

    public void setPriority(final String Priority) {
        this.Priority = Priority;
    }

    public void setPublishDate(final String PublishDate) {
        this.PublishDate = PublishDate;
    }

    public void setRefCount(final String RefCount) {
        this.RefCount = RefCount;
    }

    public void setSci(final String Sci) {
        this.Sci = Sci;
    }

    public void setSource(final String Source) {
        this.Source = Source;
    }

    public void setYear(final String Year) {
        this.Year = Year;
    }

    /**
     * Copies just Code, Name and Source, passing the same String references; the other 22 fields
     * are not set on the new ArticleBean here.
     */
    public ArticleBean toArticleBean() {
        ArticleBean bean = new ArticleBean();
        // Reads the fields directly rather than through getters, so, unlike equals and toString,
        // it ignores getter overrides in a subclass.
        bean.setCode(this.Code);
        bean.setName(this.Name);
        bean.setSource(this.Source);
        return bean;
    }

    /**
     * Prints all 25 fields in declaration order through getters, including the whole of Abstracts
     * and FullText. The result can therefore be as long as the article text, and null fields print
     * as "null".
     */
    @Override
    public String toString() {
        return "ADA0101(Code=" + this.getCode() + ", Name=" + this.getName() + ", Source=" + this.getSource() + ", Author=" + this.getAuthor() + ", Periodical=" + this.getPeriodical() + ", PeriodicalCode=" + this.getPeriodicalCode() + ", Period=" + this.getPeriod() + ", PublishDate=" + this.getPublishDate() + ", Year=" + this.getYear() + ", PeriodName=" + this.getPeriodName() + ", Abstracts=" + this.getAbstracts() + ", FullText=" + this.getFullText() + ", DownloadCount=" + this.getDownloadCount() + ", RefCount=" + this.getRefCount() + ", Meeting=" + this.getMeeting() + ", Sci=" + this.getSci() + ", Ei=" + this.getEi() + ", Core=" + this.getCore() + ", Priority=" + this.getPriority() + ", Cssci=" + this.getCssci() + ", Identity=" + this.getIdentity() + ", Institutions=" + this.getInstitutions() + ", Newspaper=" + this.getNewspaper() + ", Conference=" + this.getConference() + ", ArticleStatus=" + this.getArticleStatus() + ")";
    }
}
