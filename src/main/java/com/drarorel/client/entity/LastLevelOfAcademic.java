/*
 * Holds one publication row at the last level of the academic category tree; it is the element
 * type of AcademicInfo's lastlevellist. The fields are plain strings set through the constructor
 * or setters, and toString prints all ten for logging.
 */
package com.drarorel.client.entity;

public class LastLevelOfAcademic {
    //出版物名称
	private String name;
	//年刊or 期刊代码
	private String code;
	//最新年
	private String lastestyear;
	//最新期
	private String lasetestperiod;
	//最新时间
	private String periodname;
	//分类号
    private String catelogcode;
    //主办单位
    private String organizer;
    //出版单位
    private String cbd;
    //yz(拼音)
    private String yz;
    //issn
    private String issn;

    
    /**
     * Leaves all ten fields null for later setter calls.
     */
    public LastLevelOfAcademic(){};
    
	/**
	 * Parameter order is name, code, lastestyear, lasetestperiod, periodname, catelogcode,
	 * organizer, cbd, yz, issn. All are Strings, so the compiler cannot catch a swapped pair.
	 */
	public LastLevelOfAcademic(String name, String code, String lastestyear,
			String lasetestperiod, String periodname, String catelogcode,
			String organizer, String cbd, String yz, String issn) {
		super();
		this.name = name;
		this.code = code;
		this.lastestyear = lastestyear;
		this.lasetestperiod = lasetestperiod;
		this.periodname = periodname;
		this.catelogcode = catelogcode;
		this.organizer = organizer;
		this.cbd = cbd;
		this.yz = yz;
		this.issn = issn;
	}



	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getLastestyear() {
		return lastestyear;
	}
	public void setLastestyear(String lastestyear) {
		this.lastestyear = lastestyear;
	}
	/**
	 * The getter and setter keep the field's lasetestperiod spelling, so any mapping done by
	 * property name must use that exact name.
	 */
	public String getLasetestperiod() {
		return lasetestperiod;
	}
	public void setLasetestperiod(String lasetestperiod) {
		this.lasetestperiod = lasetestperiod;
	}
	public String getPeriodname() {
		return periodname;
	}
	public void setPeriodname(String periodname) {
		this.periodname = periodname;
	}
	public String getCatelogcode() {
		return catelogcode;
	}
	public void setCatelogcode(String catelogcode) {
		this.catelogcode = catelogcode;
	}
	public String getOrganizer() {
		return organizer;
	}
	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}
	public String getCbd() {
		return cbd;
	}
	public void setCbd(String cbd) {
		this.cbd = cbd;
	}
	public String getYz() {
		return yz;
	}
	public void setYz(String yz) {
		this.yz = yz;
	}
	public String getIssn() {
		return issn;
	}
	public void setIssn(String issn) {
		this.issn = issn;
	}
	
	@Override
	public String toString() {
		// Concatenation prints unset fields as "null" and follows declaration order.
		return "LastLevelOfAcademic [name=" + name + ", code=" + code
				+ ", lastestyear=" + lastestyear + ", lasetestperiod="
				+ lasetestperiod + ", periodname=" + periodname
				+ ", catelogcode=" + catelogcode + ", organizer=" + organizer
				+ ", cbd=" + cbd + ", yz=" + yz + ", issn=" + issn + "]";
	}

}
