/*
 * Holds the parameters of one search: a keyword list, sort order, database, condition, a limit and
 * five yes/no filters. It is filled through setters and can be copied with clone, whose copy
 * shares the keyword list with the original.
 */
package com.drarorel.client.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** 存放检索信息的基本bean*/
public class SearchInfo implements Serializable,Cloneable{
	private static final long serialVersionUID = 1L;
	/**
	 * Held by reference; neither setKeywords nor clone copies it.
	 */
	private ArrayList<KeyWords> keywords; //关键字
	private String order; 		//排序顺序
	private String database; 	//数据库类别
	private String subject; 		//主题；篇名…
	/**
	 * Reads 0 when unset, just as the five flags read false.
	 */
	private int limit;
	private boolean core;
	private boolean sci;
	private boolean ei;
	private boolean cssci;
	private boolean cscd;
	public ArrayList<KeyWords> getKeywords() {
		return keywords;
	}
	public void setKeywords(ArrayList<KeyWords> keywords) {
		this.keywords = keywords;
	}
	public String getOrder() {
		return order;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	public String getDatabase() {
		return database;
	}
	public void setDatabase(String database) {
		this.database = database;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public int getLimit() {
		return limit;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public boolean isCore() {
		return core;
	}
	public void setCore(boolean core) {
		this.core = core;
	}
	public boolean isSci() {
		return sci;
	}
	public void setSci(boolean sci) {
		this.sci = sci;
	}
	public boolean isEi() {
		return ei;
	}
	public void setEi(boolean ei) {
		this.ei = ei;
	}
	public boolean isCssci() {
		return cssci;
	}
	public void setCssci(boolean cssci) {
		this.cssci = cssci;
	}
	public boolean isCscd() {
		return cscd;
	}
	public void setCscd(boolean cscd) {
		this.cscd = cscd;
	}
	@Override
	public String toString() {
		return "SearchInfo [keywords=" + keywords + ", order=" + order
				+ ", database=" + database + ", subject=" + subject + ", limit="
				+ limit + ", core=" + core + ", sci=" + sci + ", ei=" + ei
				+ ", cssci=" + cssci + ", cscd=" + cscd + "]";
	}
	@Override
	public  Object clone(){
		SearchInfo o = null;
		try{
            // Object.clone copies field values, so both objects refer to the same keywords list
            // and a change to its contents affects both. Give the copy a new list through
            // setKeywords before editing it.
            o = (SearchInfo)super.clone();
        }catch(CloneNotSupportedException e){
            // Cannot happen while the class implements Cloneable; if it did, the trace would print
            // and null would be returned.
            e.printStackTrace();
        }  
        return o;  
	}

}
