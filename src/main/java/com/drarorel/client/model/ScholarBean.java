/*
 * Holds one scholar record parsed from JSON by fastjson2, which binds each short JSON key named in
 * @JSONField to a readable field, while isTop has no annotation and binds under its own name;
 * Lombok generates the getters and setters.
 */
package com.drarorel.client.model;

import com.alibaba.fastjson2.annotation.JSONField;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScholarBean {

    @JSONField(name = "fwl")
    private String papers;

    /**
     * 是否被置顶
     */
    private String isTop;

    @JSONField(name = "xz")
    private String scholarName;

    @JSONField(name = "yjly")
    private String researchArea;

    @JSONField(name = "xzzc")
    private String title;

    @JSONField(name = "xzdw")
    private String orgName;

    @JSONField(name = "xzdm")
    private String scholarCode;

    @JSONField(name = "xzjgdm")
    private String orgCode;

    @Override
    public String toString() {
        // Builds the text through the generated getters and lists the fields in a different order
        // from their declaration.
        return "ScholarBean(scholarName=" + getScholarName() + ", scholarCode=" + getScholarCode() + ", orgName="
                + getOrgName() + ", orgCode=" + getOrgCode() + ", title=" + getTitle() + ", researchArea="
                + getResearchArea() + ", papers=" + getPapers() + ", isTop=" + getIsTop() + ")";
    }

}
