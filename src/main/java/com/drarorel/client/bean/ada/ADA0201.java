/*
 * Holds one scholar record for a list row, tagged with layout group_item_article_scholar, and
 * copies it into a CooperatorBean through toCooperatorBean. Lombok generates the accessors, a
 * seven-argument constructor in field order, and equality that also compares the superclass state.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;
import com.drarorel.client.model.CooperatorBean;

import annotation.BeanLayout;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 学者
 */
@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@BeanLayout(R.layout.group_item_article_scholar)
public class ADA0201 extends ADA0001 implements Serializable {

    private String scholarCode;
    private String scholarName;
    private String achievementsNum;
    private String title;
    private String orgCode;
    private String orgName;
    private String researchArea;
    /**
     * Lombok's all-fields constructor removes the implicit default one, so this empty constructor
     * is the only way to create an instance without arguments.
     */
    public ADA0201() {

    }
    /**
     * Copies all seven fields as they are, nulls included, into a new bean, so later setter calls
     * on either object leave the other unchanged.
     */
    public CooperatorBean toCooperatorBean() {
        CooperatorBean bean = new CooperatorBean();
        bean.setScholarCode(scholarCode);
        bean.setScholarName(scholarName);
        bean.setAchievementsNum(achievementsNum);
        bean.setTitle(title);
        bean.setOrgCode(orgCode);
        bean.setOrgName(orgName);
        bean.setResearchArea(researchArea);
        return bean;
    }
}
