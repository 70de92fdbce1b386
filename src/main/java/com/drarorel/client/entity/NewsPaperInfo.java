package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A newspaper: code, name, region (areacode, province, level), the current issue name and page
 * count, and its subject newspapers.
 */
@Data
public class NewsPaperInfo implements Serializable {
	private String code;
	private String name;
	private String periodname;
	private int totalpage;
	private List<XuekeNewspaperInfo> xuekenewspaperList;
	private int id;
	private String areacode;
	private String level;
	private String province;
}
