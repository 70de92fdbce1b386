package com.drarorel.client.model;

import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.VIP.VIP0001;
import com.drarorel.client.core.pay.model.PressPriceBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A journal as its detail, catalog and subscribe screens show it: names, codes, periods, prices,
 * indexing (CSSCI, CSCore …) and the ad and VIP notes of its detail page.
 */
@Data
public class JournalBaseBean implements Serializable {
	private String name;
	private String code;
	private String zt;
	private String ztmc;
	private YearExt yearExt;
	private String latestperiod;
	private String EName;
	private String usedname;
	private String qkslly;
	private String hxqkbcmc;
	private String pubTime;
	private PressPriceBean price;
	private String unit;
	private String periodtype;
	private String exclusive;
	private String CSCore;
	private String awards;
	private String CSSCI;
	private String CSEI;
	private String awardsname;
	private boolean netFirst;
	private String yxyz;
	private String zhyxyz;
	private String cbd;
	private String issn;
	private String CN;
	private String priority;
	private String yz_502;
	private List<String> periods;
	private boolean CJFQ;
	private ADP0001 adTip;
	private VIP0001 vipInfo;
	private String kq;
	private String zjmc;
	private String articles;
	private String xzpc;
	private String bypc;
	private String SCI;
	private int periodCount;
	private int online;

	/**
	 * The share payload of this journal, tagged "JOU": its name and code.
	 */
	public com.drarorel.client.reader.bean.Data toSharer() {
		com.drarorel.client.reader.bean.Data data = new com.drarorel.client.reader.bean.Data();
		data.setSort("JOU");
		data.setName(name);
		data.setCode(code);
		return data;
	}
}
