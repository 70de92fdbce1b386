/*
 * Holds one magazine row from a flat, non-hierarchical list: pinyin, organizer, publication name,
 * latest year and issue, category code, publishing unit, and the key, code and name values, all
 * strings. It closely mirrors LastLevelOfAcademic, but it has key where that class has yz, and it
 * has no issn field and no toString.
 */
package com.drarorel.client.entity;

/**
 * 杂志不分级列表实体类
 *
 */
public class LastLevelMaga {
    //拼音
	private String pinyin;
	//主办单位
	private String organizer;
	//出版物名称
    private String periodname;
    //最新年
    private String lastestyear;
    //最新期
    private String lastestperiod;
    //分类号
    private String catelogcode;
    //出版单位
    private String cbd;
    //yz
    private String key;
    //code
    private String code;
    //name
    private String name;
    
    /**
     * Empty constructor for filling field by field; every field starts as null.
     */
    public LastLevelMaga(){};
    
	/**
	 * Ten String parameters in field order: pinyin, organizer, periodname, lastestyear,
	 * lastestperiod, catelogcode, cbd, key, code, name. Since all share one type, a swapped pair
	 * compiles and quietly stores the wrong values.
	 */
	public LastLevelMaga(String pinyin, String organizer, String periodname,
			String lastestyear, String lastestperiod, String catelogcode,
			String cbd, String key, String code, String name) {
		super();
		this.pinyin = pinyin;
		this.organizer = organizer;
		this.periodname = periodname;
		this.lastestyear = lastestyear;
		this.lastestperiod = lastestperiod;
		this.catelogcode = catelogcode;
		this.cbd = cbd;
		this.key = key;
		this.code = code;
		this.name = name;
	}
	public String getPinyin() {
		return pinyin;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public String getOrganizer() {
		return organizer;
	}
	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}
	public String getPeriodname() {
		return periodname;
	}
	public void setPeriodname(String periodname) {
		this.periodname = periodname;
	}
	public String getLastestyear() {
		return lastestyear;
	}
	public void setLastestyear(String lastestyear) {
		this.lastestyear = lastestyear;
	}
	public String getLastestperiod() {
		return lastestperiod;
	}
	public void setLastestperiod(String lastestperiod) {
		this.lastestperiod = lastestperiod;
	}
	public String getCatelogcode() {
		return catelogcode;
	}
	public void setCatelogcode(String catelogcode) {
		this.catelogcode = catelogcode;
	}
	public String getCbd() {
		return cbd;
	}
	public void setCbd(String cbd) {
		this.cbd = cbd;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	/**
	 * Returns the code exactly as set; nothing here links it to catelogcode or key.
	 */
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
    
}
