/*
 * Describes one downloaded item for the detail screen: name, save path, save time, code, a
 * selection flag used by select-all, and two int markers for PDF versus text content. It is a
 * plain holder with no logic of its own.
 */
package com.drarorel.client.entity;

/**
 * 在详情界面需要下载PDF的实体类
 * 
 *
 */
public class DownLoadPDFInfo {

	/** 期刊名字 **/
	private String name;

	/** 期刊路径 **/
	private String savepath;

	/** 保存时间 **/
	private String saveTime;

	/** 文件名字 **/
	private String code;

	/** 是否选择（显示选择框全选方法用到） **/
	public boolean isCheck = false;

	/** 是否是PDF（0Text，1PDF） **/
	private int isHshPdf;

	/** 判断是否有PDF阅读页数的全文摘要（有text，没有PDF） **/
	private int isHasText;

	/**
	 * Save path of the full text, stored separately from savepath.
	 */
	private String fulltextSavePath;

	/**
	 * Returns the PDF marker as stored, where per the field note 0 means text and 1 means PDF; it
	 * defaults to 0. The public isCheck flag has no accessor and is read directly.
	 */
	public int getIsHshPdf() {
		return isHshPdf;
	}

	public void setIsHshPdf(int isHshPdf) {
		this.isHshPdf = isHshPdf;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSavepath() {
		return savepath;
	}

	public void setSavepath(String savepath) {
		this.savepath = savepath;
	}

	public String getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getIsHasText() {
		return isHasText;
	}

	public void setIsHasText(int isHasText) {
		this.isHasText = isHasText;
	}

	public String getFulltextSavePath() {
		return fulltextSavePath;
	}

	public void setFulltextSavePath(String fulltextSavePath) {
		this.fulltextSavePath = fulltextSavePath;
	}

}
