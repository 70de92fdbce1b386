/*
 * Carries one journal issue (its name forms, year, issue and papers) and turns it into two other
 * beans. toJCU0100 copies JournalNamePy as the code, Year as the year and Issue as the month.
 * toPressBean copies JournalName and JournalNamePy and joins Year and Issue into one period. Both
 * conversions set the type to the fixed "p" and read the fields unchanged, so a null field is
 * carried through as null.
 */
package com.drarorel.client.bean.HRD;

import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

import java.util.List;

/**
 * Row bean for one journal issue, shown with the item_hrd_0400 layout through BeanLayout. Each
 * entry of PaperList is one paper from that issue.
 */
@BeanLayout(R.layout.item_hrd_0400)
public class HRD0400 extends HRD0000 {
	private String JournalNamePy;
	private String JournalName;
	private String JournalEnglishName;
	private String Year;
	private String Issue;
	/**
	 * Only stored and printed; no method of this class reads it for its own logic.
	 */
	private int position;
	private List<HRD0401> PaperList;

	public String getIssue() {
		return Issue;
	}

	public String getJournalEnglishName() {
		return JournalEnglishName;
	}

	public String getJournalName() {
		return JournalName;
	}

	public String getJournalNamePy() {
		return JournalNamePy;
	}

	public List<HRD0401> getPaperList() {
		return PaperList;
	}

	public int getPosition() {
		return position;
	}

	public String getYear() {
		return Year;
	}

	public void setIssue(String issue) {
		Issue = issue;
	}

	public void setJournalEnglishName(String journalEnglishName) {
		JournalEnglishName = journalEnglishName;
	}

	public void setJournalName(String journalName) {
		JournalName = journalName;
	}

	public void setJournalNamePy(String journalNamePy) {
		JournalNamePy = journalNamePy;
	}

	public void setPaperList(List<HRD0401> paperList) {
		PaperList = paperList;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setYear(String year) {
		Year = year;
	}

	public JCU0100 toJCU0100() {
		final JCU0100 jcu = new JCU0100();
		jcu.setCode(JournalNamePy);
		jcu.setYear(Year);
		// Issue is passed unchanged into the month slot, with no check that it is numeric or in
		// range.
		jcu.setMonth(Issue);
		jcu.setType("p");

		return jcu;
	}

	public PressBean toPressBean() {
		final PressBean bean = new PressBean();
		bean.setName(JournalName);
		bean.setCode(JournalNamePy);
		bean.setPublicationType("p");

		// The %s%s pattern joins the two with no separator, so Year "2020" and Issue "05" give
		// "202005".
		bean.setLatestPeriod(TextFormats.formatLocale("%s%s", Year, Issue));

		return bean;
	}

	@Override
	public String toString() {
		// Printing PaperList includes each HRD0401's own toString output.
		return "HRD0400(JournalNamePy=" + this.getJournalNamePy() + ", JournalName=" + this.getJournalName() + ", JournalEnglishName=" + this.getJournalEnglishName() + ", Year=" + this.getYear() + ", Issue=" + this.getIssue() + ", position=" + this.getPosition() + ", PaperList=" + this.getPaperList() + ")";
	}
}
