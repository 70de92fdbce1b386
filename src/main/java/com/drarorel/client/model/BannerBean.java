package com.drarorel.client.model;

import com.drarorel.client.bean.ADV.ADV0100;

import java.io.Serializable;

import lombok.Data;

/**
 * A banner slide: title, type, the target it opens (targetUrl, targetOther) and the shown
 * origin, author and summary.
 */
@Data
public class BannerBean implements Serializable {
	private String targetUrl;
	private String title;
	private String targetOther;
	private String ID;
	private String type;
	private String origin;
	private String author;
	private String summary;

	/**
	 * The ad record for the click tracker: the banner's type as sort and its target as value.
	 */
	public ADV0100 toADV0100() {
		ADV0100 adv = new ADV0100();
		adv.setSort(type);
		adv.setValue(targetUrl);
		return adv;
	}
}
