/*
 * Carries one article record as 25 String properties and gives it value semantics. equals and
 * hashCode first defer to the superclass, then walk all 25 fields in the same order, and toString
 * prints them in that order too. Three fields start as empty strings rather than null, which
 * matters because the comparisons treat null and "" as different values. toArticleBean reduces the
 * record to a smaller ArticleBean holding only code, name and source. Every field is mutable and
 * feeds the hash, so an instance must not be changed while it sits in a hash-based collection.
 */
package com.drarorel.client.bean.OFA;

import com.drarorel.client.model.ArticleBean;

import annotation.BeanLayout;

@BeanLayout(2131560286)
public class OFA0200 extends OFA0000
{
    
    /**
     * Fields use capitalised names while setters take lowercase parameters. equals, hashCode and
     * toString reach every field through its getter, so a subclass that overrides a getter changes
     * all three.
     */
    private String Abstracts;
    private String ArticleStatus;
    private String Author;
    private String Code;
    private String Conference;
    private String Core;
    private String Cssci;
    /**
     * Counts such as DownloadCount and RefCount are held as text, so equals compares them as
     * strings: "010" and "10" count as different.
     */
    private String DownloadCount;
    private String Ei;
    private String Identity;
    private String Institutions;
    private String Name;
    private String Newspaper;
    private String Period;
    /**
     * Starts as "" instead of null, so a fresh instance hashes this slot as 0 ("".hashCode())
     * rather than the 43 used for null. It equals a peer only if that peer also holds "" here.
     */
    private String PeriodName = "";
    private String Periodical;
    private String PeriodicalCode;
    private String Priority;
    /**
     * PublishDate and Year are separate strings with no cross-check between them, so an instance
     * can hold a year that disagrees with its date.
     */
    private String PublishDate;
    private String RefCount;
    private String Sci;
    private String Source;
    private String Year;
    /**
     * FullText and Meeting share PeriodName's empty-string default, with the same effect on equals
     * and hashCode; passing null to their setters moves them into the null case.
     */
    private String FullText = "";
    private String Meeting = "";
    
    /**
     * Lets a subclass opt out of equality. equals asks the other object's canEqual whether it
     * accepts this one, so a subclass that returns false for plain OFA0200 instances keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other)
    {
        return other instanceof OFA0200;
    }
    
    /**
     * Checks run cheapest first: identity, then type, then the other side's canEqual, then
     * super.equals, and only then the 25 fields, stopping at the first mismatch.
     */
    public boolean equals(Object o)
    {
        // Returns at once for the same reference, skipping every field check.
        if (o == this)
        {
            return true;
        }
        // Rejects null as well as other types, since instanceof is false for null; the equals
        // contract requires false for a null argument.
        if (!(o instanceof OFA0200))
        {
            return false;
        }
        // The cast cannot fail here, because the instanceof test above already returned false for
        // null and for other types.
        OFA0200 other = (OFA0200) o;
        // This is asked of the other object, not this one, so that a.equals(b) and b.equals(a)
        // agree when one of them is a subclass with its own canEqual.
        if (!other.canEqual(this))
        {
            return false;
        }
        // The result also depends on BorderHolder's equals, so two OFA0200 objects with identical
        // fields still differ if that check fails.
        if (!super.equals(o))
        {
            return false;
        }
        // Code is compared first, so records whose Code differs are rejected after a single string
        // comparison.
        Object this$Code = getCode();
        Object other$Code = other.getCode();
        // Every field uses this null-tolerant comparison. Two nulls match, a null against any
        // string (even "") does not, and two strings match by String.equals, so "Ab" and "ab"
        // differ.
        if (this$Code == null ? other$Code != null : !this$Code.equals(other$Code))
        {
            return false;
        }
        Object this$Name = getName();
        Object other$Name = other.getName();
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name))
        {
            return false;
        }
        Object this$Source = getSource();
        Object other$Source = other.getSource();
        if (this$Source == null ? other$Source != null : !this$Source.equals(other$Source))
        {
            return false;
        }
        Object this$Author = getAuthor();
        Object other$Author = other.getAuthor();
        if (this$Author == null ? other$Author != null : !this$Author.equals(other$Author))
        {
            return false;
        }
        Object this$Periodical = getPeriodical();
        Object other$Periodical = other.getPeriodical();
        if (this$Periodical == null ? other$Periodical != null : !this$Periodical.equals(other$Periodical))
        {
            return false;
        }
        Object this$PeriodicalCode = getPeriodicalCode();
        Object other$PeriodicalCode = other.getPeriodicalCode();
        if (this$PeriodicalCode == null ? other$PeriodicalCode != null : !this$PeriodicalCode.equals(other$PeriodicalCode))
        {
            return false;
        }
        Object this$Period = getPeriod();
        Object other$Period = other.getPeriod();
        if (this$Period == null ? other$Period != null : !this$Period.equals(other$Period))
        {
            return false;
        }
        Object this$PublishDate = getPublishDate();
        Object other$PublishDate = other.getPublishDate();
        if (this$PublishDate == null ? other$PublishDate != null : !this$PublishDate.equals(other$PublishDate))
        {
            return false;
        }
        Object this$Year = getYear();
        Object other$Year = other.getYear();
        if (this$Year == null ? other$Year != null : !this$Year.equals(other$Year))
        {
            return false;
        }
        // PeriodName, FullText and Meeting default to "", so for two fresh instances these three
        // checks pass without any setter having been called.
        Object this$PeriodName = getPeriodName();
        Object other$PeriodName = other.getPeriodName();
        if (this$PeriodName == null ? other$PeriodName != null : !this$PeriodName.equals(other$PeriodName))
        {
            return false;
        }
        Object this$Abstracts = getAbstracts();
        Object other$Abstracts = other.getAbstracts();
        if (this$Abstracts == null ? other$Abstracts != null : !this$Abstracts.equals(other$Abstracts))
        {
            return false;
        }
        Object this$FullText = getFullText();
        Object other$FullText = other.getFullText();
        if (this$FullText == null ? other$FullText != null : !this$FullText.equals(other$FullText))
        {
            return false;
        }
        Object this$DownloadCount = getDownloadCount();
        Object other$DownloadCount = other.getDownloadCount();
        if (this$DownloadCount == null ? other$DownloadCount != null : !this$DownloadCount.equals(other$DownloadCount))
        {
            return false;
        }
        Object this$RefCount = getRefCount();
        Object other$RefCount = other.getRefCount();
        if (this$RefCount == null ? other$RefCount != null : !this$RefCount.equals(other$RefCount))
        {
            return false;
        }
        Object this$Meeting = getMeeting();
        Object other$Meeting = other.getMeeting();
        if (this$Meeting == null ? other$Meeting != null : !this$Meeting.equals(other$Meeting))
        {
            return false;
        }
        Object this$Sci = getSci();
        Object other$Sci = other.getSci();
        if (this$Sci == null ? other$Sci != null : !this$Sci.equals(other$Sci))
        {
            return false;
        }
        Object this$Ei = getEi();
        Object other$Ei = other.getEi();
        if (this$Ei == null ? other$Ei != null : !this$Ei.equals(other$Ei))
        {
            return false;
        }
        Object this$Core = getCore();
        Object other$Core = other.getCore();
        if (this$Core == null ? other$Core != null : !this$Core.equals(other$Core))
        {
            return false;
        }
        Object this$Priority = getPriority();
        Object other$Priority = other.getPriority();
        if (this$Priority == null ? other$Priority != null : !this$Priority.equals(other$Priority))
        {
            return false;
        }
        Object this$Cssci = getCssci();
        Object other$Cssci = other.getCssci();
        if (this$Cssci == null ? other$Cssci != null : !this$Cssci.equals(other$Cssci))
        {
            return false;
        }
        Object this$Identity = getIdentity();
        Object other$Identity = other.getIdentity();
        if (this$Identity == null ? other$Identity != null : !this$Identity.equals(other$Identity))
        {
            return false;
        }
        Object this$Institutions = getInstitutions();
        Object other$Institutions = other.getInstitutions();
        if (this$Institutions == null ? other$Institutions != null : !this$Institutions.equals(other$Institutions))
        {
            return false;
        }
        Object this$Newspaper = getNewspaper();
        Object other$Newspaper = other.getNewspaper();
        if (this$Newspaper == null ? other$Newspaper != null : !this$Newspaper.equals(other$Newspaper))
        {
            return false;
        }
        Object this$Conference = getConference();
        Object other$Conference = other.getConference();
        if (this$Conference == null ? other$Conference != null : !this$Conference.equals(other$Conference))
        {
            return false;
        }
        // The last field's result is returned directly. The negation turns the mismatch test into
        // true when ArticleStatus matches, which completes a match of all 25 fields.
        Object this$ArticleStatus = getArticleStatus();
        Object other$ArticleStatus = other.getArticleStatus();
        return !(this$ArticleStatus == null ? other$ArticleStatus != null : !this$ArticleStatus.equals(other$ArticleStatus));
        
    }
    
    public String getAbstracts()
    {
        return this.Abstracts;
    }
    
    public String getArticleStatus()
    {
        return this.ArticleStatus;
    }
    
    public String getAuthor()
    {
        return this.Author;
    }
    
    public String getCode()
    {
        return this.Code;
    }
    
    public String getConference()
    {
        return this.Conference;
    }
    
    public String getCore()
    {
        return this.Core;
    }
    
    public String getCssci()
    {
        return this.Cssci;
    }
    
    public String getDownloadCount()
    {
        return this.DownloadCount;
    }
    
    public String getEi()
    {
        return this.Ei;
    }
    
    public String getFullText()
    {
        return this.FullText;
    }
    
    public String getIdentity()
    {
        return this.Identity;
    }
    
    public String getInstitutions()
    {
        return this.Institutions;
    }
    
    public String getMeeting()
    {
        return this.Meeting;
    }
    
    public String getName()
    {
        return this.Name;
    }
    
    public String getNewspaper()
    {
        return this.Newspaper;
    }
    
    public String getPeriod()
    {
        return this.Period;
    }
    
    public String getPeriodName()
    {
        return this.PeriodName;
    }
    
    public String getPeriodical()
    {
        return this.Periodical;
    }
    
    public String getPeriodicalCode()
    {
        return this.PeriodicalCode;
    }
    
    public String getPriority()
    {
        return this.Priority;
    }
    
    public String getPublishDate()
    {
        return this.PublishDate;
    }
    
    public String getRefCount()
    {
        return this.RefCount;
    }
    
    public String getSci()
    {
        return this.Sci;
    }
    
    public String getSource()
    {
        return this.Source;
    }
    
    public String getYear()
    {
        return this.Year;
    }
    
    /**
     * Mirrors equals: it starts from super.hashCode() and folds in the same 25 fields in the same
     * order as h = h * 59 + fieldHash, adding 43 for a null field. With a super hash of 1, a null
     * Code gives 1 * 59 + 43 = 102, and an empty Name then gives 102 * 59 + 0 = 6018. Overflow
     * wraps under int arithmetic, which is harmless for hashing.
     */
    public int hashCode()
    {
        // The superclass hash is used as the seed because equals also requires super.equals to
        // hold. Any field folded in below must also be compared in equals, or two equal objects
        // could hash differently.
        int result = super.hashCode();
        Object $Code = getCode();
        // Each step multiplies by 59 before adding, so the same values placed in different fields
        // give different hashes; swapping Code and Name generally changes the result.
        int hashCode = result * 59 + ($Code == null ? 43 : $Code.hashCode());
        Object $Name = getName();
        hashCode = hashCode * 59 + ($Name == null ? 43 : $Name.hashCode());
        Object $Source = getSource();
        hashCode = hashCode * 59 + ($Source == null ? 43 : $Source.hashCode());
        Object $Author = getAuthor();
        hashCode = hashCode * 59 + ($Author == null ? 43 : $Author.hashCode());
        Object $Periodical = getPeriodical();
        hashCode = hashCode * 59 + ($Periodical == null ? 43 : $Periodical.hashCode());
        Object $PeriodicalCode = getPeriodicalCode();
        hashCode = hashCode * 59 + ($PeriodicalCode == null ? 43 : $PeriodicalCode.hashCode());
        Object $Period = getPeriod();
        hashCode = hashCode * 59 + ($Period == null ? 43 : $Period.hashCode());
        Object $PublishDate = getPublishDate();
        hashCode = hashCode * 59 + ($PublishDate == null ? 43 : $PublishDate.hashCode());
        Object $Year = getYear();
        hashCode = hashCode * 59 + ($Year == null ? 43 : $Year.hashCode());
        Object $PeriodName = getPeriodName();
        hashCode = hashCode * 59 + ($PeriodName == null ? 43 : $PeriodName.hashCode());
        Object $Abstracts = getAbstracts();
        hashCode = hashCode * 59 + ($Abstracts == null ? 43 : $Abstracts.hashCode());
        Object $FullText = getFullText();
        hashCode = hashCode * 59 + ($FullText == null ? 43 : $FullText.hashCode());
        Object $DownloadCount = getDownloadCount();
        hashCode = hashCode * 59 + ($DownloadCount == null ? 43 : $DownloadCount.hashCode());
        Object $RefCount = getRefCount();
        hashCode = hashCode * 59 + ($RefCount == null ? 43 : $RefCount.hashCode());
        Object $Meeting = getMeeting();
        hashCode = hashCode * 59 + ($Meeting == null ? 43 : $Meeting.hashCode());
        Object $Sci = getSci();
        hashCode = hashCode * 59 + ($Sci == null ? 43 : $Sci.hashCode());
        Object $Ei = getEi();
        hashCode = hashCode * 59 + ($Ei == null ? 43 : $Ei.hashCode());
        Object $Core = getCore();
        hashCode = hashCode * 59 + ($Core == null ? 43 : $Core.hashCode());
        Object $Priority = getPriority();
        hashCode = hashCode * 59 + ($Priority == null ? 43 : $Priority.hashCode());
        Object $Cssci = getCssci();
        hashCode = hashCode * 59 + ($Cssci == null ? 43 : $Cssci.hashCode());
        Object $Identity = getIdentity();
        hashCode = hashCode * 59 + ($Identity == null ? 43 : $Identity.hashCode());
        Object $Institutions = getInstitutions();
        hashCode = hashCode * 59 + ($Institutions == null ? 43 : $Institutions.hashCode());
        Object $Newspaper = getNewspaper();
        hashCode = hashCode * 59 + ($Newspaper == null ? 43 : $Newspaper.hashCode());
        Object $Conference = getConference();
        hashCode = hashCode * 59 + ($Conference == null ? 43 : $Conference.hashCode());
        Object $ArticleStatus = getArticleStatus();
        hashCode = hashCode * 59 + ($ArticleStatus == null ? 43 : $ArticleStatus.hashCode());
        return hashCode;
    }
    
    public void setAbstracts(String abstracts)
    {
        this.Abstracts = abstracts;
    }
    
    public void setArticleStatus(String articleStatus)
    {
        this.ArticleStatus = articleStatus;
    }
    
    public void setAuthor(String author)
    {
        this.Author = author;
    }
    
    public void setCode(String code)
    {
        this.Code = code;
    }
    
    public void setConference(String conference)
    {
        this.Conference = conference;
    }
    
    public void setCore(String core)
    {
        this.Core = core;
    }
    
    public void setCssci(String cssci)
    {
        this.Cssci = cssci;
    }
    
    public void setDownloadCount(String downloadCount)
    {
        this.DownloadCount = downloadCount;
    }
    
    public void setEi(String ei)
    {
        this.Ei = ei;
    }
    
    /**
     * Passing null replaces the "" default. After that, this field hashes as 43 and no longer
     * equals an instance that still holds "".
     */
    public void setFullText(String fullText)
    {
        this.FullText = fullText;
    }
    
    public void setIdentity(String identity)
    {
        this.Identity = identity;
    }
    
    public void setInstitutions(String institutions)
    {
        this.Institutions = institutions;
    }
    
    public void setMeeting(String meeting)
    {
        this.Meeting = meeting;
    }
    
    public void setName(String name)
    {
        this.Name = name;
    }
    
    public void setNewspaper(String newspaper)
    {
        this.Newspaper = newspaper;
    }
    
    public void setPeriod(String period)
    {
        this.Period = period;
    }
    
    public void setPeriodName(String periodName)
    {
        this.PeriodName = periodName;
    }
    
    public void setPeriodical(String periodical)
    {
        this.Periodical = periodical;
    }
    
    public void setPeriodicalCode(String periodicalCode)
    {
        this.PeriodicalCode = periodicalCode;
    }
    
    public void setPriority(String priority)
    {
        this.Priority = priority;
    }
    
    public void setPublishDate(String publishDate)
    {
        this.PublishDate = publishDate;
    }
    
    public void setRefCount(String refCount)
    {
        this.RefCount = refCount;
    }
    
    public void setSci(String sci)
    {
        this.Sci = sci;
    }
    
    public void setSource(String source)
    {
        this.Source = source;
    }
    
    public void setYear(String year)
    {
        this.Year = year;
    }
    
    /**
     * Copies only Code, Name and Source into a new ArticleBean and drops the other 22 fields. The
     * three values go to ArticleBean's setters as they are, null included.
     */
    public ArticleBean toArticleBean()
    {
        ArticleBean articleBean = new ArticleBean();
        articleBean.setCode(this.Code);
        articleBean.setName(this.Name);
        articleBean.setSource(this.Source);
        return articleBean;
    }
    
    /**
     * Lists all 25 fields in the equals and hashCode order, and string concatenation prints null
     * fields as "null". The superclass state that equals compares does not appear.
     */
    public String toString()
    {
        return "OFA0200(Code=" + getCode() + ", Name=" + getName() + ", Source=" + getSource() + ", Author=" + getAuthor() + ", Periodical=" + getPeriodical() + ", PeriodicalCode=" + getPeriodicalCode() + ", Period=" + getPeriod() + ", PublishDate=" + getPublishDate() + ", Year=" + getYear() + ", PeriodName=" + getPeriodName() + ", Abstracts=" + getAbstracts() + ", FullText=" + getFullText() + ", DownloadCount=" + getDownloadCount() + ", RefCount=" + getRefCount() + ", Meeting=" + getMeeting() + ", Sci=" + getSci() + ", Ei=" + getEi() + ", Core=" + getCore() + ", Priority=" + getPriority() + ", Cssci=" + getCssci() + ", Identity=" + getIdentity() + ", Institutions=" + getInstitutions() + ", Newspaper=" + getNewspaper() + ", Conference=" + getConference() + ", ArticleStatus=" + getArticleStatus() + ")";
    }
}
