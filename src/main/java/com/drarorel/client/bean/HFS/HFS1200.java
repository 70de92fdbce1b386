/*
 * Holds one scholar record whose first seven fields are bound by fastjson2 to short JSON keys,
 * while isTop and modifyTime keep their own names. It extends HFS0000 with the item_hfs_1200
 * layout id. toScholarBean passes the record on as a ScholarBean, and toString lists all nine
 * fields.
 */
package com.drarorel.client.bean.HFS;

import com.drarorel.client.bean.sync.HFS0000;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.R;
import com.drarorel.client.model.ScholarBean;

import annotation.BeanLayout;

/**
 * HFS学者信息表
 * 
 *
 */

@BeanLayout(R.layout.item_hfs_1200)
public class HFS1200 extends HFS0000 {

	/**
	 * The JSONField name replaces the Java name in JSON, so input must use the key xz, not
	 * scholarName; renaming the Java field does not change the JSON key.
	 */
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
	 * These two have no JSONField, so they are matched under their default property names.
	 */
	private String isTop;
	private long modifyTime;

	public HFS1200() {
		super();
	}

	public String getIsTop() {
		return isTop;
	}

	public long getModifyTime() {
		return modifyTime;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getPapers() {
		return papers;
	}

	public String getResearchArea() {
		return researchArea;
	}

	public String getScholarCode() {
		return scholarCode;
	}

	public String getScholarName() {
		return scholarName;
	}

	public String getTitle() {
		return title;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public void setModifyTime(long modifyTime) {
		this.modifyTime = modifyTime;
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

	/**
	 * Copies eight of the nine fields into a new ScholarBean; modifyTime is left out, so the
	 * ScholarBean never sees it.
	 */
	public ScholarBean toScholarBean() {
		ScholarBean bean = new ScholarBean();
		bean.setTitle(title);
		bean.setIsTop(isTop);
		bean.setPapers(papers);
		bean.setOrgCode(orgCode);
		bean.setOrgName(orgName);
		bean.setScholarName(scholarName);
		bean.setScholarCode(scholarCode);
		bean.setResearchArea(researchArea);
		return bean;
	}

	@Override
	public String toString() {
		// Uses the Java names, not the JSON keys, and prints null for unset strings and 0 for an
		// unset modifyTime.
		return "HFS1200(scholarName=" + getScholarName() + ", scholarCode=" + getScholarCode() + ", orgName="
				+ getOrgName() + ", orgCode=" + getOrgCode() + ", title=" + getTitle() + ", researchArea="
				+ getResearchArea() + ", papers=" + getPapers() + ", isTop=" + getIsTop() + ", modifyTime="
				+ getModifyTime() + ")";
	}

}
