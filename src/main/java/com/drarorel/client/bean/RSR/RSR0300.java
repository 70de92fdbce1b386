/*
 * Holds five strings describing a subject (code, name, grade, parent and description) and converts
 * them into a SubjectBean through toSubjectBean. equals and hashCode cover all five fields plus
 * the inherited result and compare nulls without throwing. Two instances with matching strings are
 * therefore equal only if the inherited equals also holds. Values are stored as given; nothing is
 * trimmed or validated.
 */
package com.drarorel.client.bean.RSR;

import com.drarorel.client.model.SubjectBean;

import annotation.BeanLayout;

@BeanLayout(2131562017)
public class RSR0300 extends RSR0000 {
    private String code;
    private String description;
    private String grade;
    private String name;
    private String parent;

    public RSR0300() {
    }

    /**
     * equals checks this on the other object, so that a subclass which narrows canEqual is not
     * reported equal to a plain RSR0300 in only one direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RSR0300;
    }

    /**
     * Compares the fields in the order code, name, grade, parent, description and returns false at
     * the first mismatch. A pair matches when both values are null, or when equals on this
     * object's value holds.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RSR0300)) {
            return false;
        }
        RSR0300 other = (RSR0300) o;
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        String this$code = getCode();
        String other$code = other.getCode();
        if (this$code != null ? !this$code.equals(other$code) : other$code != null) {
            return false;
        }
        String this$name = getName();
        String other$name = other.getName();
        if (this$name != null ? !this$name.equals(other$name) : other$name != null) {
            return false;
        }
        String this$grade = getGrade();
        String other$grade = other.getGrade();
        if (this$grade != null ? !this$grade.equals(other$grade) : other$grade != null) {
            return false;
        }
        String this$parent = getParent();
        String other$parent = other.getParent();
        if (this$parent != null ? !this$parent.equals(other$parent) : other$parent != null) {
            return false;
        }
        String this$description = getDescription();
        String other$description = other.getDescription();
        if (this$description != null ? !this$description.equals(other$description) : other$description != null) {
            return false;
        }
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getName() {
        return this.name;
    }

    public String getParent() {
        return this.parent;
    }

    /**
     * Folds the fields in the same order as equals, starting from the inherited hash. Each step
     * multiplies by 59 and adds the field's hash, or 43 for null. With every field null and s =
     * super.hashCode(), the result is s*59^5 + 43*(59^4+59^3+59^2+59+1), wrapping in int
     * arithmetic. Equal objects therefore always hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        String $code = getCode();
        int result2 = (result * 59) + ($code == null ? 43 : $code.hashCode());
        String $name = getName();
        int result3 = (result2 * 59) + ($name == null ? 43 : $name.hashCode());
        String $grade = getGrade();
        int result4 = (result3 * 59) + ($grade == null ? 43 : $grade.hashCode());
        String $parent = getParent();
        int result5 = (result4 * 59) + ($parent == null ? 43 : $parent.hashCode());
        String $description = getDescription();
        return (result5 * 59) + ($description != null ? $description.hashCode() : 43);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String toString() {
        return "RSR0300(code=" + getCode() + ", name=" + getName() + ", grade=" + getGrade() + ", parent=" + getParent() + ", description=" + getDescription() + ")";
    }

    /**
     * Reads the fields directly rather than through the getters, so a subclass that overrides a
     * getter does not change what is copied into the SubjectBean.
     */
    public SubjectBean toSubjectBean() {
        SubjectBean bean = new SubjectBean();

        bean.setCode(code);
        bean.setName(name);
        bean.setGrade(grade);
        bean.setParent(parent);
        bean.setDescription(description);

        return bean;
    }

    /**
     * The parameter order is code, name, grade, parent, description. This matches equals, hashCode
     * and toString but not the alphabetical order in which the fields are declared. All five are
     * String, so a swapped argument compiles unnoticed.
     */
    public RSR0300(String code, String name, String grade, String parent, String description) {
        this.code = code;
        this.name = name;
        this.grade = grade;
        this.parent = parent;
        this.description = description;
    }
}
