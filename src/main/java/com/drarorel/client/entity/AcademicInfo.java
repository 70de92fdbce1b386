/*
 * Describes one node of a category tree together with what lies under it: its id, code, name,
 * level and parent code, plus three result lists and a page count. The academicchoice flag selects
 * which part applies; per its note, true asks for the next-level categories and false for results.
 * So catelist, or lastlevellist and resultlist with totalPage, carry the data depending on that
 * flag. The lists are stored and returned by reference, so changes a caller makes to a returned
 * list show up in this object.
 */
package com.drarorel.client.entity;

import java.util.List;

public class AcademicInfo {
    /**
     * Boxed Integer, so unlike totalPage it stays null until it is set.
     */
    private Integer id;
    //分类编码
    private String code;
    //分类名称
    private String name;
    //分类级数
    private Integer grade;
    //上一级分类
    private String parent;
    //查询下级分类(true为查询下级分类，false为查询结果)
    public boolean academicchoice;
    
    //分类列表--->点击获取下级分类
    private List<AcademicCateListInfo> catelist;
    //不分级--》文献列表
    private List<LastLevelOfAcademic> lastlevellist;
    //分级--》分页列表
    private List<ResultSearch> resultlist;
    //总共多少页
    private int totalPage;
    
    /**
     * Leaves the object fields null, academicchoice false and totalPage 0; the object is then
     * filled through setters.
     */
    public AcademicInfo(){
    	
    	
    };
    
    
	/**
	 * Takes each value in field order; the three lists are kept as the same references passed in,
	 * not copied.
	 */
	public AcademicInfo(Integer id, String code, String name, Integer grade,
			String parent, boolean academicchoice,
			List<AcademicCateListInfo> catelist,
			List<LastLevelOfAcademic> lastlevellist,
			List<ResultSearch> resultlist, int totalPage) {
		super();
		this.id = id;
		this.code = code;
		this.name = name;
		this.grade = grade;
		this.parent = parent;
		this.academicchoice = academicchoice;
		this.catelist = catelist;
		this.lastlevellist = lastlevellist;
		this.resultlist = resultlist;
		this.totalPage = totalPage;
	}
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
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
	public Integer getGrade() {
		return grade;
	}
	public void setGrade(Integer grade) {
		this.grade = grade;
	}
	public String getParent() {
		return parent;
	}
	public void setParent(String parent) {
		this.parent = parent;
	}
	/**
	 * academicchoice is also public, so other code can read or set it directly, bypassing this
	 * getter and setAcademicchoice.
	 */
	public boolean isAcademicchoice() {
		return academicchoice;
	}
	public void setAcademicchoice(boolean academicchoice) {
		this.academicchoice = academicchoice;
	}
	public List<AcademicCateListInfo> getCatelist() {
		return catelist;
	}
	public void setCatelist(List<AcademicCateListInfo> catelist) {
		this.catelist = catelist;
	}
	public List<LastLevelOfAcademic> getLastlevellist() {
		return lastlevellist;
	}
	public void setLastlevellist(List<LastLevelOfAcademic> lastlevellist) {
		this.lastlevellist = lastlevellist;
	}
	public List<ResultSearch> getResultlist() {
		return resultlist;
	}
	public void setResultlist(List<ResultSearch> resultlist) {
		this.resultlist = resultlist;
	}
	/**
	 * Page count for the paged resultlist; as a primitive int it reads 0 when it was never set.
	 */
	public int getTotalPage() {
		return totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}


	  
}
