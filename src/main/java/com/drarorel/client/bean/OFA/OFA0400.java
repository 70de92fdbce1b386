/*
 * Holds seven string properties that fastjson2 reads from and writes to short JSON keys, on top of
 * whatever state OFA0000 carries. equals and hashCode both cover the superclass result and all
 * seven fields, so two instances are equal only when OFA0000 considers them equal and every field
 * matches. canEqual keeps equality symmetric when subclasses are involved. toString reports only
 * the seven fields declared here.
 */
package com.drarorel.client.bean.OFA;

import com.alibaba.fastjson2.annotation.JSONField;

import annotation.BeanLayout;

@BeanLayout(2131560287)
public class OFA0400 extends OFA0000 {
    @JSONField(name = "xz")
    private String scholarName;
    @JSONField(name = "xzdm")
    private String scholarCode;
    @JSONField(name = "xzdw")
    private String orgName;
    @JSONField(name = "xzjgdm")
    private String orgCode;
    @JSONField(name = "xzzc")
    private String title;
    @JSONField(name = "yjly")
    private String researchArea;
    @JSONField(name = "fwl")
    private String papers;

    /**
     * A subclass that overrides this to accept only its own type will refuse equality with a plain
     * OFA0400, and equals calls it on the other object so the refusal works in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OFA0400;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OFA0400)) {
            return false;
        }
        OFA0400 other = (OFA0400) o;
        // The other side's canEqual is checked before super.equals, and inherited state must match
        // before any field here is compared.
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        String this$scholarName = getScholarName();
        String other$scholarName = other.getScholarName();
        // Null-safe comparison: two nulls count as equal, while null against a non-null value
        // makes the objects unequal; every field below follows the same rule.
        if (this$scholarName != null ? !this$scholarName.equals(other$scholarName) : other$scholarName != null) {
            return false;
        }
        String this$scholarCode = getScholarCode();
        String other$scholarCode = other.getScholarCode();
        if (this$scholarCode != null ? !this$scholarCode.equals(other$scholarCode) : other$scholarCode != null) {
            return false;
        }
        String this$orgName = getOrgName();
        String other$orgName = other.getOrgName();
        if (this$orgName != null ? !this$orgName.equals(other$orgName) : other$orgName != null) {
            return false;
        }
        String this$orgCode = getOrgCode();
        String other$orgCode = other.getOrgCode();
        if (this$orgCode != null ? !this$orgCode.equals(other$orgCode) : other$orgCode != null) {
            return false;
        }
        String this$title = getTitle();
        String other$title = other.getTitle();
        if (this$title != null ? !this$title.equals(other$title) : other$title != null) {
            return false;
        }
        String this$researchArea = getResearchArea();
        String other$researchArea = other.getResearchArea();
        if (this$researchArea != null ? !this$researchArea.equals(other$researchArea) : other$researchArea != null) {
            return false;
        }
        String this$papers = getPapers();
        String other$papers = other.getPapers();
        // The last field decides the result directly: equal papers, or both null, return true, and
        // anything else falls through to false.
        if (this$papers == null) {
            if (other$papers == null) {
                return true;
            }
        } else if (this$papers.equals(other$papers)) {
            return true;
        }
        return false;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getPapers() {
        return this.papers;
    }

    public String getResearchArea() {
        return this.researchArea;
    }

    public String getScholarCode() {
        return this.scholarCode;
    }

    public String getScholarName() {
        return this.scholarName;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Builds the hash as h = h * 59 + fieldHash for each field in turn, starting from
        // super.hashCode() and using 43 for a null field; with a super hash of 0 and null
        // scholarName and scholarCode, the first two steps give 43 and 43 * 59 + 43 = 2580.
        // Overflow wraps silently, which only changes the hash value.
        int scholarNameHash;
        int papersHash = 43;
        // fieldHash first holds the superclass hash, then is reused as scratch for each field's
        // hash below.
        int fieldHash = super.hashCode();
        String $scholarName = getScholarName();
        if ($scholarName == null) {
            scholarNameHash = 43;
        } else {
            scholarNameHash = $scholarName.hashCode();
        }
        // The result is already multiplied by 59, so the next field's hash only needs to be added
        // before multiplying again.
        int afterScholarName = ((fieldHash * 59) + scholarNameHash) * 59;
        String $scholarCode = getScholarCode();
        if ($scholarCode == null) {
            fieldHash = 43;
        } else {
            fieldHash = $scholarCode.hashCode();
        }
        int afterScholarCode = (afterScholarName + fieldHash) * 59;
        String $orgName = getOrgName();
        if ($orgName == null) {
            fieldHash = 43;
        } else {
            fieldHash = $orgName.hashCode();
        }
        int afterOrgName = (afterScholarCode + fieldHash) * 59;
        String $orgCode = getOrgCode();
        if ($orgCode == null) {
            fieldHash = 43;
        } else {
            fieldHash = $orgCode.hashCode();
        }
        int afterOrgCode = (afterOrgName + fieldHash) * 59;
        String $title = getTitle();
        if ($title == null) {
            fieldHash = 43;
        } else {
            fieldHash = $title.hashCode();
        }
        int afterTitle = (afterOrgCode + fieldHash) * 59;
        String $researchArea = getResearchArea();
        if ($researchArea == null) {
            fieldHash = 43;
        } else {
            fieldHash = $researchArea.hashCode();
        }
        int afterResearchArea = (afterTitle + fieldHash) * 59;
        String $papers = getPapers();
        if ($papers != null) {
            papersHash = $papers.hashCode();
        }
        // papersHash starts at 43 so a null papers field contributes the same value that other
        // null fields do.
        return afterResearchArea + papersHash;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPapers(String papers) {
        this.papers = papers;
    }

    public void setResearchArea(String researchArea) {
        this.researchArea = researchArea;
    }

    public void setScholarCode(String scholarCode) {
        this.scholarCode = scholarCode;
    }

    public void setScholarName(String scholarName) {
        this.scholarName = scholarName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Superclass fields are not included, and null fields print as "null".
        return "OFA0400(scholarName=" + getScholarName() + ", scholarCode=" + getScholarCode() + ", orgName=" + getOrgName() + ", orgCode=" + getOrgCode() + ", title=" + getTitle() + ", researchArea=" + getResearchArea() + ", papers=" + getPapers() + ")";
    }
}
