/*
 * Describes a journal whose latest issue is kept as one LatestYearIssue text, from which getYear
 * and getMonth cut out the year and the issue. Both conversions use those parsed parts rather than
 * the raw text, with the type fixed to "p".
 */
package com.drarorel.client.bean.HRD;

import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.PressBean;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_hrd_0600)
public class HRD0600 extends HRD0000 {

	private String JournalCode;
	private String JournalName;
	private String LatestYearIssue;
	private int position;

	public String getJournalCode() {
		return JournalCode;
	}

	public String getJournalName() {
		return JournalName;
	}

	public String getLatestYearIssue() {
		return LatestYearIssue;
	}

	/**
	 * Returns the text between the first "(" and the first ")", so "2021(03)" gives "03"; a null
	 * value or a missing ")" throws inside the try and yields "".
	 */
	public String getMonth() {
		try {
			final int idx = LatestYearIssue.indexOf("(");
			final int end = LatestYearIssue.indexOf(")");
			return LatestYearIssue.substring(idx + 1, end);
		} catch (final Exception e) {
		}
		return "";
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Takes the first four characters, so "2021(03)" gives "2021"; null, or text shorter than four
	 * characters, yields "".
	 */
	public String getYear() {
		try {
			return LatestYearIssue.substring(0, 4);
		} catch (final Exception e) {
		}
		return "";
	}

	public void setJournalCode(String journalCode) {
		JournalCode = journalCode;
	}

	public void setJournalName(String journalName) {
		JournalName = journalName;
	}

	public void setLatestYearIssue(String latestYearIssue) {
		LatestYearIssue = latestYearIssue;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public JCU0100 toJCU0100() {
		final JCU0100 jcu = new JCU0100();
		jcu.setCode(JournalCode);
		jcu.setYear(getYear());
		jcu.setMonth(getMonth());
		jcu.setType("p");
		return jcu;
	}

	public PressBean toPressBean() {
		PressBean bean = new PressBean();
		bean.setName(JournalName);
		bean.setCode(JournalCode);
		bean.setPublicationType("p");

		// If parsing failed, both parts are "" and the period comes out empty.
		bean.setLatestPeriod(TextFormats.formatLocale("%s%s", getYear(), getMonth()));
		return bean;
	}

	@Override
	public String toString() {
		return "HRD0600(JournalCode=" + this.getJournalCode() + ", JournalName=" + this.getJournalName() + ", LatestYearIssue=" + this.getLatestYearIssue() + ", position=" + this.getPosition() + ")";
	}
}
