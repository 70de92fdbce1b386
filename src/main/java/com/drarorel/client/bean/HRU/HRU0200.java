/*
 * Holds one magazine row: code, name, publisher, subject, two period texts, a publication type and
 * eight yes/no flags. The only logic is toJCU0100. It reuses the code, name and type unchanged and
 * derives the year and month from LatestPeriod through DateUtils2, so Period never reaches the
 * JCU0100. The flags are only stored, read back and printed.
 */
package com.drarorel.client.bean.HRU;

import app.date.DateUtils2;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;

@BeanLayout(R.layout.magazine_item)
public class HRU0200 extends HRU0000 {

	private String MagazineCode;
	private String MagazineName;
	private String LatestPeriod;
	private String Period;
	/**
	 * Copied straight into the JCU0100 type by toJCU0100.
	 */
	private String PublicationType;
	private String MagazinePublisher;
	private String Subject;
	/**
	 * Eight boolean flags; a bean built with the no-arg constructor has all of them false until
	 * they are set.
	 */
	private boolean NetFirst;
	private boolean Exclusive;
	private boolean Priority;
	private boolean Awards;
	private boolean CSCORE;
	private boolean CSSCI;
	private boolean SCI;
	private boolean CSEI;
	/**
	 * Stores all fifteen values unchanged in parameter order with no checks, so a null string
	 * stays null.
	 */
	public HRU0200(String magazineCode,
			String magazineName,
			String latestPeriod,
			String period,
			String publicationType,
			String magazinePublisher,
			String subject,
			boolean netFirst,
			boolean exclusive,
			boolean priority,
			boolean awards,
			boolean cSCORE,
			boolean cSSCI,
			boolean sCI,
			boolean cSEI) {
		MagazineCode = magazineCode;
		MagazineName = magazineName;
		LatestPeriod = latestPeriod;
		Period = period;
		PublicationType = publicationType;
		MagazinePublisher = magazinePublisher;
		Subject = subject;
		NetFirst = netFirst;
		Exclusive = exclusive;
		Priority = priority;
		Awards = awards;
		CSCORE = cSCORE;
		CSSCI = cSSCI;
		SCI = sCI;
		CSEI = cSEI;
	}
	public String getLatestPeriod() {
		return LatestPeriod;
	}
	public String getMagazineCode() {
		return MagazineCode;
	}
	public String getMagazineName() {
		return MagazineName;
	}
	public String getMagazinePublisher() {
		return MagazinePublisher;
	}
	public String getPeriod() {
		return Period;
	}
	public String getPublicationType() {
		return PublicationType;
	}
	public String getSubject() {
		return Subject;
	}
	public boolean isAwards() {
		return Awards;
	}
	public boolean isCSCORE() {
		return CSCORE;
	}
	public boolean isCSEI() {
		return CSEI;
	}
	public boolean isCSSCI() {
		return CSSCI;
	}
	public boolean isExclusive() {
		return Exclusive;
	}
	public boolean isNetFirst() {
		return NetFirst;
	}
	public boolean isPriority() {
		return Priority;
	}
	public boolean isSCI() {
		return SCI;
	}
	public void setAwards(boolean awards) {
		Awards = awards;
	}
	public void setCSCORE(boolean cSCORE) {
		CSCORE = cSCORE;
	}
	public void setCSEI(boolean cSEI) {
		CSEI = cSEI;
	}
	public void setCSSCI(boolean cSSCI) {
		CSSCI = cSSCI;
	}
	public void setExclusive(boolean exclusive) {
		Exclusive = exclusive;
	}
	public void setLatestPeriod(String latestPeriod) {
		LatestPeriod = latestPeriod;
	}
	public void setMagazineCode(String magazineCode) {
		MagazineCode = magazineCode;
	}
	public void setMagazineName(String magazineName) {
		MagazineName = magazineName;
	}
	public void setMagazinePublisher(String magazinePublisher) {
		MagazinePublisher = magazinePublisher;
	}
	public void setNetFirst(boolean netFirst) {
		NetFirst = netFirst;
	}
	public void setPeriod(String period) {
		Period = period;
	}
	public void setPriority(boolean priority) {
		Priority = priority;
	}
	public void setPublicationType(String publicationType) {
		PublicationType = publicationType;
	}
	public void setSCI(boolean sCI) {
		SCI = sCI;
	}
	public void setSubject(String subject) {
		Subject = subject;
	}
	/**
	 * Unlike HRD0400 and HRD0600, which set type "p", this takes the type from PublicationType, so
	 * a null PublicationType gives a JCU0100 with a null type.
	 */
	public JCU0100 toJCU0100() {
		final JCU0100 jcu = new JCU0100();
		jcu.setCode(MagazineCode);
		jcu.setName(MagazineName);
		jcu.setType(PublicationType);
		// Both the year and the month are read from LatestPeriod, not Period; how that text is
		// split is left to DateUtils2.
		jcu.setYear(DateUtils2.getYear(LatestPeriod));
		jcu.setMonth(DateUtils2.getMonth(LatestPeriod));
		return jcu;
	}
	@Override
	public String toString() {
		// Prints all fifteen fields in declaration order, with the flags read through their
		// is-getters.
		return "HRU0200(MagazineCode=" + this.getMagazineCode() +
				", MagazineName=" + this.getMagazineName() +
				", LatestPeriod=" + this.getLatestPeriod() + ", Period=" + this.getPeriod() + ", PublicationType=" + this.getPublicationType() + ", MagazinePublisher=" + this.getMagazinePublisher() + ", Subject=" + this.getSubject() + ", NetFirst=" + this.isNetFirst() + ", Exclusive=" + this.isExclusive() + ", Priority=" + this.isPriority() + ", Awards=" + this.isAwards() + ", CSCORE=" + this.isCSCORE() + ", CSSCI=" + this.isCSSCI() + ", SCI=" + this.isSCI() + ", CSEI=" + this.isCSEI() + ")";
	}

	/**
	 * Leaves every string null and every flag false, to be filled through the setters.
	 */
	public HRU0200() {
	}
}
